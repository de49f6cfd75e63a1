/*
 * Android screen that inflates one layout when created; its two static helpers print Hello to
 * standard output and never read args.
 */
package com.zenroro.keyboard.welcome;

import android.app.Activity;
import android.os.Bundle;

import com.zenroro.keyboard.R;

public class WelcomeActivity extends Activity {

    public static void printWelcomeTop(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcomeBottom(String[] args) {
        System.out.println("Hello");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kb_com_zenroro_keyboard_hezkdj9_activity_fjrvgg6);
    }
}
