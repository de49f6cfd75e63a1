/*
 * ViewPager that ignores touch: it never intercepts events from its pages and never consumes
 * events itself, so swipes cannot change the page and only code setting the current item can.
 */
package com.garsafen.chat.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomNoTouchViewPager extends ViewPager {

    public CustomNoTouchViewPager(Context context) {
        super(context);
    }

    public CustomNoTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
