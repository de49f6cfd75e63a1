/*
 * Android screen whose onCreate inflates a single layout resource. The static helper prints Hello
 * to standard output and does not touch the Activity.
 */
package com.zenroro.keyboard.higmeu20;

import android.app.Activity;
import android.os.Bundle;

import com.zenroro.keyboard.R;

public class GreetingActivity extends Activity {

    public static void printGreetingBanner(String[] args) {
        System.out.println("Hello");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kb_com_zenroro_keyboard_higmeu20_activity_ahtuka0);
    }
}
