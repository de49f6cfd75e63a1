/*
 * Lists created personas with avatar, name and creation time. convert turns each status into a
 * styled label in tv_add_status, whose taps go to the adapter's child click listener. The text,
 * colours, padding and corner radius of the label all come from one when on status.
 */
package com.garsafen.chat.adapter

import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.glide.GlideUtils
import com.garsafen.chat.R
import com.garsafen.chat.bean.CustomPersonalBean
import com.garsafen.chat.databinding.ItemCustomHistoryBinding

/**
 * @Description: 创建历史列表 adapter
 */
class CustomHistoryAdapter(list: MutableList<CustomPersonalBean>) :
    BaseQuickAdapter<CustomPersonalBean, BaseViewHolder>(R.layout.item_custom_history, list) {

    init {
        addChildClickViewIds(R.id.tv_add_status)
    }

    override fun convert(holder: BaseViewHolder, item: CustomPersonalBean) {
        val personalAvatar = item.avatar
        val status = item.status
        val itemLayoutBinding = DataBindingUtil.bind<ItemCustomHistoryBinding>(holder.itemView)
        itemLayoutBinding?.run {
            // An empty avatar skips loading and leaves ivAvatar as it was.
            if (!TextUtils.isEmpty(personalAvatar)) {
                GlideUtils.loadImageView(context, personalAvatar!!, ivAvatar)
            }
            tvPersonalName.text = item.name
            tvCreateTime.text = item.dateTime

            var agoStCorner = 28f
            var agoStPadding = 5
            var agoStPdPadding = 14
            var agoStContent = ""
            var tvBackgroundColor: Int
            var tvTextColor: Int
            // Status 0 shows 待生成 and status 1 shows 添加键盘. Any other value shows 已添加 with white
            // background, hint-coloured text, and no padding or corners.
            when (status) {
                0 -> {
                    agoStContent = "待生成"
                    tvBackgroundColor = R.color.color_wait_generate
                    tvTextColor = R.color.white
                }

                1 -> {
                    agoStContent = "添加键盘"
                    tvBackgroundColor = R.color.black
                    tvTextColor = R.color.white
                }

                else -> {
                    agoStContent = "已添加"
                    tvBackgroundColor = R.color.white
                    tvTextColor = R.color.hint_color

                    agoStCorner = 0f
                    agoStPadding = 0
                    agoStPdPadding = 0
                }
            }

            // For status 0 or 1, this gives 14dp horizontal and 5dp vertical padding with a 28dp
            // corner radius.
            tvAddStatus.setPadding(
                dp2px(agoStPdPadding),
                dp2px(agoStPadding),
                dp2px(agoStPdPadding),
                dp2px(agoStPadding)
            )
            tvAddStatus.setRoundedRadius(dp2px(agoStCorner))
            // The resource ids chosen above are resolved to colour ints here.
            tvAddStatus.setBackgroundColor(tvAddStatus.context.resources.getColor(tvBackgroundColor))
            tvAddStatus.text = agoStContent
            tvAddStatus.setTextColor(tvAddStatus.context.resources.getColor(tvTextColor))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so holders are created per position rather than
        // shared between items.
        return position
    }

}
