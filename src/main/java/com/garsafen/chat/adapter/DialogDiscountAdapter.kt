/*
 * Renders keyboard info items as compact chips: each row reuses the item_keyboard_view layout,
 * which KvPrologueAdapter also uses, but convert shrinks it to a 32dp-high box with 8dp rounded
 * corners, a 12dp emoji and a 12sp label.
 */
package com.garsafen.chat.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.isNullOrEmpty
import com.ixrivio.base.utils.glide.GlideUtils
import com.ixrivio.base.view.rounded.RoundedRelativeLayout
import com.garsafen.chat.R
import com.garsafen.chat.bean.KeyboardInfoBean

class DialogDiscountAdapter(list: MutableList<KeyboardInfoBean>) :
    BaseQuickAdapter<KeyboardInfoBean, BaseViewHolder>(R.layout.item_keyboard_view, list) {
    override fun convert(holder: BaseViewHolder, item: KeyboardInfoBean) {
        val rlContainer = holder.getView<RoundedRelativeLayout>(R.id.rl_container)
        val tvKeyName = holder.getView<TextView>(R.id.tv_key_name)
        val ivEmoji = holder.getView<ImageView>(R.id.iv_emoji)
        // These sizes are set on every bind, so the shared layout's own dimensions are overridden
        // for this list.
        rlContainer.layoutParams.height = 32.dp2px()
        rlContainer.setRoundedRadius(8f.dp2px())

        ivEmoji.layoutParams.apply {
            width = 12.dp2px()
            height = 12.dp2px()
        }
        tvKeyName.textSize = 12f
        tvKeyName.text = item.name
        val emoji = item.emoji
        if (!emoji.isNullOrEmpty()) {
            ivEmoji.visibility = View.VISIBLE
            // The non-null assertion relies on the check above having excluded null, and the image
            // is loaded only when emoji is non-empty.
            GlideUtils.loadImageView(context, emoji!!, ivEmoji)
        }
    }


}
