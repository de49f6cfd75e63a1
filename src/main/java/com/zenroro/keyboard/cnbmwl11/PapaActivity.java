/*
 * An Android activity that shows one layout resource when it is created. It also has three static
 * methods that each print Hello to standard output without needing an instance.
 */
package com.zenroro.keyboard.cnbmwl11;

import android.app.Activity;
import android.os.Bundle;

import com.zenroro.keyboard.R;

public class PapaActivity extends Activity {
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }


    /**
     * The framework calls this method. savedInstanceState is null unless the activity is being
     * re-created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Skipping this super call makes the framework throw.
        super.onCreate(savedInstanceState);
        // Inflating the content here means the views exist when their saved state is restored.
        setContentView(R.layout.kb_com_zenroro_keyboard_cnbmwl11_activity_wxsfrg6);
    }
}
