/*
 * Shows one screen by inflating a fixed layout on creation and offers two static helpers that
 * print Hello to standard output.
 */
package com.zenroro.keyboard.kaxsqn13;

import android.app.Activity;
import android.os.Bundle;

import com.zenroro.keyboard.R;

public class LayoutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kb_com_zenroro_keyboard_kaxsqn13_activity_xztgsd3);
    }

    /**
     * Needs no activity instance; a null or empty arguments array is fine.
     */
    public static void printHello(String[] arguments) {
        System.out.println("Hello");
    }

    public static void printHelloAgain(String[] arguments) {
        System.out.println("Hello");
    }

}
