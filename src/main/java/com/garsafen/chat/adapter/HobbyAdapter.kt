/*
 * Shows hobby categories as labelled chips, with an emoji image loaded when the category has one.
 * It uses the same item_personal_setting_tv layout and binding steps as
 * HomePersonalSettingAdapter, differing only in item type and view-type handling.
 */
package com.garsafen.chat.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.utils.glide.GlideUtils
import com.ixrivio.base.view.rounded.RoundedRelativeLayout
import com.garsafen.chat.R
import com.garsafen.chat.bean.CategoryInfoBean

class HobbyAdapter : BaseQuickAdapter<CategoryInfoBean, BaseViewHolder>(R.layout.item_personal_setting_tv) {
    override fun convert(holder: BaseViewHolder, item: CategoryInfoBean) {
        val rlContainer = holder.getView<RoundedRelativeLayout>(R.id.rl_container)
        val ivEmoji = holder.getView<ImageView>(R.id.iv_emoji)
        holder.getView<TextView>(R.id.tv_personal_setting).text = item.name
        val emoji = item.emoji
        // TextUtils.isEmpty is true for null as well, so emoji is non-null wherever the assertion
        // below runs.
        if (!TextUtils.isEmpty(emoji)) {
            GlideUtils.loadImageView(context, emoji!!, ivEmoji)
            ivEmoji.visibility = View.VISIBLE
        }

    }

    // Each position gets its own view type so holders are not reused across items
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
