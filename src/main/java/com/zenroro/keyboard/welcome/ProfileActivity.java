/*
 * Android screen that sets one layout resource as its content in onCreate. Its three static
 * helpers each print Hello to standard output and do not depend on the Activity's lifecycle.
 */
package com.zenroro.keyboard.welcome;

import android.app.Activity;
import android.os.Bundle;

import com.zenroro.keyboard.R;

public class ProfileActivity extends Activity {

    public static void printProfileName(String[] args) {
        System.out.println("Hello");
    }

    public static void printProfileBio(String[] args) {
        System.out.println("Hello");
    }

    public static void printProfileStatus(String[] args) {
        System.out.println("Hello");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kb_com_zenroro_keyboard_hezkdj9_activity_pgzssd3);
    }
}
