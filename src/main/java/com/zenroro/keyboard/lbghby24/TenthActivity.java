/*
 * Android screen that shows one layout resource when it is created, plus a static helper that
 * prints Hello and needs no instance.
 */
package com.zenroro.keyboard.lbghby24;

import android.app.Activity;
import android.os.Bundle;

import com.zenroro.keyboard.R;

public class TenthActivity extends Activity {
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the base onCreate call, and the framework throws if it is skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kb_com_zenroro_keyboard_lbghby24_activity_iezwha0);
    }
}
