// Stands in for Alipay's OpenAuthTask: there is no Alipay here, so every authorisation answers "not signed".
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

public class OpenAuthTask {
    public static final int SYS_ERR = 4000;

    public enum BizType {
        Deduct
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    public OpenAuthTask(Activity activity) {
    }

    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback, boolean showLoading) {
        // Calls back before execute returns, unlike Alipay's.
        callback.onResult(SYS_ERR, "支付宝不可用", new Bundle());
    }
}
