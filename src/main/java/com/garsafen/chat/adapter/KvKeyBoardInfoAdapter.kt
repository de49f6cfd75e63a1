/*
 * Binds each KeyboardInfoBean into an item_keyboard_view row. The name always goes into
 * tv_key_name, and the item's id chooses between a bold header style and a regular key style. The
 * regular style may also show an emoji image loaded through GlideUtils.
 */
package com.garsafen.chat.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.graphics.Typeface
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.utils.glide.GlideUtils
import com.ixrivio.base.utils.isNullOrEmpty
import com.garsafen.chat.R
import com.garsafen.chat.bean.KeyboardInfoBean

class KvKeyBoardInfoAdapter(list: MutableList<KeyboardInfoBean>) :
    BaseQuickAdapter<KeyboardInfoBean, BaseViewHolder>(R.layout.item_keyboard_view, list) {
    override fun convert(holder: BaseViewHolder, item: KeyboardInfoBean) {
        val textView: TextView = holder.getView<TextView>(R.id.tv_key_name)
        val imageView: ImageView = holder.getView<ImageView>(R.id.iv_emoji)
        textView.text = item.name
        // An id of -1 marks a row drawn as a bold 18sp label with the emoji view removed from
        // layout; every other id gets 14sp plain text.
        if (item.id == -1) {
            imageView.visibility = View.GONE
            textView.typeface = Typeface.DEFAULT_BOLD
            textView.textSize = 18f
        } else {
            textView.typeface = Typeface.DEFAULT
            textView.textSize = 14f
            val emoji = item.emoji
            if (emoji.isNullOrEmpty().not()) {
                imageView.visibility = View.VISIBLE
                GlideUtils.loadImageView(context, emoji!!, imageView)
            }
        }
    }
}
