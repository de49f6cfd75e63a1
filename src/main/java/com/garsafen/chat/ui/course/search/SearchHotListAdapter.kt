/*
 * Binds the rows of a search ranking list and styles each row by its position. The first three
 * rows get a rank icon and their own background. All other rows show their rank as a number on a
 * shared background. Each row's data binding is created once when its view holder is made and
 * fetched again in convert.
 */
package com.garsafen.chat.ui.course.search

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsafen.chat.R
import com.garsafen.chat.bean.SearchRankBean
import com.garsafen.chat.databinding.ItemSearchHotListBinding

class SearchHotListAdapter(data: MutableList<SearchRankBean>) :
    BaseQuickAdapter<SearchRankBean, BaseViewHolder>(R.layout.item_search_hot_list, data) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Creates the binding up front so convert can fetch it with getBinding; if no binding
        // exists, convert leaves the row unchanged.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SearchRankBean) {
        DataBindingUtil.getBinding<ItemSearchHotListBinding>(holder.itemView)?.apply {
            // layoutPosition is zero-based, so positions 0 to 2 are ranks one to three; position 4
            // shows the text "5".
            if (holder.layoutPosition < 3) {
                val iconId = when (holder.layoutPosition) {
                    0 -> {
                        R.mipmap.icon_course_search_hot_sort_one
                    }
                    1 -> {
                        R.mipmap.icon_course_search_hot_sort_two
                    }
                    else -> {
                        R.mipmap.icon_course_search_hot_sort_three
                    }
                }
                // Rows are recycled, so each branch sets both views' visibility; INVISIBLE keeps
                // the number view's layout space while the icon shows.
                tvNum.visibility = View.INVISIBLE
                ivNum.visibility = View.VISIBLE
                ivNum.setImageResource(iconId)
            } else {
                ivNum.visibility = View.GONE
                tvNum.visibility = View.VISIBLE
                tvNum.text = (holder.layoutPosition + 1).toString()
            }

            val containerBgId = when (holder.layoutPosition) {
                0 -> {
                    R.drawable.bg_course_search_hot_item_one
                }
                1 -> {
                    R.drawable.bg_course_search_hot_item_two
                }
                2 -> {
                    R.drawable.bg_course_search_hot_item_three
                }
                else -> {
                    R.drawable.bg_course_search_hot_item_normal
                }
            }
            llContainer.setBackgroundResource(containerBgId)
            tvContent.text = item.title
            // Applies the binding changes immediately, so a recycled row does not briefly show the
            // previous item's values.
            executePendingBindings()
        }
    }

}
