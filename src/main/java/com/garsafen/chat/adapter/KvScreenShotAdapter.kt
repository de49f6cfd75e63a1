/*
 * Binds a list of text rows with a single selection. selectedPosition marks one row, which gets a
 * colored border and tinted background, and every other row is reset to white with no border.
 * Changing the selection rebinds all rows.
 */
package com.garsafen.chat.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.view.rounded.RoundedFrameLayout
import com.garsafen.chat.R

class KvScreenShotAdapter(list: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_keyboard_polish, list) {

    /**
     * Starts at 0, so the first row is selected at first; no bounds check is applied.
     */
    var selectedPosition = 0

    @SuppressLint("NotifyDataSetChanged")
    fun notifySelectedPositionChanged(position: Int) {
        // notifyDataSetChanged rebinds every row, so both the old and the new selected row are
        // redrawn.
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val mItemView = holder.getView<RoundedFrameLayout>(R.id.rl_container)
        holder.setText(R.id.tv_content, item)
        if (selectedPosition == holder.layoutPosition) {
            mItemView.setBorder(R.color.white, Color.parseColor("#FF00DFE9"), com.ixrivio.base.utils.dp2px(1.5F))
            mItemView.setBackgroundColor(Color.parseColor("#FFDFFEFF"))
        } else {
            // The reset is needed because recycled views keep the styling of their previous row.
            mItemView.setBorder(R.color.white, null, 0f)
            mItemView.setBackgroundColor(Color.WHITE)
        }
    }
}
