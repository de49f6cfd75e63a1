/*
 * Shows one screen by inflating a fixed layout on creation, and adds three static helpers that
 * print Hello to standard output without touching any activity instance or state.
 */
package com.zenroro.keyboard.ithnns18;

import android.app.Activity;
import android.os.Bundle;

import com.zenroro.keyboard.R;

public class DisplayActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kb_com_zenroro_keyboard_ithnns18_activity_ggdkgg6);
    }

    /**
     * The arguments array is never read, so null, empty or any other input prints the same single
     * line.
     */
    public static void printHello(String[] arguments) {
        System.out.println("Hello");
    }

    /**
     * Its output matches printHello exactly, one line per call.
     */
    public static void printHelloFirmly(String[] arguments) {
        System.out.println("Hello");
    }

    public static void printHelloKindly(String[] arguments) {
        System.out.println("Hello");
    }

}
