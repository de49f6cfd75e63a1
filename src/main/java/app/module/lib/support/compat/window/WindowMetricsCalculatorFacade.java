package app.module.lib.support.compat.window;

import androidx.window.layout.WindowMetricsCalculator;
import androidx.window.layout.WindowMetricsCalculatorDecorator;

/**
 * Helper class that calls into {@link WindowMetricsCalculator} and
 * {@link WindowMetricsCalculatorDecorator}.
 */
public abstract class WindowMetricsCalculatorFacade {

    static {
        // Touches the companion object when this class is loaded.
        WindowMetricsCalculator.Companion companion = WindowMetricsCalculator.Companion;
    }

    /**
     * The decorator applies to calculators later returned by getOrCreate until reset() restores
     * the default.
     */
    public static void setDecorator(WindowMetricsCalculatorDecorator decorator) {
        WindowMetricsCalculator.Companion.overrideDecorator(decorator);
    }

    /**
     * Delegates to the library's shared getOrCreate; it takes no context.
     */
    public static WindowMetricsCalculator getCalculator() {
        return WindowMetricsCalculator.Companion.getOrCreate();
    }

    public static void reset() {
        WindowMetricsCalculator.Companion.reset();
    }
}
