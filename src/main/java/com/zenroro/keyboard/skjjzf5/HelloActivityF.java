/*
 * Android activity that shows one layout on creation, with one static helper printing Hello to
 * standard output.
 */
package com.zenroro.keyboard.skjjzf5;

import android.app.Activity;
import android.os.Bundle;

import com.zenroro.keyboard.R;

public class HelloActivityF extends Activity {
	public static void printHello(String[] args) {
        System.out.println("Hello");
    }
	@Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling the base class first is required, or the framework throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kb_com_zenroro_keyboard_skjjzf5_activity_uvyplf5);
    }
}
