/*
 * Binds each screenshot-reply category to a tab item: the name, an emoji image loaded with Glide
 * when its URL is non-blank, a label image, and selected or normal colouring.
 */
package com.garsafen.chat.service.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.utils.glide.GlideUtils
import com.garsafen.chat.R
import com.garsafen.chat.bean.ScreenShotCategoryBean

class ScreenShotReplayTabAdapter : BaseQuickAdapter<ScreenShotCategoryBean, BaseViewHolder>(R.layout.tab_custom_kb_screen_shot) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ScreenShotCategoryBean) {
        val ivEmoji = holder.getView<ImageView>(R.id.iv_emoji)
        val llContent = holder.getView<LinearLayout>(R.id.ll_content)
        val ivLabel = holder.getView<ImageView>(R.id.iv_label)
        val tvName = holder.getView<TextView>(R.id.tv_name)

        tvName.text = "${item.name}"
        val emoji = item.emoji
        if (!emoji.isNullOrBlank()) {
            ivEmoji.visibility = View.VISIBLE
            GlideUtils.loadImageView(context, emoji, ivEmoji)
        } else {
            ivEmoji.visibility = View.GONE
        }

        // The label shows when isHot equals 0 and is hidden for any other value.
        ivLabel.visibility = if (item.isHot == 0) View.VISIBLE else View.GONE
        // Styling depends only on item.isSelected, so the item must be rebound after that flag
        // changes for its colours to follow.
        if (item.isSelected) {
            tvName.setTextColor(Color.BLACK)
            llContent.setBackgroundResource(R.drawable.keyboard_screen_shot_tab_selected)
        } else {
            tvName.setTextColor(Color.parseColor("#FF999999"))
            llContent.setBackgroundResource(R.drawable.keyboard_screen_shot_tab_normal)
        }
    }
}
