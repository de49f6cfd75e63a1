/*
 * Lists keyboard entries with their name and an optional emoji image, with drag support from
 * DraggableModule. Clicks on the iv_cut child view are registered in init. The data binding is
 * attached when a holder is created and fetched again in convert. The view of the row at position
 * 0 is handed to newbieGuideViewListener.
 */
package com.garsafen.chat.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.utils.glide.GlideUtils
import com.garsafen.chat.R
import com.garsafen.chat.bean.KeyboardInfoBean
import com.garsafen.chat.databinding.ItemMyKeyboardBinding

class MyKeyboardAdapter(list: MutableList<KeyboardInfoBean>) :
    BaseQuickAdapter<KeyboardInfoBean, BaseViewHolder>(R.layout.item_my_keyboard, list),
    DraggableModule {

    init {
        addChildClickViewIds(R.id.iv_cut)
    }

    /**
     * Receives the item view of the row bound at position 0, on every rebind of that row.
     */
    var newbieGuideViewListener: ((View) -> Unit)? = null

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaches the binding once per holder so convert can get it again from the same item
        // view.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: KeyboardInfoBean) {
        val binding: ItemMyKeyboardBinding? = DataBindingUtil.bind(holder.itemView)
        binding?.let {
            it.ivCut.visibility = View.VISIBLE
            it.tvPersonalSetting.text = item.name
            // Clears any image left from a recycled row before the emoji check, so rows without an
            // emoji show none.
            it.ivEmoji.setImageResource(0)
            it.ivEmoji.visibility = View.GONE
            val emoji = item.emoji
            if (!emoji.isNullOrEmpty()) {
                it.ivEmoji.visibility = View.VISIBLE
                GlideUtils.loadImageView(context, emoji, it.ivEmoji)
            }
            // Applies the binding changes now rather than on the next frame.
            it.executePendingBindings()
            if(holder.layoutPosition == 0){
                newbieGuideViewListener?.invoke(holder.itemView)
            }
        }
    }
}
