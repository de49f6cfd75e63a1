/*
 * An Android activity that does nothing but show one layout resource when it is created.
 */
package com.zenroro.keyboard.cnbmwl11;

import android.app.Activity;
import android.os.Bundle;

import com.zenroro.keyboard.R;

public class NovemberActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework throws if this super call is skipped, so it runs first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kb_com_zenroro_keyboard_cnbmwl11_activity_ulcdfb1);
    }
}
