/*
 * Listens for fragment back stack changes and, on each completed change, hands the header fragment
 * given at construction to a static hook on PreferenceHeaderFragmentCompat. The started and
 * committed callbacks do no work here; they forward to BackStackListenerDefaults along with this
 * listener and their arguments. It receives calls only after being registered with a
 * FragmentManager, and its sole state is the final header fragment reference.
 */
package app.core.android.support.compat.preference;

import app.core.android.support.compat.fragment.BackStackListenerDefaults;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceHeaderFragmentCompat;

/**
 * Passes back stack changes of the child fragment manager on to the header fragment.
 */
public final class HeaderBackStackListener implements FragmentManager.OnBackStackChangedListener {
    /**
     * Set once in the constructor; null is not rejected here and would reach the hook unchanged.
     */
    public final PreferenceHeaderFragmentCompat headerFragment;

    public HeaderBackStackListener(PreferenceHeaderFragmentCompat headerFragment) {
        this.headerFragment = headerFragment;
    }

    @Override
    public void onBackStackChangeCommitted(Fragment fragment, boolean pop) {
        // Forwards this listener, the fragment and the pop flag so the shared default behavior
        // applies.
        BackStackListenerDefaults.onBackStackChangeCommitted(this, fragment, pop);
    }

    @Override
    public void onBackStackChangeStarted(Fragment fragment, boolean pop) {
        // Same forwarding as the committed callback, for the start of a change.
        BackStackListenerDefaults.onBackStackChangeStarted(this, fragment, pop);
    }

    @Override
    public final void onBackStackChanged() {
        // Runs on each back stack change and passes the stored header fragment to
        // PreferenceHeaderFragmentCompat.I1IIIIiIIl.
        PreferenceHeaderFragmentCompat.I1IIIIiIIl(headerFragment);
    }
}
