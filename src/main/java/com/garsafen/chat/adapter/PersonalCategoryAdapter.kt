/*
 * Shows category names as chips whose background follows each item's isSelected flag, using the
 * binding attached when the holder is created.
 */
package com.garsafen.chat.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsafen.chat.R
import com.garsafen.chat.bean.CategoryBean
import com.garsafen.chat.databinding.ItemPersonalCategoryBinding

class PersonalCategoryAdapter : BaseQuickAdapter<CategoryBean, BaseViewHolder>(R.layout.item_personal_category, null) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding?>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: CategoryBean) {
        val binding = DataBindingUtil.bind<ItemPersonalCategoryBinding?>(holder.itemView)
        binding?.apply {
            tvName.text = item.category
            val background =
                if (item.isSelected) R.drawable.bg_personal_category_selected else R.drawable.bg_greeting_unselected
            flContainer.setBackgroundResource(background)

            // Applies pending binding changes now instead of on the next frame.
            executePendingBindings()
        }
    }

}
