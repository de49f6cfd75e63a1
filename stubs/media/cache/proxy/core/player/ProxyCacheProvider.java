// Stands in for an obfuscated copy of AndroidVideoCache's server API; it wraps the shared HttpProxyCacheServer.
package media.cache.proxy.core.player;

import ILIIL.LLII.ILILL.ILIL.b.b;
import ILIIL.LLII.ILILL.ILIL.b.s;

import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;

import fker.player.cache.support.proxy.ProxyHelper;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ProxyCacheProvider {
    private static Server server;

    private ProxyCacheProvider() {
    }

    public static synchronized Server getProxy() {
        if (server == null) {
            HttpProxyCacheServer proxy = ProxyHelper.getProxy();
            if (proxy != null) server = new Server(proxy);
        }
        return server;
    }

    public static final class Server {
        public final Object a = new Object();
        private final HttpProxyCacheServer proxy;
        private final Map<String, Clients> clients = new HashMap<>();

        Server(HttpProxyCacheServer proxy) {
            this.proxy = proxy;
        }

        public Clients a(String url) throws s {
            if (url == null || url.isEmpty()) throw new s("empty url");
            synchronized (a) {
                Clients c = clients.get(url);
                if (c == null) {
                    c = new Clients();
                    clients.put(url, c);
                    proxy.registerCacheListener(c, url);
                }
                return c;
            }
        }

        public String b(String url) {
            return proxy.getProxyUrl(url);
        }
    }

    public static final class Clients implements CacheListener {
        public final List<b> d = new CopyOnWriteArrayList<>();

        @Override
        public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
            for (b listener : d) {
                listener.onCacheAvailable(cacheFile, url, percentsAvailable);
            }
        }
    }
}
