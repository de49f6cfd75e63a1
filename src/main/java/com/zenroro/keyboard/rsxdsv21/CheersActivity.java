/*
 * An Android Activity that sets a single layout resource as its content in onCreate; it also
 * exposes five static methods with identical bodies, each printing Hello to standard output.
 */
package com.zenroro.keyboard.rsxdsv21;

import android.app.Activity;
import android.os.Bundle;

import com.zenroro.keyboard.R;

public class CheersActivity extends Activity {
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
    
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces any existing content view with the inflated layout.
        setContentView(R.layout.kb_com_zenroro_keyboard_rsxdsv21_activity_epmfcf5);
    }
}
