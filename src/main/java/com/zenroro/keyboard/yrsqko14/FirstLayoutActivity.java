/*
 * An Activity whose onCreate inflates one layout resource as its content; two static methods print
 * "Hello" without needing an instance.
 */
package com.zenroro.keyboard.yrsqko14;

import android.app.Activity;
import android.os.Bundle;

import com.zenroro.keyboard.R;

public class FirstLayoutActivity extends Activity {

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes after the super.onCreate call that Android requires.
        setContentView(R.layout.kb_com_zenroro_keyboard_yrsqko14_activity_enqcra0);
    }
}
