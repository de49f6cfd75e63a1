/*
 * Android activity whose creation step only displays a fixed layout. Its two static print methods
 * need no instance.
 */
package com.zenroro.keyboard.themes;

import android.app.Activity;
import android.os.Bundle;

import com.zenroro.keyboard.R;

public class ThemeGalleryActivity extends Activity {

    /* Prints "Hello" to the console */
    public static void printHello(String[] strArr) {
        System.out.println("Hello");
    }

    /* Prints "Hello" to the console */
    public static void printHelloTwo(String[] strArr) {
        System.out.println("Hello");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id is a generated R constant tied to a resource file name.
        setContentView(R.layout.kb_com_zenroro_keyboard_cympfb1_activity_hioxbf5);
    }
}
