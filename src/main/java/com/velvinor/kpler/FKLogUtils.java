/*
 * Holds a static debug flag set by openDebug, while d does nothing with its content.
 */
package com.velvinor.kpler;

public class FKLogUtils {
    public final static String TAG = "fk_video";
    public static boolean isDebug;
    public static void openDebug(boolean debug){
        isDebug = debug;
    }
    public static void d(String content){
    }
}
