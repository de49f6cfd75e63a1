// Stands in for AndroidVideoCache's CacheListener (com.danikula:videocache is not served).
package com.danikula.videocache;

import java.io.File;

public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
