/*
 * Binds each subscription option row in the cold-boot subscription list: it shows an original
 * price (paid price plus coupon value) and fills a left and a right price label. The config flag,
 * read once when the adapter is built, decides which label gets the total price and which gets the
 * daily cost. convert first resets the original-price bottom margin to 0, then bindPrices and
 * formatLeftPrice may raise it to 2dp, so recycled rows never keep a stale margin. Daily-cost text
 * with a "￥" before a "/" is styled with spans that enlarge only the amount between them.
 */
package com.garsafen.chat.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.floatDecimalTwo
import com.ixrivio.base.utils.sp2px
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.garsafen.chat.R
import com.garsafen.chat.bean.SubscribeVipOptionBean
import com.garsafen.chat.databinding.ItemSubscribeOptionColdBootBinding
import com.garsafen.chat.utils.CustomTypefaceSpan

/**
 * 冷启动订阅
 */
@SuppressLint("SetTextI18n")
class SubscribeVipOptionColdBootAdapter(list: MutableList<SubscribeVipOptionBean>) : BaseQuickAdapter<SubscribeVipOptionBean, BaseViewHolder>(
    R.layout.item_subscribe_option_cold_boot,
    list
) {
    // 0: 左侧展示总价，右侧展示每日价格；其他: 左侧展示每日价格，右侧展示总价
    private val priceExchangeType = GlobalConfig.configBean?.vipPriceExchangeType ?: 0

    /**
     * Creates the row's data binding as soon as the holder is made, so the bind call in convert
     * can fetch a binding for this view on every item.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: SubscribeVipOptionBean) {
        // If no binding comes back, run is skipped and the row is left unchanged.
        DataBindingUtil.bind<ItemSubscribeOptionColdBootBinding>(holder.itemView)?.run {

            // Hands the bean to the layout's own binding expressions before the labels below are
            // set by code.
            bean = item
            // 原价： 实际价格 + 优惠金额
            tvOriginalPrice.text = "原价￥" + floatDecimalTwo(item.price + item.couponVal)
            // Margin goes back to 0 on every bind because a recycled row may still hold the 2dp
            // set by an earlier bind. Example: price 30 and couponVal 10 show an original price of
            // 40.
            setOriginalPriceBottomMargin(tvOriginalPrice, 0)

            bindPrices(this, item, tvLeftPrice, tvRightPrice)
        }
    }

    /**
     * Writes only the bottom margin and reassigns the params so the view lays out again. The cast
     * needs the TextView's parent to be a ConstraintLayout.
     */
    private fun setOriginalPriceBottomMargin(tvOriginal: TextView, bottomMargin: Int) {
        val layoutParams = tvOriginal.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.bottomMargin = bottomMargin
        tvOriginal.layoutParams = layoutParams
    }

    /**
     * Mode 0 puts the total on the left in large accent-coloured text and the daily cost on the
     * right. Any other mode swaps them, with a grey total on the right.
     */
    private fun bindPrices(binding: ItemSubscribeOptionColdBootBinding, item: SubscribeVipOptionBean, tvLeftPrice: TextView, tvRightPrice: TextView) {
        // A null daily cost becomes an empty string, so it takes the unstyled branch of the format
        // methods.
        val dailyCost = item.dailyCost ?: ""
        val price = floatDecimalTwo(item.price)
        when (priceExchangeType) {
            0 -> {
                // Mode 0 always lifts the original price by 2dp, while the other mode does so only
                // when the daily cost is shown as plain text.
                setOriginalPriceBottomMargin(binding.tvOriginalPrice, dp2px(2))
                tvLeftPrice.text = "￥$price"
                tvLeftPrice.typeface = Typeface.createFromAsset(context.assets, "fonts/D-DIN-PRO-700-Bold.otf")
                tvLeftPrice.setTextColor(Color.parseColor("#FFFB572A"))
                tvLeftPrice.textSize = 22f
                formatRightPrice(binding, tvRightPrice, dailyCost)
            }

            else -> {
                // Styles the daily cost before the right label, and may also set the
                // original-price margin.
                formatLeftPrice(binding, tvLeftPrice, dailyCost)
                tvRightPrice.textSize = 18f
                tvRightPrice.text = "￥$price"
                tvRightPrice.typeface = Typeface.createFromAsset(context.assets, "fonts/D-DIN-PRO-700-Bold.otf")
                tvRightPrice.setTextColor(Color.parseColor("#FF808080"))
            }
        }
    }

    /**
     * Starts from 13sp grey, then styles the span from "￥" up to, but not including, "/" at 22sp
     * in the accent colour and bold asset font. Example: "￥1.00/day" gives indices 0 and 5, so
     * "￥1.00" is enlarged and "/day" stays 13sp grey.
     */
    private fun formatLeftPrice(binding: ItemSubscribeOptionColdBootBinding, tv: TextView, text: String) {
        tv.textSize = 13f
        tv.setTextColor(Color.parseColor("#FF808080"))
        if (text.contains("￥") && text.contains("/")) {
            val spannableString = SpannableString(text)
            val regularStartIndex = text.indexOf("￥")
            val regularEndIndex = text.indexOf("/")
            // The span range needs "/" to come after "￥".
            if (regularStartIndex > -1 && regularEndIndex > -1 && regularEndIndex > regularStartIndex) {
                val typeface = Typeface.createFromAsset(context.assets, "fonts/D-DIN-PRO-700-Bold.otf")
                // 加粗
                spannableString.setSpan(AbsoluteSizeSpan(sp2px(22f)), regularStartIndex, regularEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val customTypefaceSpan = CustomTypefaceSpan(typeface)
                spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FFFB572A")), regularStartIndex, regularEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(customTypefaceSpan, regularStartIndex, regularEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tv.text = spannableString
            }
        } else {
            // Text without both markers is shown whole at 16sp in the accent colour, with the
            // original price lifted by 2dp.
            tv.setTextColor(Color.parseColor("#FFFB572A"))
            tv.text = text
            tv.textSize = 16f
            setOriginalPriceBottomMargin(binding.tvOriginalPrice, dp2px(2))
        }
    }

    /**
     * Same span logic as formatLeftPrice but at 18sp with no colour span, so the text colour stays
     * as the view already has it; the base size is 15sp.
     */
    private fun formatRightPrice(binding: ItemSubscribeOptionColdBootBinding, tv: TextView, text: String) {
        tv.textSize = 15f
        if (text.contains("￥") && text.contains("/")) {
            val spannableString = SpannableString(text)
            val regularStartIndex = text.indexOf("￥")
            val regularEndIndex = text.indexOf("/")
            if (regularStartIndex > -1 && regularEndIndex > -1 && regularEndIndex > regularStartIndex) {
                val typeface = Typeface.createFromAsset(context.assets, "fonts/D-DIN-PRO-700-Bold.otf")
                // 加粗
                spannableString.setSpan(AbsoluteSizeSpan(sp2px(18f)), regularStartIndex, regularEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val customTypefaceSpan = CustomTypefaceSpan(typeface)
                spannableString.setSpan(customTypefaceSpan, regularStartIndex, regularEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tv.text = spannableString
            }
        } else {
            // Plain text, including an empty daily cost, is shown unstyled at 15sp.
            tv.text = text
        }
    }
}
