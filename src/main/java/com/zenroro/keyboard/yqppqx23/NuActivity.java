/*
 * Android activity whose only behaviour is showing its layout when created.
 */
package com.zenroro.keyboard.yqppqx23;

import android.app.Activity;
import android.os.Bundle;

import com.zenroro.keyboard.R;

public class NuActivity extends Activity {

	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires this superclass call first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kb_com_zenroro_keyboard_yqppqx23_activity_mhxkza0);
    }
}
