/*
 * Android screen that inflates one layout on creation, plus three static helpers that each print
 * Hello to standard output; the helpers and onCreate share no state.
 */
package com.zenroro.keyboard.welcome;

import android.app.Activity;
import android.os.Bundle;

import com.zenroro.keyboard.R;

public class MenuActivity extends Activity {

    public static void printMenuHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printMenuFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printMenuPrompt(String[] args) {
        System.out.println("Hello");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kb_com_zenroro_keyboard_hezkdj9_activity_ldtnfb1);
    }
}
