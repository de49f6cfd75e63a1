/*
 * Exposes the platform AccessibilityNodeInfo.TouchDelegateInfo constructor as a static method that
 * forwards an untyped Map unchanged.
 */
package app.support.compat.platform.api.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Map;

public abstract class TouchDelegateFactory {
    public static AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }
}
