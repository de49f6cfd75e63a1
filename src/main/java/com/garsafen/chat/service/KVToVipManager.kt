/*
 * Shows a subscription prompt inside the keyboard view: it lists the VIP plans cached on the
 * device, styles their prices, runs a discount countdown for the selected plan, and routes taps to
 * the agreement page, the subscribe page or a keyboard switch. The constructor wires the click
 * handlers and the agreement link, and setToVipView must then be called to load the plans.
 * Rendering goes from setToVipView to setupBuyOptions, whose adapter creates each item and records
 * the selected plan. refreshCountdown reads that plan to start or hide the timer. cancelCountDown
 * saves the remaining time and destroys the timer when the prompt closes.
 */
package com.garsafen.chat.service

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.utils.floatDecimalTwo
import com.ixrivio.base.utils.formatSeconds
import com.ixrivio.base.utils.getPackageName
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.sp2px
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.clickKeyboardSwitchSubscribe
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.bean.SubscribeBean
import com.garsafen.chat.bean.SubscribeVipOptionBean
import com.garsafen.chat.controller.SubscribeDiscountCountdownController
import com.garsafen.chat.databinding.ItemSubscribeOptionYearBinding
import com.garsafen.chat.databinding.KeyboardViewToVipBinding
import com.garsafen.chat.ui.WebViewActivity
import com.garsafen.chat.ui.subscribe.SubscribeActivity
import com.garsafen.chat.utils.CustomTypefaceSpan
import com.garsafen.chat.utils.InputUtil
import com.garsafen.chat.utils.SchemeUtil
import com.garsafen.chat.view.AutoLinearLayout

/**
 * 键盘内的会员开通入口：展示会员选项、优惠倒计时及购买页跳转
 */
class KVToVipManager(
    private val inputService: InputService,
    keyboardViewToVip: View
) {

    /**
     * Application context of the input service; every method that needs it skips its work when it
     * is null.
     */
    private var context: Context? = inputService.applicationContext
    private var selectedOption: SubscribeVipOptionBean? = null
    /**
     * 0 shows the full price as the main figure with the daily cost below it; any other value
     * swaps the two.
     */
    private var priceExchangeType = 0
    /**
     * The `!!` makes construction throw if the given view carries no data binding.
     */
    private var binding = DataBindingUtil.bind<KeyboardViewToVipBinding>(keyboardViewToVip)!!
    private val vipOptions = ArrayList<SubscribeVipOptionBean>()
    /**
     * Public because the companion's openSubscribePage reads it to tell the subscribe page which
     * plan was chosen.
     */
    var selectedPosition = 0

    /**
     * 优惠倒计时控制器，首次使用时创建
     */
    private val countdownController by lazy { SubscribeDiscountCountdownController() }

    private fun getCountdownController(): SubscribeDiscountCountdownController = countdownController

    /**
     * Stores the remaining countdown in the controller before the timer is restarted for another
     * plan or destroyed.
     */
    private fun saveCountdownTime() {
        getCountdownController().storeCountdownTime()
    }

    private fun refreshCountdown() {
        // A missing or non-positive countdown on the selected plan hides the timer row instead of
        // starting it.
        val discountCountdown = selectedOption?.discountCountdown ?: 0
        if (discountCountdown <= 0) {
            binding.showCountdown = false
            return
        }

        binding.showCountdown = true
        selectedOption?.let { opt ->
            getCountdownController().startCountdown(discountCountdown, opt.price)
            // Each tick writes the formatted remaining seconds into ctTime.
            getCountdownController().registerCountdownTimeCallback { time ->
                binding.ctTime.text = formatSeconds(time, 10)
            }
        }
    }

    init {
        bindClickListeners()
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpan set on
        // the next line.
        binding.tvVipAgreementHint.movementMethod = LinkMovementMethod.getInstance()
        binding.tvVipAgreementHint.text = buildAgreementSpan()
    }

    /**
     * 生成带可点击《付费会员服务协议》链接的提示文本
     */
    private fun buildAgreementSpan(): SpannableString {
        val ctx = context
        val targetText: String = ctx?.resources?.getString(
            R.string.str_subscribe_pay_vip_service
        ) ?: "开通前确认《付费会员服务协议》"
        val spannable = SpannableString(targetText)

        try {
            // If the string resource lacks this phrase, indexOf gives -1, setSpan throws, and the
            // catch leaves the hint as plain text.
            val startIndex = targetText.indexOf("《付费会员服务协议》", 0, false)
            val endIndex = startIndex + "《付费会员服务协议》".length

            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // A transparent highlight stops the tapped link from showing a colored press
                    // background.
                    binding.tvVipAgreementHint.highlightColor = Color.TRANSPARENT // 去掉颜色背景
                    openSubscribeAgreement()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#FFAB6B5B")
                    ds.isFakeBoldText = true
                    ds.isUnderlineText = false
                }
            }
            spannable.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return spannable
    }

    /**
     * 读取缓存的订阅数据，刷新会员选项与倒计时
     */
    internal fun setToVipView() {
        // Read on each call, so a changed config takes effect the next time the prompt is shown.
        priceExchangeType = GlobalConfig.configBean?.vipPriceExchangeType ?: 0

        // Returns early without clearing the view when no subscription data is cached, so any
        // earlier options stay on screen.
        val subscribeData =
            MMKVUtil.getInformation("cache_key_subscribe_data", null as ByteArray?) as SubscribeBean? ?: return

        val members = subscribeData.members
        if (members == null || members.isEmpty()) return

        vipOptions.clear()
        vipOptions.addAll(members)
        // Resetting to 0 before rendering means an adapter selection of item 0 is not seen as a
        // change, so refreshCountdown below starts the timer just once.
        this.selectedPosition = 0
        setupBuyOptions()
        refreshCountdown()

        TraceManager.trace("键盘会员弹窗")
    }

    /**
     * 渲染会员选项列表，并记录选中项
     */
    private fun setupBuyOptions() {
        binding.autoLlBuy.removeAllViews()
        // selectedPosition is passed in so the layout reopens with the same item chosen.
        binding.autoLlBuy.setMaxSize(vipOptions.size, 0, 14, vipOptions.size, selectedPosition)
        binding.autoLlBuy.setAdapter(object : AutoLinearLayout.AutoAdapter() {
            @SuppressLint(value = ["SetTextI18n"])
            override fun createView(index: Int, selectedIndex: Int): View {
                val itemView = LayoutInflater.from(binding.hsvBuy.context)
                    .inflate(R.layout.item_subscribe_option_year, null)

                val oData = vipOptions[index]

                // selectedIndex comes from AutoLinearLayout, so selecting another item re-creates
                // views and this branch stores the new plan. Example: moving from item 0 to item 2
                // saves the old countdown, restarts it for item 2, then sets selectedPosition to
                // 2.
                if (index == selectedIndex) {
                    selectedOption = oData
                    if (selectedPosition != index) {
                        saveCountdownTime()
                        refreshCountdown()
                    }
                    selectedPosition = index
                    // The selected flag is set before bindPriceViews runs, so the price colors
                    // follow the current selection.
                    oData.selected = true
                } else {
                    oData.selected = false
                }

                // If the inflated layout has no binding, the item is returned without its data or
                // price text.
                val binder = DataBindingUtil.bind<ItemSubscribeOptionYearBinding>(itemView)
                if (binder != null) {
                    binder.apply {
                        bean = oData

                        val tvCurrency = binder.tvPrice
                        val tvUnit = binder.tvPriceDesc

                        bindPriceViews(oData, tvCurrency, tvUnit)
                    }
                }
                return itemView
            }
        })
    }

    /**
     * 绑定关闭和立即开通按钮的点击事件
     */
    private fun bindClickListeners() {
        // The manager is passed along because the handlers live in the companion and need its
        // context, service and selection.
        binding.ivClose.setOnClickListener { v -> onCloseClick(this, v) }
        binding.flImmUnlock.setOnClickListener { v -> onUnlockClick(this, binding, v) }
    }

    /**
     * 保存倒计时进度并销毁倒计时控制器
     */
    fun cancelCountDown() {
        // Errors while saving or destroying are printed and swallowed so that closing the prompt
        // does not crash the keyboard.
        try {
            saveCountdownTime()
            getCountdownController().onDestroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 按价格展示类型设置价格与描述文本
     */
    @SuppressLint("SetTextI18n")
    private fun bindPriceViews(oData: SubscribeVipOptionBean, tvCurrency: TextView, tvUnit: TextView) {
        // A null daily cost becomes an empty string, which takes the plain 16sp branch of
        // applyDescriptionStyle.
        val priceUnit = oData.dailyCost ?: ""
        val priceValue = floatDecimalTwo(oData.price)

        // Example with price 198 and daily cost "￥0.54/天": type 0 shows "￥198.00" at 24sp above
        // "￥0.54/天", and any other type shows the styled daily cost above "￥198.00".
        if (priceExchangeType == 0) {
            tvCurrency.text = "￥$priceValue"
            val moneyTypeface =
                Typeface.createFromAsset(tvCurrency.context.assets, "fonts/D-DIN-PRO-700-Bold.otf")
            tvCurrency.typeface = moneyTypeface
            val textColor = if (oData.selected) "#FFF95F2C" else "#FF333333"
            tvCurrency.setTextColor(Color.parseColor(textColor))
            tvCurrency.textSize = 24f
            applyPriceDescStyle(tvUnit, priceUnit)
        } else {
            applyDescriptionStyle(tvCurrency, priceUnit, oData)
            applyPriceDescStyle(tvUnit, "￥$priceValue")
        }
    }

    /**
     * 设置日均价格文本，￥ 与 / 之间的金额单独放大、换字体并着色
     */
    private fun applyDescriptionStyle(
        tvMoney: TextView,
        priceUnitStr: String,
        oData: SubscribeVipOptionBean
    ) {
        tvMoney.textSize = 12f
        tvMoney.setTextColor(Color.parseColor("#FF666666"))

        // Only the part from ￥ up to the first "/" is restyled. For "￥0.54/天" that is indexes 0 to
        // 5, so "￥0.54" becomes 23sp in the bold font and colored, while "/天" stays at 12sp grey.
        if (priceUnitStr.contains("￥") && priceUnitStr.contains("/")) {
            val tempSpan = SpannableString(priceUnitStr)
            val startIndex = priceUnitStr.indexOf("￥", 0, false)
            val endIndex = priceUnitStr.indexOf("/", 0, false)

            if (startIndex > -1 && endIndex > -1 && endIndex > startIndex) {
                val sizeSpan = AbsoluteSizeSpan(23f.sp2px())
                tempSpan.setSpan(sizeSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                val moneyTypeface =
                    Typeface.createFromAsset(tvMoney.context.assets, "fonts/D-DIN-PRO-700-Bold.otf")
                val typefaceSpan = CustomTypefaceSpan(moneyTypeface)
                val colorSpan = ForegroundColorSpan(
                    if (oData.selected) Color.parseColor("#FFFB572A") else Color.parseColor("#FF333333")
                )
                tempSpan.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tempSpan.setSpan(typefaceSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                tvMoney.text = tempSpan
            }
        } else {
            // A daily cost without both ￥ and "/" is shown whole at 16sp, in the selection color.
            val colNum =
                if (oData.selected) Color.parseColor("#FFFB572A") else Color.parseColor("#FF333333")
            tvMoney.setTextColor(colNum)
            tvMoney.textSize = 16f
            tvMoney.text = priceUnitStr
        }
    }

    /**
     * 设置价格描述文本的字体与字号
     */
    private fun applyPriceDescStyle(tvUnit: TextView, priceUnitStr: String) {
        // A typeface is loaded from the assets each time a price is bound.
        tvUnit.typeface =
            Typeface.createFromAsset(tvUnit.context.assets, "fonts/D-DIN-PRO-400-Regular.otf")
        tvUnit.textSize = 15f
        tvUnit.text = priceUnitStr
    }

    /**
     * 打开付费会员协议页面：应用在前台时直接打开网页，否则通过 scheme 跳转
     */
    private fun openSubscribeAgreement() {
        val ctx = context
        if (ctx != null) {
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a service
            // context rather than an activity.
            if (InputUtil.isAppForeground(ctx, getPackageName())) {
                val intent = Intent(ctx, WebViewActivity::class.java)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("param_title", "付费会员协议")
                intent.putExtra("param_url", GlobalConfig.configBean?.vipExplainUrl ?: "")
                ctx.startActivity(intent)
            } else {
                // When the app is not in the foreground, the agreement page is opened through a
                // scheme link handled by SchemeUtil.
                val scheme = "ling_xi_kb://" + getPackageName() + "/webView_path?agreement_type=1"
                SchemeUtil.skipStart(scheme, ctx)
            }
        }
    }

    /**
     * 点击事件与会员页跳转
     */
    companion object {
        /**
         * 跳转到会员订阅页
         */
        fun openSubscribePage(isKVSource: Int, kvToVipManager: KVToVipManager, context: Context) {
            // The chosen plan index and source flag are sent both as query parameters of the deep
            // link and in the bundle, leaving SchemeUtil to decide which path is used.
            val targetDeepLink = "/subscribe?sourceIsKey=$isKVSource&selectedPos=${kvToVipManager.selectedPosition}"
            val bundle = Bundle().apply {
                putInt("sourceIsKey", isKVSource)
                putInt("selectedPos", kvToVipManager.selectedPosition)
            }

            SchemeUtil.checkLoginGoActivity(
                context, targetDeepLink, SubscribeActivity::class.java, bundle
            )
        }

        fun onUnlockClick(kvToVipManager: KVToVipManager, binding: KeyboardViewToVipBinding, v: View) {
            val context = kvToVipManager.context
            if (context != null) {
                // Clears the shared keyboard-switch flag before leaving for the subscribe page.
                clickKeyboardSwitchSubscribe = false
                var sourceIsKey = 0
                // sourceIsKey is 1 and the tracking event is logged only when the service's
                // switchVipSourceIsKey is false.
                if (!kvToVipManager.inputService.switchVipSourceIsKey) {
                    TrackUtil.onEvent("vip_homepage", "keyboardbn_button")
                    sourceIsKey = 1
                }

                // The keyboard is hidden first, and the subscribe page opens 50 ms later through a
                // post on tvUnlockNow.
                kvToVipManager.inputService.requestHideSelf(InputMethodManager.HIDE_NOT_ALWAYS)
                binding.tvUnlockNow.postDelayed({
                    openSubscribePage(sourceIsKey, kvToVipManager, context)
                }, 50)
            }
        }

        /**
         * Closing switches the keyboard to the paste-reply panel and then saves and tears down the
         * countdown, so the remaining time is kept for the next time the prompt opens.
         */
        fun onCloseClick(kvToVipManager: KVToVipManager, v: View) {
            // 关闭会员弹窗即执行切换
            kvToVipManager.inputService.setSwitchKeyboard("switch_paste_reply")
            kvToVipManager.cancelCountDown()
        }
    }
}
