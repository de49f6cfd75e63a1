/*
 * Android screen that inflates one fixed layout in onCreate. Four static helpers each print Hello
 * to standard output, ignore args and share no state with the Activity.
 */
package com.zenroro.keyboard.welcome;

import android.app.Activity;
import android.os.Bundle;

import com.zenroro.keyboard.R;

public class SettingsActivity extends Activity {

    public static void printSettingsHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printSettingsNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printSettingsHint(String[] args) {
        System.out.println("Hello");
    }

    public static void printSettingsFooter(String[] args) {
        System.out.println("Hello");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires this superclass call; if onCreate skips it, the framework throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kb_com_zenroro_keyboard_hezkdj9_activity_nkjrhf5);
    }
}
