/*
 * Shows a one-time discount offer as a dialog fragment. It picks the offer data from the global
 * home config by the dialog's enum, then plays a chain of opening animations before it reveals the
 * price and perks. Data flows from initView into bindContent, bindPermissions and bindAgreement.
 * bindContent's animation callbacks lead to showPriceDisplay and then bindPrice, which steps the
 * price from the original value down to the discounted one. The buy button requires the agreement
 * checkbox before it calls startPayment, whose result callback either fires the success listener
 * and closes or reports the error, while the companion flag isShowing keeps a second copy from
 * opening.
 */
package com.ixrivio.swtkb.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.ScreenUtils
import com.ixrivio.base.dialog.AbstractFragmentDialog
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.floatDecimalTwo
import com.ixrivio.base.utils.glide.GlideUtils
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.PaymentManager
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.bean.NewSpecialOfferBean
import com.garsafen.chat.databinding.DialogNewSpecialOfferBinding
import com.garsafen.chat.databinding.ItemNewSpecialOfferPermissionBinding
import com.garsafen.chat.extend.unDisplayWidth
import com.garsafen.chat.ui.WebViewActivity
import com.garsafen.chat.ui.subscribe.PayMode

import java.util.concurrent.atomic.AtomicReference

/**
 * Holds per-instance listeners and payment state. The companion's isShowing flag is shared by all
 * instances.
 */
class NewSpecialOfferDialog : AbstractFragmentDialog<DialogNewSpecialOfferBinding>(false, false) {
    /**
     * Created on the first payment attempt and reused for later attempts in this dialog.
     */
    private val paymentManagerLazy by lazy { createPaymentManager() }
    /**
     * Main-thread handler that posts the price-scroll step after the price card lands.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    companion object {
        // Set true in initView and back to false in onDestroyView, or when no offer data exists,
        // so only one offer dialog shows at a time.
        var isShowing = false
        // Returns null without showing anything when the activity is null or finishing, or when
        // another offer dialog is up. Listeners and the enum are stored before the transaction so
        // that initView can read them.
        fun show(activity: FragmentActivity?, dialogEnum: NewSpecialOfferDialogEnum, paySuccessListener: (() -> Unit)? = null, dismissListener: (() -> Unit)? = null): NewSpecialOfferDialog? {
            if (activity == null) return null
            if (isShowing) return null
            if (activity.isFinishing) return null
            val dialog = NewSpecialOfferDialog()
            dialog.dialogEnum = dialogEnum
            dialog.paySuccessListener = paySuccessListener
            dialog.dismissListener = dismissListener
            val fm = activity.supportFragmentManager
            // When state is already saved, the dialog is not added but is still returned, and
            // isShowing stays false because initView never runs.
            if (!fm.isStateSaved) {
                fm.beginTransaction().add(dialog, "newSpecialOfferDialog").commitAllowingStateLoss()
            }
            return dialog
        }
    }
    override fun getLayoutId() = R.layout.dialog_new_special_offer
    /**
     * Called from onDestroyView. onPaySuccess clears it, so a successful purchase is reported only
     * through paySuccessListener.
     */
    private var dismissListener: (() -> Unit)? = null
    private var paySuccessListener: (() -> Unit)? = null
    /**
     * Blocks overlapping payment calls. It is set in startPayment and cleared only through
     * hidePayLoading on the error path.
     */
    private var isPaying = false
    override var dimAmount = 0.7f
    override var isBackgroundDim = true
    /**
     * Selects which config bean is shown and which trace title and event are recorded.
     */
    var dialogEnum = NewSpecialOfferDialogEnum.DETAINMENT
    /**
     * Switched to ALIPAY in initView when the offer is flagged as an Alipay renewal.
     */
    private var payMode = PayMode.WECHAT
    /**
     * Passed to the payment manager's trace and overwritten for each enum value in initView.
     */
    private var traceTitle = "冷启动首页特价弹窗"

    override fun initView() {
        isShowing = true
        // ACTIVITIES_CLOSE falls into the empty else branch, so it keeps this default bean.
        var specialOfferBean = GlobalConfig.homeBean?.specialOfferActivitiesClose
        when (dialogEnum) {
            NewSpecialOfferDialogEnum.DETAINMENT -> {
                specialOfferBean = GlobalConfig.homeBean?.newSpecialOfferDetainment
            }

            NewSpecialOfferDialogEnum.FLOW -> {
                specialOfferBean = GlobalConfig.homeBean?.newSpecialOfferFlow
            }
            else -> {}
        }
        // With no offer for the enum, the dialog closes at once. isShowing is reset here because
        // it was set just above.
        if (specialOfferBean == null) {
            disMissDialog()
            isShowing = false
            return
        }
        if (specialOfferBean.isAliPayRenew) {
            payMode = PayMode.ALIPAY
        }
        when (dialogEnum) {
            NewSpecialOfferDialogEnum.DETAINMENT -> {
                // Only the detainment path records a show-count event.
                GlobalConfig.saveEventSingleTimes("key_mm_special_offer_detainment_times")
                traceTitle = "挽留弹窗关闭后特价弹窗"
                TraceManager.trace("挽留弹窗关闭后特价弹窗")
            }

            NewSpecialOfferDialogEnum.FLOW -> {
                TraceManager.trace("冷启动首页特价弹窗")
                traceTitle = "冷启动首页特价弹窗"
            }

            NewSpecialOfferDialogEnum.ACTIVITIES_CLOSE -> {
                TraceManager.trace("会员活动页退出特价弹窗")
                traceTitle = "会员活动页退出特价弹窗"
            }
        }
        mDataBinding?.run {
            ivClose.setOnClickListener {
                disMissDialog()
            }
            bindContent(this, specialOfferBean)
            bindPermissions(this, specialOfferBean)
            bindAgreement(this, specialOfferBean)
            // checkAntiShake filters repeated taps on the same view. If the agreement is not
            // ticked, the background is dimmed and a consent dialog opens. Its first callback
            // removes the dim, and the second ticks the box, stores the consent and starts
            // payment.
            tvBtn.setOnClickListener {
                if (checkAntiShake(it.id)) return@setOnClickListener
                if (!cbAgree.isChecked()) {
                    flRoot.setBackgroundColor(Color.parseColor("#B3000000"))
                    SubscribeAgreeDialog.show(activity, getAgreementTitle(specialOfferBean), {
                        flRoot.setBackgroundColor(Color.TRANSPARENT)
                    }) {
                        cbAgree.setChecked(true)
                        GlobalConfig.saveCheckSubscribeLogin(true)
                        startPay(specialOfferBean)
                    }
                } else {
                    startPay(specialOfferBean)
                }
            }
        }
    }

    /**
     * Makes the same resource choice as bindAgreement, so the consent dialog shows the same text
     * as the checkbox label.
     */
    fun getAgreementTitle(specialOfferBean: NewSpecialOfferBean): String {
        return getString(if (specialOfferBean.isAliPayRenew) {
            R.string.str_subscribe_pay_vip_renew_service
        } else {
            R.string.str_subscribe_pay_vip_service
        })
    }

    /**
     * Starts the checkbox from the saved consent state. It then turns the two bracketed agreement
     * titles in the label into tappable white bold links without underline.
     */
    fun bindAgreement(dialogNewSpecialOfferBinding: DialogNewSpecialOfferBinding, specialOfferBean: NewSpecialOfferBean) {
        dialogNewSpecialOfferBinding.run {
            this.cbAgree.setChecked(GlobalConfig.checkAgreementSubscribe())
            var textRes = getString(if (specialOfferBean.isAliPayRenew) {
                R.string.str_subscribe_pay_vip_renew_service
            } else {
                R.string.str_subscribe_pay_vip_service
            })
            // Without LinkMovementMethod, the ClickableSpans would not receive taps.
            tvVipAgreement.setMovementMethod(LinkMovementMethod.getInstance())
            // Each bracketed title is 10 characters long, two brackets plus 8 characters, so index
            // + 10 ends just after the closing bracket. A title missing from the string yields -1
            // and gets no span.
            val index0 = textRes.indexOf("《付费会员服务协议》")
            val nextIndex0 = index0 + 10
            val index1 = textRes.indexOf("《自动续费服务协议》")
            val nextIndex1 = index1 + 10
            val ss = SpannableString(textRes)
            if (index0 > -1) {
                ss.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // A missing config URL is passed on as an empty string.
                        val url = GlobalConfig.configBean?.vipExplainUrl ?: ""
                        WebViewActivity.start(
                            context,
                            "付费会员服务协议", url
                        )
                        // Clears the highlight tint that the link tap leaves behind.
                        tvVipAgreement.setHighlightColor(0)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.setColor(Color.parseColor("#FFFFFFFF"))
                        ds.setFakeBoldText(true)
                        ds.setUnderlineText(false)
                    }
                }, index0, nextIndex0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (index1 > -1) {
                ss.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val url = GlobalConfig.configBean?.vipRenewExplainUrl ?: ""
                        WebViewActivity.start(
                            context,
                            "自动续费服务协议", url
                        )
                        tvVipAgreement.setHighlightColor(0)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.setColor(Color.parseColor("#FFFFFFFF"))
                        ds.setFakeBoldText(true)
                        ds.setUnderlineText(false)
                    }
                }, index1, nextIndex1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            tvVipAgreement.setText(ss)
        }
    }

    /**
     * Fills the static text, then starts the opening sequence: a light glow, a container scale-in,
     * then a lid shake and a delayed price reveal.
     */
    fun bindContent(dialogNewSpecialOfferBinding: DialogNewSpecialOfferBinding, specialOfferBean: NewSpecialOfferBean) {
        dialogNewSpecialOfferBinding.run {
            tvHint.setText(specialOfferBean.activitiesDirection)
            // The headline first shows the pre-discount price, which is price plus coupon, and
            // bindPrice later steps it down to price. For example, price 99.9 with coupon 29 first
            // shows 128.9.
            val realPrice = specialOfferBean.price + specialOfferBean.couponValue
            tvPrice.setText(floatDecimalTwo(realPrice))
            tvContentTitle.setText(specialOfferBean.title)
            val price = "￥" + floatDecimalTwo(specialOfferBean.price)
            val priceSpan = SpannableString(price)
            // Only index 0, the currency sign, gets the 20dp size.
            priceSpan.setSpan(AbsoluteSizeSpan(dp2px(20)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvContentPrice.setText(priceSpan)
            // "剩余" is 2 characters long, so both spans run from 2 to 2 + residue.length and cover
            // the count and "个". For residue 5, the text is "剩余5个名额" and the spans cover indices 2
            // to 3, which is "5个".
            val residue = specialOfferBean.residue.toString() + "个"
            val residueSpan = SpannableString("剩余" + residue + "名额")
            residueSpan.setSpan(
                AbsoluteSizeSpan(dp2px(18)),
                2,
                residue.length + 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            residueSpan.setSpan(
                ForegroundColorSpan(Color.parseColor("#FFFF1C8A")),
                2,
                residue.length + 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvContentResidueCount.setText(residueSpan)
            tvVipDescription.setText(specialOfferBean.discountDescription)
            playLightAnimation(ivLight)
            playScaleInAnimation(clSpecialOfferAnimContainer) {
                playBoxShakeAnimation(ivBoxLid)
                // The 700 ms delay counts from the end of the scale-in, while the 1 s lid shake is
                // still running. Failures are only logged, so the dialog stays open.
                ivBoxLid.postDelayed({
                    try {
                        showPriceDisplay(this, specialOfferBean)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, 700)
            }
        }
    }

    /**
     * Rebuilds one row per permission. The container is emptied first so that repeated calls do
     * not stack rows.
     */
    fun bindPermissions(
        dialogNewSpecialOfferBinding: DialogNewSpecialOfferBinding,
        specialOfferBean: NewSpecialOfferBean
    ) {
        dialogNewSpecialOfferBinding.run {
            llContentCard.removeAllViews()
            val specialOfferPermissionBeans = specialOfferBean.permissions
            if (specialOfferPermissionBeans.isNullOrEmpty()) {
                return
            } else {
                val marginSpace = dp2px(16)
                for ((index, permissionBean) in specialOfferPermissionBeans.withIndex()) {
                    // The row is inflated without a parent, so addView supplies default
                    // LinearLayout params, which the cast below relies on.
                    val itemView = LayoutInflater.from(context)
                        .inflate(R.layout.item_new_special_offer_permission, null)
                    llContentCard.addView(itemView)
                    val lp = itemView.layoutParams as LinearLayout.LayoutParams
                    // Every row except the last gets a 16dp bottom gap.
                    if (index < specialOfferPermissionBeans.size - 1) {
                        lp.bottomMargin = marginSpace
                    }
                    itemView.layoutParams = lp
                    DataBindingUtil.bind<ItemNewSpecialOfferPermissionBinding>(itemView)?.run {
                        tvPerTitle.setText(permissionBean.title)
                        // The tick or cross shows whether VIP users and free users have this perk.
                        ivVipUser.setImageResource(if (permissionBean.vipUserPer) {
                            R.mipmap.icon_new_special_offer_content_right
                        } else {
                            R.mipmap.icon_new_special_offer_content_error
                        })
                        ivFreeUser.setImageResource(if (permissionBean.freeUserPer) {
                            R.mipmap.icon_new_special_offer_content_right
                        } else {
                            R.mipmap.icon_new_special_offer_content_error
                        })
                        val iconUrl = permissionBean.icon
                        // A blank icon URL leaves the layout's default image in place.
                        if (iconUrl.isNotBlank()) {
                            GlideUtils.loadImageView(context, iconUrl, ivPerIcon)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the full step list from the original price down to the discounted one and shows the
     * first entry. It keeps up to 8 sampled middle steps plus the final value and posts the scroll
     * closure 400 ms later.
     */
    fun bindPrice(dialogNewSpecialOfferBinding: DialogNewSpecialOfferBinding, specialOfferBean: NewSpecialOfferBean) {
        try {
            // Both ends are rounded to two decimals so that they line up with the cents arithmetic
            // in buildPriceSequence.
            val start = String.format(
                "%.2f",
                specialOfferBean.price + specialOfferBean.couponValue
            ).toDouble()
            val end = String.format(
                "%.2f",
                specialOfferBean.price
            ).toDouble()
            val datas = buildPriceSequence(
                start,
                end
            )
            val firstItem = datas.get(0)
            dialogNewSpecialOfferBinding.tvPrice.setText(firstItem)
            // Takes every interval-th step. With 50 steps the interval is 6, which picks indices
            // 6, 12 and so on up to 48 (all below 49), then the last entry. With fewer than 8
            // steps the interval is 0, and index 0 is added on every pass when there are at least
            // 2 steps.
            val interval = datas.size / 8
            val finalDatas = arrayListOf<String>()
            var item = interval
            for (index in 0 until 8) {
                if (item < datas.size - 1) {
                    finalDatas.add(datas.get(item))
                    item += interval
                }
            }
            finalDatas.add(datas.last())
            dialogNewSpecialOfferBinding.run {
                this.tvPrice.setAnimationDuration(100)
                // Counter shared with the posted closure; it starts at 1.
                val itemIndex = AtomicReference<Int?>(1)
                mainHandler.postDelayed(
                    NewSpecialOfferDialogPriceScrollChangeAnimClosure(itemIndex, finalDatas, this@NewSpecialOfferDialog, this),
                    400
                )
            }
        } catch (e: Exception) {
            // Any failure, parsing included, shows the final price without animation.
            e.printStackTrace()
            dialogNewSpecialOfferBinding.tvPrice.setText(floatDecimalTwo(specialOfferBean.price))
        }
    }

    // Steps the decimal part toward the end value first, then the integer part one by one.
    fun buildPriceSequence(start: Double, end: Double): List<String> {
        // For example, going from 10.05 to 8.50 gives 10.05, 10.15, 10.25, 10.35, 10.45, 10.5,
        // 9.5, 8.5. The cents snap to the target once they are within 10 of it. The loop stops
        // only when tempStart exactly equals end, and that value is appended after the loop.
        var tempStart = start
        val datas = mutableListOf<String>()
        while (tempStart != end) {
            // Each step is also printed to standard output.
            println("start: ${formatNumber(tempStart)}")
            datas.add(formatNumber(tempStart))
            // Rounding matters because tempStart * 100 need not be an exact integer in binary
            // floating point.
            val startDecimal = Math.round(tempStart * 100) % 100
            val endDecimal = Math.round(end * 100) % 100
            if (startDecimal != endDecimal) {
                tempStart = if (startDecimal > endDecimal + 10) {
                    (tempStart.toInt() * 100 + (startDecimal - 10)) / 100.0
                } else if (startDecimal + 10 < endDecimal) {
                    (tempStart.toInt() * 100 + (startDecimal + 10)) / 100.0
                } else {
                    (tempStart.toInt() * 100 + endDecimal) / 100.0
                }
            } else {
                // toInt truncates toward zero, so 128.9 gives 128. Each step keeps the target
                // cents, so 128.9 moves to 127.9.
                val startInt = tempStart.toInt()
                val endInt = end.toInt()
                tempStart = if (startInt > endInt) {
                    ((startInt - 1) * 100 + endDecimal) / 100.0
                } else if (startInt < endInt) {
                    ((startInt + 1) * 100 + endDecimal) / 100.0
                } else {
                    end
                }
            }
        }
        datas.add(formatNumber(tempStart))
        println("end: ${formatNumber(tempStart)}")
        return datas
    }

    /**
     * Drops a zero fraction, so 99.0 gives "99". Fractional values go through Double.toString,
     * which keeps no trailing zero, so 99.90 gives "99.9".
     */
    fun formatNumber(number: Double): String {
        val integerPart = number.toLong()
        return if (number == integerPart.toDouble()) {
            integerPart.toString()
        } else {
            number.toString()
        }
    }

    /**
     * Centres the price card horizontally and starts it 25dp above the lid's bottom edge, measured
     * as box top plus lid height. It drops 130dp while growing. When it lands, the hint shows, the
     * light fades out, both stars pop in and the price countdown starts.
     */
    fun showPriceDisplay(dialogNewSpecialOfferBinding: DialogNewSpecialOfferBinding, specialOfferBean: NewSpecialOfferBean) {
        dialogNewSpecialOfferBinding.run {
            this.flPrice.visibility = View.VISIBLE
            val startX = ScreenUtils.getScreenWidth() / 2 - flPrice.unDisplayWidth() / 2F
            val startY =
                ivBox.top + ivBoxLid.measuredHeight - dp2px(25)
            val endX = startX
            val endY = startY + dp2px(130f)
            playScaleMoveAnimation(
                this.flPrice,
                startX.toFloat(),
                startY.toFloat(),
                endX,
                endY.toFloat()
            ) {
                tvHint.visibility = View.VISIBLE
                playHintScaleAnimation(tvHint)
                playScaleOutAnimation(ivLight)
                playScaleInAnimation(ivStar1)
                playScaleInAnimation(ivStar2)
                bindPrice(this, specialOfferBean)
            }
        }
    }

    /**
     * After a 1 s delay, shrinks the animation container over 500 ms and then scales the content
     * container in. Failures are only logged.
     */
    fun playContainerSwitchAnimation(dialogNewSpecialOfferBinding: DialogNewSpecialOfferBinding) {
        dialogNewSpecialOfferBinding.run {
            tvHint.postDelayed({
                try {
                    playScaleOutAnimation(clSpecialOfferAnimContainer, 500) {
                        playScaleInAnimation(clSpecialOfferContentContainer)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 1000)
        }
    }

    private fun createPaymentManager(): PaymentManager = PaymentManager()

    /**
     * A null product id is sent as an empty string.
     */
    fun startPay(specialOfferBean: NewSpecialOfferBean) {
        startPayment(
            payMode = payMode,
            productId = specialOfferBean.productId ?: "",
            payPrice = specialOfferBean.price,
            signType = specialOfferBean.signType
        )
    }

    /**
     * Fires the dismiss listener unless onPaySuccess cleared it. It also frees isShowing for the
     * next show call.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dismissListener?.invoke()
        isShowing = false
    }

    fun playScaleOutAnimation(
        target: View,
        durationTime: Long = 1000L,
        animEndCallBack: (() -> Unit)? = null
    ) {
        // Properties are reset to full size first, so the shrink always starts from 1 even if the
        // view was scaled earlier.
        val scaleX = ObjectAnimator.ofFloat(target, "scaleX", 1f, 0f)
        val scaleY = ObjectAnimator.ofFloat(target, "scaleY", 1f, 0f)
        val alpha = ObjectAnimator.ofFloat(target, "alpha", 1f, 0f)
        target.alpha = 1f
        target.scaleX = 1f
        target.scaleY = 1f
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleX, scaleY, alpha)
        animatorSet.duration = durationTime
        if (animEndCallBack != null) {
            // The end callback is passed in wrapped in a listener object.
            animatorSet.addListener(NewSpecialOfferDialogViewScaleDismissClosure(animEndCallBack))
        }
        animatorSet.start()
    }

    /**
     * The pivot at the bottom-right corner makes the lid hinge there while it lifts 70 px and
     * tilts 20 degrees over 1 s. Its final position is kept after the animation.
     */
    fun playBoxShakeAnimation(target: View) {
        target.apply {
            pivotX = this.width.toFloat()
            pivotY = this.height.toFloat()
        }
        val animator0 = ObjectAnimator.ofFloat(target, "translationY", 0f, -70f)
        val animator1 = ObjectAnimator.ofFloat(target, "rotation", 0f, 20f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animator0, animator1)
        animatorSet.duration = 1000
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.start()
    }

    /**
     * Grows and fades the light in from 30% over 1.5 s. Alongside that, a separate linear rotation
     * turns it 360 degrees in 5 s and repeats once, so it makes two turns over 10 s.
     */
    fun playLightAnimation(target: View) {
        val scaleX = ObjectAnimator.ofFloat(target, "scaleX", 0.3f, 1f)
        val scaleY = ObjectAnimator.ofFloat(target, "scaleY", 0.3f, 1f)
        val alpha = ObjectAnimator.ofFloat(target, "alpha", 0.3f, 1f)
        target.alpha = 0.3f
        target.scaleX = 0.3f
        target.scaleY = 0.3f
        val scaleAnimatorSet = AnimatorSet()
        scaleAnimatorSet.playTogether(scaleX, scaleY, alpha)
        scaleAnimatorSet.duration = 1500

        val rotationAnim = ObjectAnimator.ofFloat(target, "rotation", 0f, 360f)
        rotationAnim.duration = 5000
        rotationAnim.interpolator = LinearInterpolator()
        rotationAnim.repeatCount = 1
        rotationAnim.start()

        // The listener object is attached only to the scale set, not to the rotation.
        scaleAnimatorSet.addListener(NewSpecialOfferDialogLightRotationAnimClosure())

        scaleAnimatorSet.start()
    }

    fun playScaleMoveAnimation(
        target: View,
        fromLeft: Float,
        fromTop: Float,
        toLeft: Float,
        toTop: Float,
        moveOnEndListener: (() -> Unit)?,
    ) {
        val scaleX = ObjectAnimator.ofFloat(target, "scaleX", 0f, 1f)
        val scaleY = ObjectAnimator.ofFloat(target, "scaleY", 0f, 1f)
        // This alpha animator holds 1 from the start, so the preset alpha of 0 is overridden once
        // the set starts. The card therefore shows at full opacity while its scale grows from 0.
        val alpha = ObjectAnimator.ofFloat(target, "alpha", 1f, 1f)
        target.alpha = 0f
        target.scaleX = 0f
        target.scaleY = 0f
        target.x = fromLeft
        target.y = fromTop
        val animLeft = ObjectAnimator.ofFloat(target, "x", fromLeft, toLeft).apply {
            interpolator = AccelerateInterpolator()
        }
        val animTop = ObjectAnimator.ofFloat(target, "y", fromTop, toTop).apply {
            interpolator = AccelerateInterpolator()
            // The end callback hangs on the vertical move. All five animators share the 1 s
            // duration, so it fires as the card lands, and a null listener becomes a no-op.
            addListener(NewSpecialOfferDialogStartScaleMoveAnimationClosure(moveOnEndListener ?: {}))
        }

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleX, scaleY, alpha, animLeft, animTop)
        animatorSet.duration = 1000
        animatorSet.start()
    }

    fun playHintScaleAnimation(target: View, animEndCallBack: (() -> Unit)? = null) {
        // Overshoots to 1.3 before settling at 1. The animator's start value of 0.5 replaces the
        // preset scale of 0.
        val scaleX0 = ObjectAnimator.ofFloat(target, "scaleX", 0.5f, 1.3f, 1f)
        val scaleY0 = ObjectAnimator.ofFloat(target, "scaleY", 0.5f, 1.3f, 1f)
        val scaleX1 = ObjectAnimator.ofFloat(target, "alpha", 0f, 1f)
        target.alpha = 0f
        target.scaleX = 0f
        target.scaleY = 0f
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleX0, scaleY0, scaleX1)
        animatorSet.duration = 1000
        if (animEndCallBack != null) {
            animatorSet.addListener(NewSpecialOfferDialogHintScaleAnimClosure(animEndCallBack))
        }
        animatorSet.start()
    }

    fun playScaleInAnimation(target: View, animEndCallBack: (() -> Unit)? = null) {
        val scaleX0 = ObjectAnimator.ofFloat(target, "scaleX", 0f, 1f)
        val scaleY0 = ObjectAnimator.ofFloat(target, "scaleY", 0f, 1f)
        val scaleX1 = ObjectAnimator.ofFloat(target, "alpha", 0f, 1f)
        // The view is made visible before animating, so views hidden in the layout can appear.
        target.visibility = View.VISIBLE
        target.alpha = 0f
        target.scaleX = 0f
        target.scaleY = 0f
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleX0, scaleY0, scaleX1)
        animatorSet.duration = 1000
        if (animEndCallBack != null) {
            animatorSet.addListener(NewSpecialOfferDialogScaleAnimClosure(animEndCallBack))
        }
        animatorSet.start()
    }

    /**
     * Re-enables the buy button and reports success. It clears dismissListener before closing so
     * that onDestroyView does not also fire it.
     */
    private fun onPaySuccess() {
        mDataBinding?.run {
            tvBtn.setEnabled(true)
        }
        paySuccessListener?.invoke()
        dismissListener = null
        disMissDialog()
    }

    /**
     * Hides the loading state and frees isPaying so the user can try again. Code -100 opens a hint
     * dialog saying the payment callback may be slow and to restart the app to check. Any other
     * code shows a toast with the message, or a default retry text when there is none.
     */
    private fun showPayError(code: Int, msg: String?) {
        hidePayLoading()
        if (code == -100) {
            CommonHintDialog.show(activity, "温馨提示", "支付回调因网络原因可能较慢，稍后请重启app查看支付状态", sureBtnText = "我知道了") {}
        } else {
            ToastUtils.showShort(msg ?: "支付失败，请重试!")
        }
    }

    /**
     * isPaying keeps a second tap from starting another payment while one is in progress. The
     * trace title is set before pay so the payment is logged under this dialog's entry.
     */
    private fun startPayment(payMode: PayMode, productId: String, payPrice: Float, signType: Int) {
        if (isPaying) return
        isPaying = true
        paymentManagerLazy.initTrace(traceTitle)
        // The first callback turns the loading state on. The result callback turns it off and
        // branches on the code, where 0 means success.
        paymentManagerLazy.pay(activity ?: return, payMode, productId, payPrice, signType, {
            mDataBinding?.run {
                setShowPayLoading(true)
            }
        }) { code, msg ->
            mDataBinding?.run {
                setShowPayLoading(false)
            }
            if (code == 0) {
                onPaySuccess()
            } else {
                showPayError(code, msg)
            }
        }
    }

    /**
     * Clearing isPaying here is what allows another payment attempt after a failure.
     */
    private fun hidePayLoading() {
        isPaying = false
        mDataBinding?.run {
            setShowPayLoading(false)
        }
    }
}
