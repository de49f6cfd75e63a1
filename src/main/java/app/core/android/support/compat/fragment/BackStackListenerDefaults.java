package app.core.android.support.compat.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class BackStackListenerDefaults {
    private BackStackListenerDefaults() {
    }

    public static void onBackStackChangeCommitted(FragmentManager.OnBackStackChangedListener listener, Fragment fragment, boolean pop) {
    }

    public static void onBackStackChangeStarted(FragmentManager.OnBackStackChangedListener listener, Fragment fragment, boolean pop) {
    }
}
