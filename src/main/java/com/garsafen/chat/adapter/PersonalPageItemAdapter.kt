/*
 * Fills character rows in onBindViewHolder, reading each item from the constructor list by adapter
 * position, while convert stays empty. The binding is attached at holder creation and fetched with
 * getBinding during binding. When row 0 binds, its view is stored and showGuide passes it to
 * guideShowListener once alive is true and the list is not empty.
 */
package com.garsafen.chat.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.utils.glide.GlideUtils
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.garsafen.chat.R
import com.garsafen.chat.bean.CategoryInfoBean
import com.garsafen.chat.databinding.ItemPersonalBinding
import com.garsafen.chat.ui.guide.NewbieAddCharacterView
import java.text.NumberFormat

class PersonalPageItemAdapter(val dataList: MutableList<CategoryInfoBean>) : BaseQuickAdapter<CategoryInfoBean, BaseViewHolder>(R.layout.item_personal, dataList) {
    /**
     * Replaced with a new instance each time a holder is created; reading it before any holder
     * exists throws UninitializedPropertyAccessException.
     */
    lateinit var newbieView: NewbieAddCharacterView
    var customCharacterView: AppCompatImageView? = null
    var clickGuideItemListener: ((Int) -> Unit)? = null
    var guideShowListener: ((View?) -> Unit)? = null
    var firstItemView: View? = null

    var showOrder = false

    var alive = false
    var firstItemBound = false

    init {
        addChildClickViewIds(R.id.iv_status)
    }

    override fun convert(holder: BaseViewHolder, item: CategoryInfoBean) {
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Needed because onBindViewHolder uses getBinding, which only finds a binding already
        // attached to the view; without it mBinding is null and the row stays unfilled.
        DataBindingUtil.bind<ViewDataBinding?>(viewHolder.itemView)
        newbieView = NewbieAddCharacterView(context as FragmentActivity)
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun showGuide() {
        // Returns early until alive is true and row 0 has been bound.
        if (!alive || !firstItemBound) return
        if (data.isNotEmpty()) {
            val info = data.first()
            guideShowListener?.invoke(firstItemView)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The superclass call runs the empty convert, so all filling happens below.
        super.onBindViewHolder(holder, position)
        val info = dataList[position]
        val mBinding = DataBindingUtil.getBinding<ItemPersonalBinding>(holder.itemView)
        mBinding?.apply {
            val icon = info.avatar
            if (!TextUtils.isEmpty(icon)) {
                GlideUtils.loadImageView(context, icon!!, ivPersonal)
            }
            tvName.text = info.name
            ratingStar.setRating(info.star)
            val useCount = info.useNum
            // Counts of 10000 or more are shown in units of 10,000 with at most one decimal, e.g.
            // 12345 becomes 1.2345 and shows "1.2w人使用"; the separator follows the default locale.
            if (useCount >= 10000) {
                val nf: NumberFormat = NumberFormat.getInstance()
                nf.maximumFractionDigits = 1
                val formatValue = nf.format(useCount / 10000.0)
                tvUseCount.text = "${formatValue}w人使用"
            } else {
                tvUseCount.text = "${useCount}人使用"
            }

            // The tag shows only when the item's isVip is 0 and the current user is not VIP.
            val isVip = (info.isVip == 0) && !GlobalConfig.isVip()
            ivVipTag.visibility = if (isVip) View.VISIBLE else View.GONE

            // For isExist, isNew and isHot, a value of 0 means added, new or hot.
            val statusRes = if (info.isExist == 0) R.mipmap.icon_ct_added else R.mipmap.icon_ct_add
            ivStatus.setImageResource(statusRes)

            ivLabelNew.visibility = if (info.isNew == 0) View.VISIBLE else View.GONE
            ivLabelFire.visibility = if (info.isHot == 0) View.VISIBLE else View.GONE

            // Rank badges appear only on the first three rows when showOrder is set; every other
            // row hides the badge explicitly.
            if (position < 3 && showOrder) {
                val srcId: Int = when (position) {
                    0 -> R.mipmap.icon_ct_sort_one
                    1 -> R.mipmap.icon_ct_sort_two
                    else -> R.mipmap.icon_ct_sort_three
                }
                ivSort.setImageResource(srcId)
                ivSort.visibility = View.VISIBLE
            } else {
                ivSort.visibility = View.GONE
            }
            executePendingBindings()

            if (holder.layoutPosition == 0) {
                firstItemView = holder.itemView
                firstItemBound = true
                showGuide()
            }
        }
    }
}
