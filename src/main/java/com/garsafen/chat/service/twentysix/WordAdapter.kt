/*
 * List adapter that puts each dictionary entry's word into the tv_word text of the keyboard word
 * item layout.
 */
package com.garsafen.chat.service.twentysix

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsafen.chat.R
import com.garsafen.chat.bean.DictBean

class WordAdapter : BaseQuickAdapter<DictBean, BaseViewHolder>(R.layout.item_keyboard_word) {
    override fun convert(holder: BaseViewHolder, item: DictBean) {
        holder.setText(R.id.tv_word, item.word)
    }
}
