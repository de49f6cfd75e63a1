/*
 * Binds CategoryInfoBean items into the same item_keyboard_view row layout used for keyboard keys,
 * showing only the category name.
 */
package com.garsafen.chat.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.view.rounded.RoundedRelativeLayout
import com.garsafen.chat.R
import com.garsafen.chat.bean.CategoryInfoBean

class TopicsAdapter(list: MutableList<CategoryInfoBean>) :
    BaseQuickAdapter<CategoryInfoBean, BaseViewHolder>(R.layout.item_keyboard_view, list) {
    override fun convert(holder: BaseViewHolder, item: CategoryInfoBean) {
        val textView: TextView = holder.getView<TextView>(R.id.tv_key_name)
        val rlContainer: RoundedRelativeLayout = holder.getView<RoundedRelativeLayout>(R.id.rl_container)
        // On every bind, each row's RoundedRelativeLayout container is set to a white background,
        // whatever the item holds.
        rlContainer.setBackgroundColor(Color.WHITE)
        textView.text = item.name
    }
}
