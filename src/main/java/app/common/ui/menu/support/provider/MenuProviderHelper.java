/*
 * Offers static hooks for creating and preparing a Menu through a MenuProvider; both hooks leave
 * the provider and the menu unchanged.
 */
package app.common.ui.menu.support.provider;

import android.view.Menu;

import androidx.core.view.MenuProvider;

public final class MenuProviderHelper {

  // Intentionally does nothing.
  public static void createMenu(MenuProvider provider, Menu menu) {
  }

  // Intentionally does nothing.
  public static void prepareMenu(MenuProvider provider, Menu menu) {
  }
}
