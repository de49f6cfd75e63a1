/*
 * Text view that applies a font from the app's assets when created. The load is skipped in the
 * layout editor preview, and a missing or bad asset only prints the exception, leaving the default
 * typeface.
 */
package com.garsafen.chat.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class AppCompatTypefaceTextView extends AppCompatTextView {

    public AppCompatTypefaceTextView(Context context) {
        this(context, null);
    }

    public AppCompatTypefaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            try {
                setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/D-DIN-PRO-700-Bold.otf"));
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }
}
