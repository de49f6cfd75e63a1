/*
 * Forwards content description and tooltip text to a SupportMenuItem through its
 * setContentDescription_2 and setTooltipText_2 methods, returning whatever MenuItem each call
 * returns.
 */
package app.support.compat.platform.api.menu;

import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;

public abstract class MenuItemHelper {
    public static MenuItem applyContentDescription(SupportMenuItem menuItem, CharSequence charSequence) {
        return menuItem.setContentDescription_2(charSequence);
    }

    public static MenuItem applyTooltip(SupportMenuItem menuItem, CharSequence charSequence) {
        return menuItem.setTooltipText_2(charSequence);
    }
}
