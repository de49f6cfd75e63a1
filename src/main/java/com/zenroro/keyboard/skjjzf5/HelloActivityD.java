/*
 * Android activity with a single job: on creation it sets its content to one layout resource.
 */
package com.zenroro.keyboard.skjjzf5;

import android.app.Activity;
import android.os.Bundle;

import com.zenroro.keyboard.R;

public class HelloActivityD extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        // The base call is required first; the framework rejects an onCreate that omits it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kb_com_zenroro_keyboard_skjjzf5_activity_rnffug6);
    }
}
