/*
 * Binds permission items by handing each bean to the row's data binding, which is attached when
 * the holder is created.
 */
package com.garsafen.chat.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsafen.chat.R
import com.garsafen.chat.bean.SubscribePermissionBean
import com.garsafen.chat.databinding.ItemSubscribePermissionBinding

class SubscribePermissionAdapter : BaseQuickAdapter<SubscribePermissionBean, BaseViewHolder>
    (R.layout.item_subscribe_permission, null) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding?>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: SubscribePermissionBean) {
        val binding = DataBindingUtil.bind<ItemSubscribePermissionBinding?>(holder.itemView)
        binding?.apply {
            bean = item
            // Forces the new bean's values onto the views immediately rather than on the next
            // frame, so the row is correct as soon as convert returns.
            executePendingBindings()
        }
    }

}
