/*
 * Binds each KeyboardInfoBean to a key cell that holds a name, an optional emoji image and a PAG
 * loading animation. Items with id -1 render as bold 18sp text with no emoji or animation. Other
 * items switch between a loading state, showing only the animation, and a normal 14sp name with
 * its emoji. Because holders are recycled, each branch resets the visibility, typeface and text
 * size it depends on.
 */
package com.garsafen.chat.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.utils.isNullOrEmpty
import com.ixrivio.base.utils.glide.GlideUtils
import com.garsafen.chat.R
import com.garsafen.chat.bean.KeyboardInfoBean
import com.garsafen.chat.utils.PAGUtil
import org.libpag.PAGView

class KvReplayAdapter(list: MutableList<KeyboardInfoBean>) :
    BaseQuickAdapter<KeyboardInfoBean, BaseViewHolder>(R.layout.item_keyboard_view, list) {
    override fun convert(holder: BaseViewHolder, item: KeyboardInfoBean) {
        val tvName: TextView = holder.getView(R.id.tv_key_name)
        val ivEmoji: ImageView = holder.getView(R.id.iv_emoji)
        val pagLoading: PAGView = holder.getView(R.id.pag_loading)
        tvName.text = item.name
        if (item.id == -1) {
            ivEmoji.visibility = View.GONE
            tvName.typeface = Typeface.DEFAULT_BOLD
            tvName.textSize = 18F
            pagLoading.visibility = View.GONE
            // Clearing the animation stops a loading state left by a previously bound item.
            PAGUtil.clean(pagLoading)
        } else {
            // While loading, name and emoji are hidden so the animation fills the cell alone.
            if (item.isLoading) {
                pagLoading.visibility = View.VISIBLE
                PAGUtil.loading(pagLoading)
                ivEmoji.visibility = View.GONE
                tvName.visibility = View.GONE
            } else {
                pagLoading.visibility = View.GONE
                PAGUtil.clean(pagLoading)
                ivEmoji.visibility = View.VISIBLE
                tvName.visibility = View.VISIBLE
                tvName.typeface = Typeface.DEFAULT
                tvName.textSize = 14F
                val emoji = item.emoji
                // Glide loads the emoji only when the item has one.
                if (!emoji.isNullOrEmpty()) {
                    ivEmoji.visibility = View.VISIBLE
                    GlideUtils.loadImageView(context, emoji!!, ivEmoji)
                }
            }
        }
    }
}
