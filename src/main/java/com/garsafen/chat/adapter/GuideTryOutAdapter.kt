/*
 * Lays out a scripted chat preview with three kinds of rows. Left bubbles belong to the AI side
 * and hold either a single line or a title, prompt and copyable tips. Right bubbles belong to the
 * user, and one more item carries a tv_go_wx button. Item type picks the layout, each holder gets
 * a data binding attached when it is created, and convert fetches that binding to fill in text,
 * widths and an avatar chosen by the global gender setting. Widths are derived from the screen
 * width, so bubbles are resized on each bind.
 */
package com.garsafen.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.getScreenWidth
import com.ixrivio.base.view.rounded.RoundedLinearLayout
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.garsafen.chat.R
import com.garsafen.chat.bean.QuesExampleBean
import com.garsafen.chat.databinding.ItemTryOutLeftMessageBinding
import com.garsafen.chat.databinding.ItemTryOutRightMessageBinding
import com.garsafen.chat.extend.copyContentToClipBoard

class GuideTryOutAdapter : BaseMultiItemQuickAdapter<QuesExampleBean, BaseViewHolder>() {
    init {
        // Both left types share one layout, and convert switches between its single-message and
        // multi-message parts by visibility.
        addItemType(QuesExampleBean.LEFT_ONE_MESSAGE, R.layout.item_try_out_left_message)
        addItemType(QuesExampleBean.LEFT_MORE_MESSAGE, R.layout.item_try_out_left_message)
        addItemType(QuesExampleBean.RIGHT_ONE_MESSAGE, R.layout.item_try_out_right_message)
        // Items of this type are drawn from their layout alone, since convert has no branch for
        // them, and taps on tv_go_wx reach the adapter's child click listener.
        addItemType(QuesExampleBean.OPEN_WX_TRY, R.layout.item_try_out_wx)
        addChildClickViewIds(R.id.tv_go_wx)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ItemTryOutLeftMessageBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: QuesExampleBean) {
        // Example on a 360dp-wide screen: screenWidth is 360 - 24 = 336dp, leftWidth is 336 - 56 =
        // 280dp for the left row, and maxWidth is 280 - 56 = 224dp for text, leaving room for the
        // avatar and its margin.
        val screenWidth = getScreenWidth() - 12.dp2px() * 2
        val leftWidth = screenWidth - 48.dp2px() - 8.dp2px()
        val maxWidth = leftWidth - 48.dp2px() - 8.dp2px()

        when (item.itemType) {
            QuesExampleBean.LEFT_ONE_MESSAGE -> {
                holder.itemView.layoutParams.width = leftWidth
                val itemBinding = DataBindingUtil.getBinding<ItemTryOutLeftMessageBinding>(holder.itemView)
                itemBinding?.let { binding ->
                    binding.llMoreMessage.visibility = View.GONE
                    binding.tvOneMessage.visibility = View.VISIBLE
                    binding.tvOneMessage.maxWidth = maxWidth
                    binding.tvOneMessage.text = item.title
                    // The AI avatar shows the opposite gender to the user's setting, while the
                    // right-hand user avatar matches it.
                    binding.ivAiAvatar.setImageResource(
                        if (GlobalConfig.isMale()) R.mipmap.icon_experience_female else R.mipmap.icon_experience_male
                    )
                }
            }

            QuesExampleBean.LEFT_MORE_MESSAGE -> {
                holder.itemView.layoutParams.width = leftWidth
                val itemBinding = DataBindingUtil.getBinding<ItemTryOutLeftMessageBinding>(holder.itemView)
                itemBinding?.let { binding ->
                    binding.llMoreMessage.visibility = View.VISIBLE
                    binding.tvOneMessage.visibility = View.GONE
                    binding.tvMessageTitle.maxWidth = maxWidth
                    binding.tvMessagePrompt.maxWidth = maxWidth
                    binding.tvMessageTitle.text = item.title
                    binding.tvMessagePrompt.text = item.prompt
                    // Tip views are cleared first because a recycled holder still holds the tips
                    // added for its previous item.
                    binding.llTips.removeAllViews()
                    if (item.tips.isNullOrEmpty()) {
                        // This returns from convert itself, so with no tips the container keeps
                        // whatever width it had and nothing else runs.
                        return
                    }
                    binding.llMoreMessage.layoutParams.width = maxWidth
                    item.tips?.forEach { s ->
                        val inflate = LayoutInflater.from(context).inflate(R.layout.item_try_out_message_copy, null)
                        val llContainer = inflate.findViewById<RoundedLinearLayout>(R.id.ll_container)
                        val tvMessage = inflate.findViewById<TextView>(R.id.tv_message)
                        val ivCopy = inflate.findViewById<ImageView>(R.id.iv_copy)
                        val layoutParams = LinearLayout.LayoutParams(
                            maxWidth,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        llContainer.layoutParams = layoutParams
                        tvMessage.text = s
                        ivCopy.setOnClickListener {
                            context.copyContentToClipBoard(s, false)
                        }
                        binding.llTips.addView(inflate)
                    }
                }
            }

            QuesExampleBean.RIGHT_ONE_MESSAGE -> {
                holder.itemView.layoutParams.width = screenWidth
                val itemBinding = DataBindingUtil.getBinding<ItemTryOutRightMessageBinding>(holder.itemView)
                itemBinding?.let { binding ->
                    binding.ivUserAvatar.setImageResource(
                        if (GlobalConfig.isMale()) R.mipmap.icon_experience_male else R.mipmap.icon_experience_female
                    )
                    binding.tvUserMessage.maxWidth = maxWidth
                    binding.tvUserMessage.text = item.title
                }
            }
        }
    }
}
