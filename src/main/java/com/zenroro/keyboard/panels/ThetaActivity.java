/*
 * An Android screen that sets a single layout resource as its content each time onCreate runs.
 * Three static methods print the same line to standard output and need no instance.
 */
package com.zenroro.keyboard.panels;

import android.app.Activity;
import android.os.Bundle;

import com.zenroro.keyboard.R;

public class ThetaActivity extends Activity {

    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This must run before setContentView, because Android requires onCreate to reach the
        // superclass and throws otherwise.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kb_com_zenroro_keyboard_ezkktg6_activity_dbatvf5);
    }

}
