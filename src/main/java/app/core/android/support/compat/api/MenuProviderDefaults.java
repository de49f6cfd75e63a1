package app.core.android.support.compat.api;

import android.view.Menu;

import androidx.core.view.MenuProvider;

/**
 * Default menu callbacks of {@link MenuProvider}; both do nothing.
 */
public abstract class MenuProviderDefaults {

    /**
     * Neither argument is read, so null provider or menu is accepted.
     */
    public static void onMenuClosed(MenuProvider provider, Menu menu) {
    }

    public static void onPrepareMenu(MenuProvider provider, Menu menu) {
    }
}
