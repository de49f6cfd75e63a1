/*
 * Shows the feedback attachment grid with two row kinds, chosen by each bean's itemType: an
 * add-image placeholder and a picked image with a delete icon. Only image rows are filled in
 * convert, and placeholder rows keep their layout as inflated. Refreshes that carry a payload only
 * re-run pending bindings.
 */
package com.garsafen.chat.ui.feedback

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.utils.glide.GlideUtils
import com.garsafen.chat.R
import com.garsafen.chat.databinding.AdapterFeecbackImageBinding

class FeedbackUploadAdapter(data: MutableList<FeedbackUploadBean>) : BaseMultiItemQuickAdapter<FeedbackUploadBean, BaseViewHolder>(data),
    LoadMoreModule {
    init {
        addItemType(FeedbackUploadBean.ITEM_TYPE_UPLOAD, R.layout.adapter_feecback_holder)
        addItemType(FeedbackUploadBean.ITEM_TYPE_IMAGE, R.layout.adapter_feecback_image)
        // Sends taps on iv_del to the adapter's child-click listener instead of the row's item
        // click.
        addChildClickViewIds(R.id.iv_del)
    }

    override fun convert(holder: BaseViewHolder, item: FeedbackUploadBean) {
        when (item.itemType) {
            FeedbackUploadBean.ITEM_TYPE_IMAGE -> {
                val viewDataBinding: AdapterFeecbackImageBinding? = DataBindingUtil.bind(holder.itemView)
                if (viewDataBinding != null) {
                    val imagePath = item.imagePath
                    // With a null or empty path, Glide is not called and a recycled view keeps its
                    // old picture.
                    if (!imagePath.isNullOrEmpty()) {
                        GlideUtils.loadImageView(context, imagePath, viewDataBinding.ivImg)
                    }
                    viewDataBinding.executePendingBindings()
                }
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // No payload means a full bind through convert.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Partial refresh; any failure falls back to a full bind
            try {
                // Returns null when no binding exists for the view yet, and then nothing is
                // rebound.
                val itemDataBinding: AdapterFeecbackImageBinding? = DataBindingUtil.getBinding(holder.itemView)
                if (itemDataBinding != null) {
                    val payloadBean = payloads[0] as FeedbackUploadBean
                    itemDataBinding.executePendingBindings()
                }
            } catch (error: Exception) {
                onBindViewHolder(holder, position)
            }
        }
    }
}
