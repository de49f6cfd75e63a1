/*
 * Android activity that fills its window with one fixed layout when it is created. Four static
 * print methods sit alongside it and share no state with the activity or with each other.
 */
package com.zenroro.keyboard.dbszgr17;

import android.app.Activity;
import android.os.Bundle;

import com.zenroro.keyboard.R;

public class SkinCategoryActivity extends Activity {
    
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }
    
    public static void printHelloFour(String[] args) {
        System.out.println("Hello");
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws SuperNotCalledException if an activity's onCreate leaves out this
        // superclass call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kb_com_zenroro_keyboard_dbszgr17_activity_rybata0);
    }
}
