/*
 * Fills the shared personal-setting chip layout with keyboard info items, using the name as the
 * label and, when present, loading the emoji image through GlideUtils.
 */
package com.garsafen.chat.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.utils.glide.GlideUtils
import com.ixrivio.base.view.rounded.RoundedRelativeLayout
import com.garsafen.chat.R
import com.garsafen.chat.bean.KeyboardInfoBean

class HomePersonalSettingAdapter :
    BaseQuickAdapter<KeyboardInfoBean, BaseViewHolder>(R.layout.item_personal_setting_tv) {
    override fun convert(holder: BaseViewHolder, item: KeyboardInfoBean) {
        val rlContainer = holder.getView<RoundedRelativeLayout>(R.id.rl_container)
        val tvPersonalSetting = holder.getView<TextView>(R.id.tv_personal_setting)
        val ivEmoji = holder.getView<ImageView>(R.id.iv_emoji)
        tvPersonalSetting.text = item.name
        val emoji = item.emoji
        if (!emoji.isNullOrEmpty()) {
            // The emoji view is shown before the load starts, so it is already visible while the
            // image is fetched.
            ivEmoji.visibility = View.VISIBLE
            GlideUtils.loadImageView(context, emoji, ivEmoji)
        }
    }
}
