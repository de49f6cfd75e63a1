// Stands in for the JiGuang JVerification one-click login wrapper: available only once a test sets a phone number.
package com.ixrivio.swtkb.sdk;

import android.app.Activity;
import android.app.Application;

public final class JGHelper {
    public static final int CODE_TOKEN = 6000;
    public static final int CODE_UNAVAILABLE = 2016;

    private static volatile String phoneNumber;

    public interface MobileCallback {
        void onMobile(String mobile, String mobileService);
    }

    public interface TokenCallback {
        void onToken(int code, String content);
    }

    private JGHelper() {
    }

    public static void setPhoneNumber(String phone) {
        phoneNumber = phone;
    }

    public static void init(Application application) {
    }

    public static void preLogin(Activity activity) {
    }

    public static boolean checkPreLogin() {
        return phoneNumber != null && !phoneNumber.isEmpty();
    }

    public static void obtainMobile(Activity activity, MobileCallback callback) {
        String phone = phoneNumber;
        if (phone == null || phone.length() < 7) {
            callback.onMobile("", "");
            return;
        }
        callback.onMobile(phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4), "本机号码");
    }

    public static void getToken(Activity activity, TokenCallback callback) {
        String phone = phoneNumber;
        if (phone == null || phone.isEmpty()) {
            callback.onToken(CODE_UNAVAILABLE, "one-click login unavailable");
        } else {
            callback.onToken(CODE_TOKEN, phone);
        }
    }
}
