/*
 * An Activity that, once created, displays a single layout resource; its three static "Hello"
 * printers can be called without any instance.
 */
package com.zenroro.keyboard.themetwo;

import android.app.Activity;
import android.os.Bundle;

import com.zenroro.keyboard.R;

public class SeventhScreenActivity extends Activity {

    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first because Android requires it; this layout then becomes the
        // Activity's content view.
        setContentView(R.layout.kb_com_zenroro_keyboard_yukdkp15_activity_ykxubg6);
    }
}
