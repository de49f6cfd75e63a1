/*
 * Holds one static factory that constructs a WindowInsetsAnimation from a type mask, an
 * interpolator and a duration.
 */
package app.core.android.support.compat.api;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/**
 * Creates instances of {@link android.view.WindowInsetsAnimation}.
 */
public abstract class WindowInsetsAnimationFactory {

    /**
     * Hands all three arguments unchanged to the WindowInsetsAnimation constructor; durationMillis
     * is taken as milliseconds, and the class needs API 30 or later.
     */
    public static WindowInsetsAnimation createWindowInsetsAnimation(
        int typeMask,
        Interpolator interpolator,
        long durationMillis) {
          return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
