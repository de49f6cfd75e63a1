/*
 * An Android screen whose only work is to set its content view from a layout resource when the
 * system creates it.
 */
package com.zenroro.keyboard.sample;

import android.app.Activity;
import android.os.Bundle;

import com.zenroro.keyboard.R;

public class StartActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kb_com_zenroro_keyboard_rchpyk10_activity_kmzgza0);
    }
}
