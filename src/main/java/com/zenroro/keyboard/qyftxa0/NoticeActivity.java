/*
 * An Android screen that sets its content from a layout resource on creation, with one static
 * helper that prints Hello to standard output.
 */
package com.zenroro.keyboard.qyftxa0;

import android.app.Activity;
import android.os.Bundle;

import com.zenroro.keyboard.R;

public class NoticeActivity extends Activity {
    public static void printHello(String[] s) { System.out.println("Hello"); }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kb_com_zenroro_keyboard_qyftxa0_activity_yjorhb1);
    }
}
