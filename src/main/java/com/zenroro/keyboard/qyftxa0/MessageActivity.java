/*
 * An Android screen that loads a layout resource as its content during onCreate. It also has two
 * static helpers, and each prints the fixed line Hello to standard output.
 */
package com.zenroro.keyboard.qyftxa0;

import android.app.Activity;
import android.os.Bundle;

import com.zenroro.keyboard.R;

public class MessageActivity extends Activity {

    public static void printHello(String[] m) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] m) {
        System.out.println("Hello");
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kb_com_zenroro_keyboard_qyftxa0_activity_yzafoc2);
    }
}
