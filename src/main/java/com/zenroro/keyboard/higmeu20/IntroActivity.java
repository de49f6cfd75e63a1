/*
 * Android screen that inflates one fixed layout in onCreate. Five static helpers each print Hello
 * to standard output, share no state and ignore args, so their call order does not change the
 * output.
 */
package com.zenroro.keyboard.higmeu20;

import android.app.Activity;
import android.os.Bundle;

import com.zenroro.keyboard.R;

public class IntroActivity extends Activity {

    public static void printIntroTitle(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntroBody(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntroSlide(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntroOutro(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntroCredit(String[] args) {
        System.out.println("Hello");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, since Android throws if an Activity's onCreate
        // skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kb_com_zenroro_keyboard_higmeu20_activity_hyfxdg6);
    }
}
