/*
 * Holds one FlowLayout child's laid-out bounds and child index, along with its tag name, id, type
 * and data position.
 */
package com.garsafen.chat.view.dragflow;

import android.graphics.Rect;

public class TagInfo {
    public Rect bounds = new Rect();
    public int dataPosition;
    public int type;
    public String tagName;
    public String tagId;
    public int childPosition;
}
