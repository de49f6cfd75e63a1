/*
 * Binds each keyboard setting entry to a row showing its name, icon and hint.
 */
package com.garsafen.chat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsafen.chat.R
import com.garsafen.chat.bean.KVSettingBean

class KvKeyBoardSettingAdapter(list: MutableList<KVSettingBean>) :
    BaseQuickAdapter<KVSettingBean, BaseViewHolder>(R.layout.item_keyboard_setting, list) {
    override fun convert(holder: BaseViewHolder, item: KVSettingBean) {
        holder.setText(R.id.tv_name, item.name)
        // The icon resource goes in as the view's background, so it stretches to the view's bounds
        // instead of being scaled as an image.
        holder.setBackgroundResource(R.id.iv_icon, item.iconResId)
        holder.setText(R.id.tv_hint, item.hint)
    }
}
