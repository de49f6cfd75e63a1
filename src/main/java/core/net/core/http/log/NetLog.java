/*
 * Holds a fixed log tag string; the class cannot be instantiated.
 */
package core.net.core.http.log;

public final class NetLog {
    public static final String TAG = "NetLog";

    private NetLog() {
    }
}
