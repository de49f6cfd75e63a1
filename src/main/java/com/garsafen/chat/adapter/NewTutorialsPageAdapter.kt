/*
 * Binds tutorial items into two-column rows whose cover height follows each item's aspect ratio.
 * Each holder's data binding is created with the holder and reused in convert to fill the title,
 * counts, like icon and recommend and video flags. When row 0 binds, its view goes to
 * triggerNewbieCallBack, which forwards it to newbieCallBack only while entrance is "tab_course".
 */
package com.garsafen.chat.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.getScreenWidth
import com.ixrivio.base.utils.glide.GlideUtils
import com.garsafen.chat.R
import com.garsafen.chat.bean.TutorialsViewPageBean
import com.garsafen.chat.databinding.ItemNewTutorialsBinding

class NewTutorialsPageAdapter : BaseQuickAdapter<TutorialsViewPageBean, BaseViewHolder>(R.layout.item_new_tutorials, null) {

    var entrance:String = ""
    var alive = false
    var firstItemBound = false
    /**
     * Width of one column: screen width minus 32dp and 9dp, halved with integer division, computed
     * once when the adapter is built.
     */
    val itemWidth = (getScreenWidth() - dp2px(32) - dp2px(9)) / 2
    var newbieCallBack: ((View, Int) -> Unit)? = null

    /**
     * Invokes the callback with offset 0; any other entrance value, or a null callback, does
     * nothing.
     */
    fun triggerNewbieCallBack(targetView: View) {
        if (entrance == "tab_course") {
            newbieCallBack?.invoke(targetView, 0)
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Binding here makes the DataBindingUtil.bind call in convert return this same binding
        // rather than building a new one.
        DataBindingUtil.bind<ViewDataBinding?>(viewHolder.itemView)
    }


    /**
     * Each position gets its own view type, so a holder is only reused for the row at that same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: TutorialsViewPageBean) {
        val binding = DataBindingUtil.bind<ItemNewTutorialsBinding?>(holder.itemView)
        binding?.apply {
            val title = item.title
            // An isRecommend value of 0 marks the item as recommended.
            val isRecommend = item.isRecommend == 0
            setIsRecommend(isRecommend)
            tvTitle.text = title
            tvBrowseCount.text = item.browseDesc()
            tvLikeCount.text = item.likeCountDes()
            val cover = item.cover
            if (!TextUtils.isEmpty(cover)) {
                val lp = (ivImg.layoutParams as ConstraintLayout.LayoutParams)
                var width = item?.width ?: 0
                var height = item?.height ?: 0
                // If either dimension is 0, both fall back to 500x800 so the division below never
                // divides by zero; with itemWidth 300 that gives 300*800/500 = 480 px.
                if (item?.width == 0 || item?.height == 0) {
                    width = 500
                    height = 800
                }
                lp.height = itemWidth * height / width
                // Margins are set in both branches so they always match the current item's
                // recommend state.
                if (isRecommend) {
                    lp.leftMargin = dp2px(5)
                    lp.topMargin = dp2px(3)
                } else {
                    lp.leftMargin = 0
                    lp.topMargin = 0
                }
                ivImg.layoutParams = lp
                GlideUtils.loadImageView(context, cover, ivImg)
            }

            ivLike.setImageResource(if (item.hasLike) R.mipmap.icon_course_item_like else R.mipmap.icon_course_item_dislike)
            setIsVideo(item.urlType == "video")
            executePendingBindings()

            //单独处理最新的教程新手引导
            if (holder.layoutPosition == 0) {
                firstItemBound = true
                triggerNewbieCallBack(holder.itemView)
            }
        }
    }

    init {
        addChildClickViewIds(R.id.ll_like)
    }
}
