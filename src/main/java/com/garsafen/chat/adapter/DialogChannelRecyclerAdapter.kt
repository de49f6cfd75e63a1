/*
 * Shows tutorial channels as a data-bound list whose rows display each channel's name and register
 * the iv_delete_add view as a child click target. Each holder gets its binding attached when it is
 * created, and convert fetches that binding to fill in the name.
 */
package com.garsafen.chat.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsafen.chat.R
import com.garsafen.chat.bean.TutorialsCategoryBean
import com.garsafen.chat.databinding.ItemDialogChannelRecyclerBinding

class DialogChannelRecyclerAdapter(list: MutableList<TutorialsCategoryBean.TutorialChannelBean>) :
    BaseQuickAdapter<TutorialsCategoryBean.TutorialChannelBean, BaseViewHolder>(
        R.layout.item_dialog_channel_recycler, list
    ) {
    /**
     * Keeps the constructor list under its own property; reassigning it doesn't replace the list
     * the base adapter draws from.
     */
    var list = list

    init {
        addChildClickViewIds(R.id.iv_delete_add)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ItemDialogChannelRecyclerBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: TutorialsCategoryBean.TutorialChannelBean) {
        val itemBinding = DataBindingUtil.bind<ItemDialogChannelRecyclerBinding>(holder.itemView)
        itemBinding?.let { binding ->
            binding.name = item.name
            binding.executePendingBindings()
        }
    }
}
