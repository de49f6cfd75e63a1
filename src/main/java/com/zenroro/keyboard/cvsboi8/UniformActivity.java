/*
 * An Android activity that sets one layout resource as its content in onCreate. Four static
 * helpers each print Hello to standard output.
 */
package com.zenroro.keyboard.cvsboi8;

import android.app.Activity;
import android.os.Bundle;

import com.zenroro.keyboard.R;

public class UniformActivity extends Activity {
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }


    /**
     * savedInstanceState is null on a fresh start and holds view state after re-creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires this super call first, or it throws.
        super.onCreate(savedInstanceState);
        // The views must exist before the framework restores their saved state.
        setContentView(R.layout.kb_com_zenroro_keyboard_cvsboi8_activity_hfsnbc2);
    }
}
