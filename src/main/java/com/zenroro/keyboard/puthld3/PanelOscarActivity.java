/*
 * An activity whose sole job is to show its layout resource as the screen content when created.
 */
package com.zenroro.keyboard.puthld3;

import android.app.Activity;
import android.os.Bundle;

import com.zenroro.keyboard.R;

public class PanelOscarActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.kb_com_zenroro_keyboard_puthld3_activity_wtaoec2);

  }
}
