/*
 * Declares one static method, noOp, whose empty body does nothing when called.
 */
package app.core.android.support.compat.api;

public abstract class WindowApi {

    public static void noOp() {
    }
}
