/*
 * Renders the keyboard's membership upsell panel, which loads subscription options, shows them as
 * selectable price cards with an optional discount countdown, and hands off to the subscribe
 * screen. Construction inflates the layout, wires the agreement link, starts a data load and
 * attaches click handlers; the panel loads again each time its window becomes visible, with the
 * loading flag blocking overlapping requests. When a response arrives, applySubscribeData fills
 * options and resets the selection to the first card, then rebuildOptionList and refreshCountdown
 * redraw the cards and timer. The countdown state is stored and the controller destroyed when the
 * panel is closed or detached.
 */
package com.garsafen.chat.service.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ixrivio.base.ActivityManager
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.floatDecimalTwo
import com.ixrivio.base.utils.formatSeconds
import com.ixrivio.base.utils.getPackageName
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
import com.garsafen.chat.service.InputService
import com.garsafen.chat.ui.WebViewActivity
import com.garsafen.chat.ui.subscribe.SubscribeActivity
import com.garsafen.chat.ui.subscribe.SubscribeModel
import com.garsafen.chat.utils.CustomTypefaceSpan
import com.garsafen.chat.utils.InputUtil
import com.garsafen.chat.utils.SchemeUtil
import com.garsafen.chat.view.AutoLinearLayout
import com.valmetia.imemodule.keyboard.InputView

@SuppressLint("ViewConstructor")
class KbVipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    inputService: InputService,
    kbView: InputView,
): FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Used to return to the normal keyboard and to hide the input method after the subscribe
     * screen is opened.
     */
    private val inputService: InputService
    private val kbView: InputView
    private var binding: KeyboardViewToVipBinding
    /**
     * Index into options of the highlighted card, reset to 0 on each new response and passed on to
     * the subscribe screen.
     */
    private var selectedPos = 0
    /**
     * Read from the global config; 0 puts the total price in the large slot with the daily cost
     * underneath, and any other value swaps the two.
     */
    private var priceExchangeType = 0
    /**
     * Colors for the original-price label and its line on selected versus unselected cards, set
     * once in init.
     */
    private var highlightColor = 0
    private var dimColor = 0
    /**
     * Set when a request starts and cleared only in its callback, so repeat visibility changes do
     * not fire parallel requests.
     */
    private var loading = false

    private val options = ArrayList<SubscribeVipOptionBean>()
    private val countdownController: SubscribeDiscountCountdownController by lazy { SubscribeDiscountCountdownController() }
    /**
     * The option whose discountCountdown drives the timer, set while the selected card is built.
     */
    private var selectedOption: SubscribeVipOptionBean? = null


    /**
     * The trace call runs once per construction, while loadSubscribeData also runs on every later
     * visibility change.
     */
    fun initPricing() {
        priceExchangeType = GlobalConfig.configBean?.vipPriceExchangeType ?: 0
        loadSubscribeData()
        TraceManager.trace("键盘会员弹窗")
    }

    /**
     * Fills a card's two price labels, and the layout depends on priceExchangeType. With type 0
     * and price 18 the left label shows the formatted price in the bold font at 24sp, colored by
     * selection, and the right label shows the daily cost; otherwise the left label gets the
     * styled daily cost and the right label the formatted price.
     */
    fun bindPriceViews(
        bean: SubscribeVipOptionBean,
        tvLeftPrice: TextView,
        tvRightPrice: TextView,
    ) {
        val dailyCost = bean.dailyCost ?: ""
        val price = floatDecimalTwo(bean.price)

        if (priceExchangeType == 0) {
            tvLeftPrice.text = "￥$price"
            tvLeftPrice.typeface = Typeface.createFromAsset(
                tvLeftPrice.context.assets,
                "fonts/D-DIN-PRO-700-Bold.otf",
            )
            tvLeftPrice.setTextColor(Color.parseColor(if (bean.selected) "#FFF95F2C" else "#FF333333"))
            tvLeftPrice.textSize = 24f
            setBottomPriceText(tvRightPrice, dailyCost)
        } else {
            bindDailyCostText(tvLeftPrice, dailyCost, bean)
            setBottomPriceText(tvRightPrice, "￥$price")
        }
    }

    /**
     * Both price layouts use this for the smaller line, always the regular font at 14sp.
     */
    fun setBottomPriceText(tvBottomPrice: TextView, price: String) {
        tvBottomPrice.typeface = Typeface.createFromAsset(
            tvBottomPrice.context.assets,
            "fonts/D-DIN-PRO-400-Regular.otf",
        )
        tvBottomPrice.textSize = 14f
        tvBottomPrice.text = price
    }

    /**
     * Makes only the bracketed agreement title tappable. If the resource text lacks that title,
     * indexOf returns -1, setSpan throws, and the catch leaves the text plain and unclickable.
     */
    private fun getAgreementSpan(): SpannableString {
        val text = context?.resources?.getString(R.string.str_subscribe_pay_vip_service) ?: "开通前确认《付费会员服务协议》"
        val spannableString = SpannableString(text)
        try {
            val str2 = "《付费会员服务协议》"
            val startIndex = text.indexOf(str2, 0, false)
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Clears the tap highlight so the link gets no background flash.
                        binding.tvVipAgreementHint.setHighlightColor(0)
                        val contextWrapper = context ?: return
                        // Open the agreement page directly while the app is in front, otherwise go through the scheme
                        if (InputUtil.isAppForeground(contextWrapper, getPackageName())) {
                            val intent = Intent(contextWrapper, WebViewActivity::class.java)
                            intent.addCategory(Intent.CATEGORY_DEFAULT)
                            // The panel's context is not an activity, and Android requires
                            // NEW_TASK to start an activity from such a context.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            val title = "付费会员协议"
                            val vipExplainUrl = GlobalConfig.configBean?.vipExplainUrl ?: ""
                            intent.putExtra("param_title", title)
                            intent.putExtra("param_url", vipExplainUrl)
                            contextWrapper.startActivity(intent)
                        } else {
                            val schemeData =
                                "ling_xi_kb://${getPackageName()}/webView_path?agreement_type=1"
                            SchemeUtil.skipStart(schemeData, contextWrapper)
                        }
                    }

                    // Draws the link bold, in its own color and without the default underline.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.parseColor("#FFAB6B5B")
                        ds.isFakeBoldText = true
                        ds.isUnderlineText = false
                    }
                },
                startIndex,
                startIndex + str2.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return spannableString
    }

    /**
     * Enlarges and recolors only the amount between the currency sign and the slash. For example,
     * with "￥0.33/天" the sign is at 0, so startIndex becomes 1, the slash is at 5, and the spans
     * cover "0.33" at 24sp in the bold font.
     */
    private fun bindDailyCostText(
        tvLeftPrice: TextView,
        dailyCost: String,
        bean: SubscribeVipOptionBean,
    ) {
        tvLeftPrice.textSize = 12f
        tvLeftPrice.setTextColor(Color.parseColor("#FF666666"))
        if (dailyCost.contains("￥") && dailyCost.contains("/")) {
            val spannable = SpannableString(dailyCost)
            val startIndex = run {
                val index = dailyCost.indexOf("￥", 0, false)
                if (index > -1) index + 1 else index
            }
            val endIndex = dailyCost.indexOf("/", 0, false)
            // If the slash comes before the sign, no span is set and the label's text is left
            // unassigned in this branch.
            if (startIndex > -1 && endIndex > -1 && endIndex > startIndex) {
                spannable.setSpan(
                    AbsoluteSizeSpan(sp2px(24f)),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                val typeface = Typeface.createFromAsset(
                    tvLeftPrice.context.assets,
                    "fonts/D-DIN-PRO-700-Bold.otf",
                )
                val customTypefaceSpan = CustomTypefaceSpan(typeface)
                spannable.setSpan(
                    ForegroundColorSpan(
                        if (bean.selected) {
                            Color.parseColor("#FFF95F2C")
                        } else {
                            Color.parseColor("#FF333333")
                        },
                    ),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                spannable.setSpan(
                    customTypefaceSpan,
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                tvLeftPrice.text = spannable
            }
        } else {
            tvLeftPrice.setTextColor(
                if (bean.selected) {
                    Color.parseColor("#FFFB572A")
                } else {
                    Color.parseColor("#FF333333")
                },
            )
            tvLeftPrice.textSize = 16f
            tvLeftPrice.text = dailyCost
        }
    }

    /**
     * Rebuilds every card from options. AutoLinearLayout calls createView for each position along
     * with its own selected position, and that is where the selection state is synced back into
     * this view.
     */
    fun rebuildOptionList() {
        val binding = binding
        binding.autoLlBuy.removeAllViews()
        binding.autoLlBuy.setMaxSize(options.size, 0, 14, options.size, selectedPos)
        binding.autoLlBuy.setAdapter(object : AutoLinearLayout.AutoAdapter {
            @SuppressLint("SetTextI18n")
            override fun createView(posi: Int, selectedPos: Int): View {
                val view = LayoutInflater.from(binding.hsvBuy.context)
                    .inflate(R.layout.item_subscribe_option_year, null)
                val bean = options[posi]
                if (posi == selectedPos) {
                    selectedOption = bean
                    // A new selection first stores the countdown of the option that was previously
                    // running, then restarts the timer for the newly selected option.
                    if (this@KbVipView.selectedPos != posi) {
                        saveCountdownTime()
                        refreshCountdown()
                    }
                    this@KbVipView.selectedPos = posi
                    // The selected flag on each bean is rewritten here and then read by
                    // bindPriceViews and the color choice below.
                    bean.selected = true
                } else {
                    bean.selected = false
                }
                val itemBinding = DataBindingUtil.bind<ItemSubscribeOptionYearBinding>(view)
                itemBinding?.let { binding ->
                    binding.bean = bean
                    // The original price is the discounted price plus the coupon, so price 18 with
                    // couponVal 12 shows 30 formatted by floatDecimalTwo.
                    binding.tvOriginalPrice.text = "原价￥${floatDecimalTwo(bean.price + bean.couponVal)}"
                    if (bean.selected) {
                        binding.tvOriginalPrice.setTextColor(highlightColor)
                        binding.tvOriginalPriceLine.setBackgroundColor(highlightColor)
                    } else {
                        binding.tvOriginalPrice.setTextColor(dimColor)
                        binding.tvOriginalPriceLine.setBackgroundColor(dimColor)
                    }
                    val tvLeftPrice = binding.tvPrice
                    val tvRightPrice = binding.tvPriceDesc
                    bindPriceViews(bean, tvLeftPrice, tvRightPrice)
                }
                return view
            }
        })
    }

    /**
     * A missing or non-positive countdown hides the timer. Otherwise the controller starts
     * counting from discountCountdown, keyed by the option's price, and reports each remaining
     * second to updateCountdownText.
     */
    fun refreshCountdown() {
        val discountCountdown = selectedOption?.discountCountdown ?: 0
        if (discountCountdown <= 0) {
            binding.showCountdown = false
        } else {
            binding.showCountdown = true
            selectedOption?.let { option ->
                countdownController.startCountdown(countdownSecond = discountCountdown, key = option.price)
                countdownController.registerCountdownTimeCallback { remainingSeconds ->
                    updateCountdownText(remainingSeconds.toLong())
                }
            }
        }
    }

    fun updateCountdownText(secondsLeft: Long) {
        binding.ctTime.setText(formatSeconds(secondsLeft, 10))
    }

    fun saveCountdownTime() {
        countdownController.storeCountdownTime()
    }

    /**
     * Called on close and on detach, so it can run twice. Exceptions are swallowed so teardown
     * never crashes the keyboard.
     */
    fun releaseCountdown() {
        try {
            saveCountdownTime()
            countdownController.onDestroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The empty view stays visible as a loading placeholder until a response with members hides
     * it.
     */
    private fun loadSubscribeData() {
        if (loading) {
            return
        }
        loading = true
        binding.emptyViewKbVip.visibility = View.VISIBLE
        val exit = ActivityManager.hasActivity() || MMKVUtil.getInformation<Any>("key_mm_launcher_times", null as ByteArray?) == null
        binding.emptyViewKbVip.showLoading()
        val subscribeModel = SubscribeModel()
        val memberServiceType = GlobalConfig.getInstalledAlipay(context)
        // Flag is 1 only when the app was launched before and no activity is alive
        subscribeModel.preSubscribeData(memberServiceType, if (exit) 0 else 1) { response ->
            loading = false
            binding.emptyViewKbVip.dismissLoading()
            // A null response only ends the loading state, so the placeholder stays on screen.
            response?.let { applySubscribeData(it) }
        }
    }

    /**
     * An empty or missing member list is ignored, which keeps the previous options and selection.
     */
    fun applySubscribeData(subscribeBean: SubscribeBean) {
        val members = subscribeBean.members
        if (members == null || members.isEmpty()) {
            return
        }
        options.clear()
        options.addAll(members)
        binding.emptyViewKbVip.visibility = View.GONE
        selectedPos = 0
        rebuildOptionList()
        refreshCountdown()
    }

    private fun bindClickListeners() {
        // Closing stores and stops the countdown before the normal keyboard is shown again.
        binding.ivClose.setOnClickListener { view ->
            releaseCountdown()
            this@KbVipView.inputService.showKeyboard()
        }

        binding.flImmUnlock.setOnClickListener {
            // The value is 1 when the panel was not opened from the keyboard's switch key, and
            // that case is also tracked as an event.
            var sourceIsKey = 0
            clickKeyboardSwitchSubscribe = false
            if (!inputService.switchVipSourceIsKey) {
                sourceIsKey = 1
                TrackUtil.onEvent("vip_homepage", "keyboardbn_button")
            }
            // The subscribe screen is requested at 50ms, and the keyboard is restored and the
            // input method hidden at 70ms, so navigation starts before the panel goes away.
            binding.tvUnlockNow.postDelayed({
                val schemeData = "/subscribe?sourceIsKey=$sourceIsKey&selectedPos=$selectedPos"
                val extras = Bundle()
                extras.putInt("sourceIsKey", sourceIsKey)
                extras.putInt("selectedPos", selectedPos)
                SchemeUtil.checkLoginGoActivity(context, schemeData, SubscribeActivity::class.java, extras)
            }, 50)
            binding.tvUnlockNow.postDelayed({
                try {
                    inputService.showKeyboard()
                    inputService.requestHideSelf(InputMethodManager.HIDE_NOT_ALWAYS)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 70)
        }
    }

    /**
     * Leaving the window stores the countdown and tears down the controller.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releaseCountdown()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Reloads on each return to visibility so prices and countdowns stay current, with repeat
        // calls dropped while loading is set.
        if (visibility == View.VISIBLE) {
            loadSubscribeData()
        }
    }

    init {
        this.inputService = inputService
        this.kbView = kbView

        val view = LayoutInflater.from(context).inflate(R.layout.keyboard_view_to_vip, null)
        // The layout's root is expected to bind to KeyboardViewToVipBinding; if it did not, the
        // cast would fail during construction.
        binding = DataBindingUtil.bind<ViewDataBinding>(view)!! as KeyboardViewToVipBinding
        addView(view)

        highlightColor = Color.parseColor("#FFFA5B2B")
        dimColor = Color.parseColor("#FFC7C7C7")

        // Without LinkMovementMethod, the ClickableSpan in the agreement text would not receive
        // taps.
        binding.tvVipAgreementHint.movementMethod = LinkMovementMethod.getInstance()
        binding.tvVipAgreementHint.text = getAgreementSpan()

        // The fields and binding must be set before this point, since loading and listeners both
        // use binding.
        initPricing()
        bindClickListeners()
    }
}
