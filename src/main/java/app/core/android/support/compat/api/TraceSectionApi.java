/*
 * Declares one static method, noOp, whose body is empty and returns immediately.
 */
package app.core.android.support.compat.api;

public abstract class TraceSectionApi {

    public static void noOp() {
    }

}
