/*
 * Binds subscription plans into cards showing original price, current price and daily cost,
 * coloured by each plan's selected flag. The config's vipPriceExchangeType, read once at
 * construction, picks the layout: 0 puts the full price large on the left and the daily cost on
 * the right, while any other value puts a styled daily cost left and the full price right. convert
 * sets margins and the original price, then passes both price views to bindPrices, which uses
 * formatLeftPrice and setRightPrice.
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
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.floatDecimalTwo
import com.ixrivio.base.utils.sp2px
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.garsafen.chat.R
import com.garsafen.chat.bean.SubscribeVipOptionBean
import com.garsafen.chat.databinding.ItemSubscribeOptionYearBinding
import com.garsafen.chat.utils.CustomTypefaceSpan

class SubscribeVipOptionAdapter(list: MutableList<SubscribeVipOptionBean>) :
    BaseQuickAdapter<SubscribeVipOptionBean, BaseViewHolder>(R.layout.item_subscribe_option_year, list) {

    val vipPriceExchangeType: Int
    val selectedPriceColor: Int
    val unselectedPriceColor: Int

    init {
        val configBean = GlobalConfig.configBean
        // Defaults to 0 when there is no config bean.
        vipPriceExchangeType = configBean?.vipPriceExchangeType ?: 0
        selectedPriceColor = Color.parseColor("#FFFA5B2B")
        unselectedPriceColor = Color.parseColor("#FFC7C7C7")
    }

    /**
     * When the text contains both "￥" and "/", only the number between them is enlarged to 24sp,
     * set in the bundled bold font and coloured by selection; e.g. "￥0.99/天" gives ssStart 1 and
     * ssEnd 5, so the span covers "0.99" while the rest stays 12sp grey. Text without both markers
     * is shown whole at 16sp in the selection colour.
     */
    fun formatLeftPrice(
        tvLeftPrice: TextView,
        dailyCost: String,
        bean: SubscribeVipOptionBean
    ) {
        tvLeftPrice.textSize = 12f
        tvLeftPrice.setTextColor(Color.parseColor("#FF666666"))

        if (dailyCost.contains("￥") && dailyCost.contains("/")) {
            val ssString = SpannableString(dailyCost)
            var ssStart = dailyCost.indexOf("￥")
            // Moves the start past the currency sign so the sign itself stays small.
            if (ssStart > -1) ssStart += 1
            val ssEnd = dailyCost.indexOf("/")

            if (ssStart > -1 && ssEnd > -1 && ssEnd > ssStart) {
                // 设置动态大小
                ssString.setSpan(AbsoluteSizeSpan(sp2px(24f)), ssStart, ssEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // 字体加载
                val typeface = Typeface.createFromAsset(context.assets, "fonts/D-DIN-PRO-700-Bold.otf")
                val customSpan = CustomTypefaceSpan(typeface)

                // 判断是否选中，选中设置颜色 F95F2C，未选中设置颜色 333333
                val colorSpan = ForegroundColorSpan(if (bean.selected) Color.parseColor("#FFF95F2C") else Color.parseColor("#FF333333"))
                ssString.setSpan(colorSpan, ssStart, ssEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                ssString.setSpan(customSpan, ssStart, ssEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                tvLeftPrice.text = ssString
            }
        } else {
            tvLeftPrice.setTextColor(if (bean.selected) Color.parseColor("#FFFB572A") else Color.parseColor("#FF333333"))
            tvLeftPrice.textSize = 16f
            tvLeftPrice.text = dailyCost
        }
    }

    /**
     * Resets the size to 14sp on every call because both layouts pass through here.
     */
    fun setRightPrice(tvRightPrice: TextView, dailyCost: String) {
        tvRightPrice.textSize = 14f
        tvRightPrice.text = dailyCost
    }

    fun bindPrices(bean: SubscribeVipOptionBean, tvLeftPrice: TextView, tvRightPrice: TextView) {
        // A null dailyCost becomes an empty string, which in the non-zero layout lacks the markers
        // and shows as empty 16sp text.
        val dailyCost = bean.dailyCost ?: ""
        val price = floatDecimalTwo(bean.price)
        if (vipPriceExchangeType == 0) {
            // 第二行左边显示周卡或年卡价格，右边显示每天价格
            tvLeftPrice.text = "￥${price}"
            tvLeftPrice.typeface = Typeface.createFromAsset(context.assets, "fonts/D-DIN-PRO-700-Bold.otf")
            tvLeftPrice.setTextColor(if (bean.selected) Color.parseColor("#FFF95F2C") else Color.parseColor("#FF333333"))
            tvLeftPrice.textSize = 24f
            setRightPrice(tvRightPrice, dailyCost)
        } else {
            // 第二行左边显示每天价格，右边显示周卡或年卡价格
            formatLeftPrice(tvLeftPrice, dailyCost, bean)
            setRightPrice(tvRightPrice, "￥${price}")
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding?>(viewHolder.itemView)
    }

    @SuppressLint("DefaultLocale", "SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SubscribeVipOptionBean) {
        val binding = DataBindingUtil.bind<ItemSubscribeOptionYearBinding?>(holder.itemView) ?: return
        binding.rlContainer.layoutParams = (binding.rlContainer.layoutParams as RecyclerView.LayoutParams).apply {
            // Only cards after the first get a 14dp left margin, so there is spacing between cards
            // but none before the first.
            leftMargin = if (holder.layoutPosition == 0) 0 else dp2px(14)
        }
        binding.bean = item
        // Original price is price plus coupon value, e.g. price 98 and couponVal 30 show "原价￥"
        // followed by 128 as formatted by floatDecimalTwo.
        binding.tvOriginalPrice.text = "原价￥" + floatDecimalTwo(item.price + item.couponVal)

        // The price text and its line share one colour, set in both branches so a reused card
        // matches the current selection.
        if (item.selected) {
            binding.tvOriginalPrice.setTextColor(selectedPriceColor)
            binding.tvOriginalPriceLine.setBackgroundColor(selectedPriceColor)
        } else {
            binding.tvOriginalPrice.setTextColor(unselectedPriceColor)
            binding.tvOriginalPriceLine.setBackgroundColor(unselectedPriceColor)
        }

        val tvLeftPrice = binding.tvPrice
        val tvRightPrice = binding.tvPriceDesc

        bindPrices(item, tvLeftPrice, tvRightPrice)
    }
}
