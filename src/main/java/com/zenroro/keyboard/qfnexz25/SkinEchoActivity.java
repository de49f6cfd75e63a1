/*
 * Activity that inflates its layout resource in onCreate, plus two static methods printing Hello
 * to standard output.
 */
package com.zenroro.keyboard.qfnexz25;

import android.app.Activity;
import android.os.Bundle;

import com.zenroro.keyboard.R;

public class SkinEchoActivity extends Activity {
  public static void greetFirst(String[] args) {
    System.out.println("Hello");
  }

  public static void greetSecond(String[] args) {
    System.out.println("Hello");
  }
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Sets the inflated layout as the screen content.
    setContentView(R.layout.kb_com_zenroro_keyboard_qfnexz25_activity_bzkefa0);

  }
}
