// Stand-in for Umeng's MobclickAgent (com.umeng.umsdk:common): the real classes are built for Android's runtime and fail
// JVM bytecode verification ("Expecting a stackmap frame"), so events are written to the log instead of being sent.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public static void onEvent(Context context, String eventId) {
        Log.i(TAG, "event " + eventId);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        Log.i(TAG, "event " + eventId + " " + map);
    }
}
