/*
 * Holds a static factory that pairs two Insets into a WindowInsetsAnimation.Bounds.
 */
package app.core.android.support.compat.api;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

public abstract class WindowInsetsAnimationBounds {

    /**
     * Passes both Insets straight to the Bounds constructor, lower first and upper second;
     * WindowInsetsAnimation exists only from API 30 on.
     */
    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBounds,
                                                     Insets upperBounds) {
        return new WindowInsetsAnimation.Bounds(lowerBounds, upperBounds);
    }

}
