/*
 * Shows one screen by inflating a fixed layout on creation and offers one static helper that
 * prints Hello to standard output.
 */
package com.zenroro.keyboard.ithnns18;

import android.app.Activity;
import android.os.Bundle;

import com.zenroro.keyboard.R;

public class FrameActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kb_com_zenroro_keyboard_ithnns18_activity_wbqyyc2);
    }

    /**
     * Needs no activity instance, and because arguments is never read, null is accepted.
     */
    public static void printHello(String[] arguments) {
        System.out.println("Hello");
    }

}
