// Stands in for NewbieGuide's Controller: shows the pages over the activity, counting shows per label in SharedPreferences.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;

import java.util.List;

public class Controller {
    private final Activity activity;
    private final String label;
    private final int showCounts;
    private final boolean alwaysShow;
    private final List<GuidePage> pages;
    private final OnGuideChangedListener listener;
    private GuideLayout current;
    private int index;
    private boolean showing;

    public Controller(Activity activity, String label, int showCounts, boolean alwaysShow, List<GuidePage> pages, OnGuideChangedListener listener) {
        this.activity = activity;
        this.label = label;
        this.showCounts = showCounts;
        this.alwaysShow = alwaysShow;
        this.pages = pages;
        this.listener = listener;
    }

    public void show() {
        if (showing || pages.isEmpty()) return;
        SharedPreferences prefs = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
        int shown = prefs.getInt(label, 0);
        if (!alwaysShow && shown >= showCounts) return;
        prefs.edit().putInt(label, shown + 1).apply();
        showing = true;
        index = 0;
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.post(() -> {
            if (!showing) return;
            showPage(content);
            if (listener != null) listener.onShowed(this);
        });
    }

    public void showPage(int position) {
        // An out-of-range position is ignored here, while NewbieGuide's Controller throws.
        if (!showing || position < 0 || position >= pages.size()) return;
        GuideLayout layout = current;
        current = null;
        if (layout != null) layout.detach();
        index = position;
        showPage((ViewGroup) activity.findViewById(android.R.id.content));
    }

    private void showPage(ViewGroup content) {
        current = new GuideLayout(activity, pages.get(index), this);
        content.addView(current, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    void onPageDismissed(GuideLayout layout) {
        if (layout != current || !showing) return;
        current = null;
        index++;
        if (index < pages.size()) {
            showPage(activity.findViewById(android.R.id.content));
        } else {
            finish();
        }
    }

    public void remove() {
        if (!showing) return;
        GuideLayout layout = current;
        current = null;
        if (layout != null) layout.detach();
        finish();
    }

    private void finish() {
        showing = false;
        if (listener != null) listener.onRemoved(this);
    }
}
