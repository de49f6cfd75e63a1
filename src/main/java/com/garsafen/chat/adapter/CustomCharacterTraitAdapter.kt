/*
 * Shows each CategoryInfoBean as a chip with its name, an optional emoji image loaded through
 * GlideUtils, and a border that marks selection. Taps on rl_container go to the adapter's child
 * click listener. convert only reads item.isSelect, so the caller changes that flag and refreshes
 * the item to move the highlight.
 */
package com.garsafen.chat.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.glide.GlideUtils
import com.ixrivio.base.view.rounded.RoundedRelativeLayout
import com.garsafen.chat.R
import com.garsafen.chat.bean.CategoryInfoBean

class CustomCharacterTraitAdapter : BaseQuickAdapter<CategoryInfoBean, BaseViewHolder>(R.layout.item_custom_character_trait) {

    init {
        addChildClickViewIds(R.id.rl_container)
    }

    override fun convert(holder: BaseViewHolder, item: CategoryInfoBean) {
        val rlContainer = holder.getView<RoundedRelativeLayout>(R.id.rl_container)
        val tvPersonalSetting = holder.getView<TextView>(R.id.tv_personal_setting)
        val ivEmoji = holder.getView<ImageView>(R.id.iv_emoji)
        tvPersonalSetting.text = item.name
        val emoji = item.emoji
        // A null or empty emoji hides the image view, so an image from an earlier bind is not
        // shown.
        if (emoji.isNullOrEmpty()) {
            ivEmoji.isVisible = false
        } else {
            ivEmoji.isVisible = true
            GlideUtils.loadImageView(context, emoji, ivEmoji)
        }

        if (item.isSelect) {
            // Selected chips get a fill, a stroke colour and a 2dp stroke. Unselected chips pass
            // null for the stroke colour and width.
            rlContainer.setBorder(
                Color.parseColor("#FFF1FEFF"),
                Color.parseColor("#FF00D4FF"),
                dp2px(2).toFloat()
            )
        } else {
            rlContainer.setBorder(Color.parseColor("#FFF4F4F4"), null, null)
        }
    }
}
