// Stands in for an obfuscated copy of AndroidVideoCache's CacheListener; joined to the real name.
package ILIIL.LLII.ILILL.ILIL.b;

import com.danikula.videocache.CacheListener;

public interface b extends CacheListener {
}
