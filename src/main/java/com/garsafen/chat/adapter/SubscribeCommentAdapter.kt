/*
 * Binds comment items by setting the bean variable on the binding attached at holder creation, and
 * loads each avatar from the item's icon.
 */
package com.garsafen.chat.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.utils.glide.GlideUtils
import com.garsafen.chat.R
import com.garsafen.chat.bean.SubscribeCommentBean
import com.garsafen.chat.databinding.ItemSubscribeCommentBinding

class SubscribeCommentAdapter : BaseQuickAdapter<SubscribeCommentBean, BaseViewHolder>(R.layout.item_subscribe_comment, null) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding?>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: SubscribeCommentBean) {
        val binding = DataBindingUtil.bind<ItemSubscribeCommentBinding?>(holder.itemView)
        binding?.apply {
            bean = item
            // Loading is skipped when icon is null or empty, so ivAvatar keeps whatever image it
            // already showed.
            item.icon?.takeIf { it.isNotEmpty() }?.let {
                GlideUtils.loadImageView(context, it, ivAvatar)
            }
        }
    }

}
