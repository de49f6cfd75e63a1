/*
 * Returns the navigation bar height in pixels: the window's stable bottom inset, else the system
 * dimen, else 0.
 */
package common.base.library.ui.utils.screen;

import android.app.Activity;
import android.view.WindowInsets;

public final class ScreenBarUtils {
    private ScreenBarUtils() {
    }

    public static int getNavigationBarHeight(Activity activity) {
        // Root insets are null until the decor view is attached, hence the fallbacks.
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        if (insets != null) {
            return insets.getStableInsetBottom();
        }
        int id = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
