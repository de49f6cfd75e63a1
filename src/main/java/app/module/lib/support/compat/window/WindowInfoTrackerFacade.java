package app.module.lib.support.compat.window;

import android.content.Context;

import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.WindowInfoTrackerDecorator;

/**
 * Helper class that calls into {@link WindowInfoTracker} and
 * {@link WindowInfoTrackerDecorator}.
 */
public abstract class WindowInfoTrackerFacade {

    static {
        // Touches the companion object when this class is loaded.
        WindowInfoTracker.Companion companion = WindowInfoTracker.Companion;
    }

    /**
     * The decorator applies to trackers later returned by getOrCreate until reset() restores the
     * default.
     */
    public static void setDecorator(WindowInfoTrackerDecorator decorator) {
        WindowInfoTracker.Companion.overrideDecorator(decorator);
    }

    /**
     * Delegates to the library's shared getOrCreate.
     */
    public static WindowInfoTracker getTracker(Context context) {
        return WindowInfoTracker.Companion.getOrCreate(context);
    }

    public static void reset() {
        WindowInfoTracker.Companion.reset();
    }
}
