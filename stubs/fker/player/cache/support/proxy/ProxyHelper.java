// Stands in for the app's holder of its video cache proxy; it shares one HttpProxyCacheServer with ProxyCacheProvider.
package fker.player.cache.support.proxy;

import com.danikula.videocache.HttpProxyCacheServer;

import java.io.File;
import java.io.IOException;

public final class ProxyHelper {
    private static HttpProxyCacheServer proxy;

    private ProxyHelper() {
    }

    public static synchronized HttpProxyCacheServer getProxy() {
        if (proxy == null) {
            try {
                proxy = new HttpProxyCacheServer(new File(System.getProperty("java.io.tmpdir"), "video-cache"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return proxy;
    }
}
