package app.core.runtime.concurrent.internal.base;

/**
 * Static helper holder; abstract, so it cannot be instantiated directly.
 */
public abstract class Checks {
    // Any non-null value is treated as a failed cast.
    public static void requireNull(Object obj) {
        if (obj != null) {
            // Thrown without a message, so the offending value is not reported.
            throw new ClassCastException();
        }
    }
}
