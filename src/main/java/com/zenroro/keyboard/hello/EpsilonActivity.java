/*
 * Android activity that shows its layout when created; its four static methods each print one
 * Hello line to standard output and keep no state.
 */
package com.zenroro.keyboard.hello;

import android.app.Activity;
import android.os.Bundle;

import com.zenroro.keyboard.R;

public class EpsilonActivity extends Activity {

	/**
	 * Works the same for any args, including null.
	 */
	public static void printHelloFirst(String[] args) {
		System.out.println("Hello");
	}


	public static void printHelloSecond(String[] args) {
		System.out.println("Hello");
	}


	public static void printHelloThird(String[] args) {
		System.out.println("Hello");
	}


	public static void printHelloFourth(String[] args) {
		System.out.println("Hello");
	}



    

    

	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, since Android requires the superclass call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kb_com_zenroro_keyboard_xikhve4_activity_qgbqce4);
    }
}
