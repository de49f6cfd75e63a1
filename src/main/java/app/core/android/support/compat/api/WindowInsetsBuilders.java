/*
 * Holds one static factory that returns a WindowInsets.Builder seeded from existing insets.
 */
package app.core.android.support.compat.api;

import android.view.WindowInsets;

/**
 * Creates {@link android.view.WindowInsets.Builder}.
 */
public abstract class WindowInsetsBuilders {

    /**
     * Passes the given insets to the Builder constructor, so the builder starts from their values.
     */
    public static WindowInsets.Builder createWindowInsetsBuilder (
            WindowInsets insets
    ) {
        return new WindowInsets.Builder(insets);
    }
}
