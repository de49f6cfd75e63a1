/*
 * Callbacks for moving one view holder onto another's place and for dismissing a holder.
 */
package com.valmetia.imemodule.libs.recyclerview.touch;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemMoveListener {
    boolean onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);

    void onItemDismiss(RecyclerView.ViewHolder source);
}
