/*
 * Shows a retention offer built from GlobalConfig.homeBean.detainment and reports the outcome
 * through btnListener. show() only adds the dialog when the offer has a product id and the
 * fragment manager can still commit. initView() then binds the prices and coupon and runs two
 * independent timers: the controller's discount countdown, and an optional three-second delay
 * before the close button appears. onDestroyView() saves the controller's time and flags the
 * dialog as closed, and onDestroy() stops both timers.
 */
package com.ixrivio.swtkb.dialog

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ixrivio.base.dialog.AbstractFragmentDialog
import com.ixrivio.base.utils.floatDecimalTwo
import com.ixrivio.base.utils.formatSeconds
import com.ixrivio.base.utils.sp2px
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.bean.HomeBean
import com.garsafen.chat.controller.SubscribeDiscountCountdownController
import com.garsafen.chat.databinding.DialogSubscribeDetainmentBinding
import com.garsafen.chat.utils.AnimUtil

class SubscribeDetainmentDialog : AbstractFragmentDialog<DialogSubscribeDetainmentBinding>(false, false) {
    override val layoutId: Int
        get() = R.layout.dialog_subscribe_detainment

    /**
     * Receives 0 when the dialog is closed, skipped or cannot be shown, and 1 when the main button
     * is tapped, always before dismissal.
     */
    var btnListener: ((Int) -> Unit)? = null
    private var countdownTimer: CountDownTimer? = null

    private val countdownController by lazy { SubscribeDiscountCountdownController() }

    @SuppressLint("InflateParams", "SetTextI18n")
    override fun initView() {
        mDataBinding?.run {
            val promotionInfo = GlobalConfig.homeBean?.detainment
            // Without a promotion the dialog still reports 0 and closes itself, so callers waiting
            // on btnListener get an answer.
            if (promotionInfo == null) {
                btnListener?.invoke(0)
                disMissDialog()
                return
            }
            TraceManager.trace("会员主页面退出后弹窗")

            ivClose.setOnClickListener {
                btnListener?.invoke(0)
                disMissDialog()
            }

            ivBtn.setOnClickListener {
                btnListener?.invoke(1)
                disMissDialog()
            }
            AnimUtil.breathAnim(ivBtn)

            //倒计时
            bindCountdown(promotionInfo.discountCountdown, promotionInfo.price)

            // The original price is coupon value plus current price, e.g. coupon 10 and price 19.9
            // give 29.9 before floatDecimalTwo formatting.
            tvOriginalPrice.text = "原价：￥${promotionInfo.couponValue.plus(promotionInfo.price).floatDecimalTwo()}"

            // When enabled, the close button stays hidden until the three-second timer finishes;
            // otherwise it shows at once and the seconds label is removed.
            if (GlobalConfig.configBean?.openDialogCountdown == true) {
                ivClose.visibility = View.GONE
                countdownTimer =
                    object : CountDownTimer(3 * 1000, 1000) {
                        override fun onFinish() {
                            tvCountdown.visibility = View.GONE
                            ivClose.visibility = View.VISIBLE
                        }

                        override fun onTick(millisUntilFinished: Long) {
                            // Adding one makes the label read 3, 2, 1 instead of 2, 1, 0: 2990 ms
                            // left gives 2990 / 1000 + 1 = 3, and 990 ms gives 1.
                            tvCountdown.text = "${millisUntilFinished / 1000 + 1}"
                        }
                    }.apply {
                        start()
                    }
            } else {
                tvCountdown.visibility = View.GONE
                ivClose.visibility = View.VISIBLE
            }
            bindPrice(promotionInfo)
            bindCoupon(promotionInfo)
        }
    }

    override var isBackgroundDim = true

    /**
     * A non-positive duration hides the countdown views with INVISIBLE, which keeps their layout
     * space; otherwise every time value the controller reports is written to cusCountdown.
     */
    private fun DialogSubscribeDetainmentBinding.bindCountdown(discountCountDown: Int, dayPrice: Float) {
        if (discountCountDown <= 0) {
            cusCountdown.visibility = View.INVISIBLE
            tvDiscountCountdownFont.visibility = View.INVISIBLE
            return
        }
        countdownController.apply {
            startCountdown(discountCountDown, dayPrice)
            registerCountdownTimeCallback {
                updateCountdownText(this@bindCountdown, it)
            }
        }
    }

    private fun updateCountdownText(bind: DialogSubscribeDetainmentBinding, it: Long) {
        bind.cusCountdown.setText(formatSeconds(it, 10))
    }

    /**
     * Skipped if the dialog has no context. Only the first character, the currency sign, is shrunk
     * to 24sp inside the 28sp text.
     */
    private fun DialogSubscribeDetainmentBinding.bindCoupon(it: HomeBean.Promotion) {
        val context = this@SubscribeDetainmentDialog.context ?: return
        tvCoupon.textSize = 28f
        tvCoupon.typeface = Typeface.createFromAsset(context.assets, "fonts/D-DIN-PRO-700-Bold.otf")
        val couponText = "￥${it.couponValue.floatDecimalTwo()}"
        val spannableString = SpannableString(couponText).apply {
            setSpan(AbsoluteSizeSpan(sp2px(24f)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tvCoupon.text = spannableString
    }

    /**
     * Without a slash in dayPrice, the plain price and an empty unit are shown. Otherwise
     * "9.9/week" splits at the first slash into "9.9" and "/week", with the slash kept in the
     * unit.
     */
    private fun DialogSubscribeDetainmentBinding.bindPrice(it: HomeBean.Promotion) {
        val priceText = it.dayPrice
        val context = this@SubscribeDetainmentDialog.context ?: return
        tvPrice.typeface = Typeface.createFromAsset(context.assets, "fonts/D-DIN-PRO-700-Bold.otf")
        if (priceText.isNullOrBlank() || !priceText.contains("/")) {
            tvPrice.text = "￥${it.price.floatDecimalTwo()}"
            tvPriceHint.text = "现价"
            tvPriceUnit.text = ""
            return
        }
        val splitIndex = priceText.indexOf("/")
        tvPrice.text = priceText.substring(0, splitIndex)
        tvPriceHint.text = "折扣到手仅"
        tvPriceUnit.text = priceText.substring(splitIndex)
    }

    /**
     * The timers are stopped before the superclass teardown, so no callback fires on a destroyed
     * dialog.
     */
    override fun onDestroy() {
        countdownTimer?.cancel()
        countdownTimer = null
        countdownController.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countdownController.storeCountdownTime()
        GlobalConfig.detainmentDialogClose = true
    }

    companion object {
        /**
         * Returns null with no callback if the activity is missing or finishing, and null with 0
         * if there is no product id. After state is saved, commit() would throw
         * IllegalStateException, so the dialog is not added, 0 is sent, and the unattached dialog
         * is still returned.
         */
        fun show(activity: FragmentActivity?, btnListener: ((Int) -> Unit)? = null): SubscribeDetainmentDialog? {
            if (activity == null || activity.isFinishing) {
                return null
            }
            val homeBean = GlobalConfig.homeBean
            val detainment = homeBean?.detainment
            if (detainment?.productId.isNullOrBlank()) {
                btnListener?.invoke(0)
                return null
            }
            val dialog = SubscribeDetainmentDialog().apply {
                this.btnListener = btnListener
            }
            val fragmentManager = activity.supportFragmentManager
            if (!fragmentManager.isStateSaved) {
                fragmentManager.beginTransaction().add(dialog, "detainmentDialog").commit()
            } else {
                btnListener?.invoke(0)
            }
            return dialog
        }
    }
}
