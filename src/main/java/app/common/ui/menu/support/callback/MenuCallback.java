/*
 * Declares a single no-argument callback that callers run through invoke.
 */
package app.common.ui.menu.support.callback;

public interface MenuCallback {

  void invoke();
}
