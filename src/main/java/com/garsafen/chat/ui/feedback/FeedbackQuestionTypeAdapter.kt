/*
 * Shows each feedback category as a text row and inverts its colors when the item is marked
 * selected. The adapter reads isSelected from each bean but never sets it, so code that changes
 * the flag must also notify the adapter for the row to be redrawn.
 */
package com.garsafen.chat.ui.feedback

import android.graphics.Color
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsafen.chat.R
import com.garsafen.chat.databinding.AdapterFeecbackQuestionTypeBinding

class FeedbackQuestionTypeAdapter(data: MutableList<FeedbackConfigBean.FeedbackCategoryTabBean>) :
    BaseQuickAdapter<FeedbackConfigBean.FeedbackCategoryTabBean, BaseViewHolder>(
        R.layout.adapter_feecback_question_type,
        data
    ), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: FeedbackConfigBean.FeedbackCategoryTabBean) {
        val viewDataBinding: AdapterFeecbackQuestionTypeBinding? = DataBindingUtil.bind(holder.itemView)
        // A null binding skips the row.
        if (viewDataBinding != null) {
            viewDataBinding.tvQuestionType.text = item.category
            // Both branches set text and background colors, so a recycled row never keeps the
            // previous item's colors.
            if (item.isSelected) {
                viewDataBinding.tvQuestionType.setTextColor(Color.WHITE)
                viewDataBinding.tvQuestionType.setBackgroundColor(Color.BLACK)
            } else {
                viewDataBinding.tvQuestionType.setTextColor(Color.BLACK)
                viewDataBinding.tvQuestionType.setBackgroundColor(Color.WHITE)
            }
            // Applies the binding's changes now instead of on the next frame.
            viewDataBinding.executePendingBindings()
        }
    }

}
