/*
 * An Android screen that loads a layout resource as its content during onCreate. It also has six
 * static helpers, and each prints the fixed line Hello to standard output.
 */
package com.zenroro.keyboard.sample;

import android.app.Activity;
import android.os.Bundle;

import com.zenroro.keyboard.R;

public class ConsoleActivity extends Activity {

    /**
     * m is never read, so any array, including null, prints the same line.
     */
    public static void printHello(String[] m) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] m) {
        System.out.println("Hello");
    }

    public static void greet(String[] m) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] m) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] m) {
        System.out.println("Hello");
    }

    public static void echoHello(String[] m) {
        System.out.println("Hello");
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This is called first because Activity requires subclasses to run super.onCreate, and it
        // throws otherwise.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kb_com_zenroro_keyboard_rchpyk10_activity_nksqwb1);
    }
}
