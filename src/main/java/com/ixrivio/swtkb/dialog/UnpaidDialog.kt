/*
 * Shows a pending-payment prompt filled from a HomeBean.NoPaid, with a countdown line that keeps
 * updating while the dialog is open. The companion show builds the dialog only for a live activity
 * and assigns the data and callbacks before showing it, so initView can read them. initView fills
 * the price views and sends both button clicks to companion handlers, which close the dialog
 * before running the caller's callback. Countdown text comes from the shared
 * unPaidCountDownLiveData, which is observed for as long as the dialog lives.
 */
package com.ixrivio.swtkb.dialog

import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ixrivio.base.dialog.AbstractFragmentDialog
import com.ixrivio.base.utils.floatDecimalTwo
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.ixrivio.swtkb.datasupply.unPaidCountDownLiveData
import com.garsafen.chat.R
import com.garsafen.chat.bean.HomeBean
import com.garsafen.chat.databinding.DialogUnpaidBinding
import com.garsafen.chat.utils.AnimUtil

/**
 * 待支付弹窗
 */
class UnpaidDialog : AbstractFragmentDialog<DialogUnpaidBinding>(false, false) {

    override fun getLayoutId(): Int = R.layout.dialog_unpaid

    /**
     * initView reads this once, so it must be set before the view is created; when it is null, the
     * title and price views keep their layout defaults.
     */
    var noPaid: HomeBean.NoPaid? = null

    var btnCancelListener: (() -> Unit)? = null

    var btnSureListener: () -> Unit = ::noOpCancel
    var countDownFinishListener: () -> Unit = ::noOpAction

    companion object {
        /**
         * Returns the shown dialog, or null when the activity is null or finishing, so callers
         * must handle a missing dialog.
         */
        fun show(
            activity: FragmentActivity?,
            noPaid: HomeBean.NoPaid?,
            cancelListener: (() -> Unit)? = null,
            btnSureListener: () -> Unit,
            countDownFinishListener: () -> Unit
        ): UnpaidDialog? {
            val activityNotDestroy = activity != null && !activity.isFinishing
            if (activityNotDestroy) {
                return UnpaidDialog().apply {
                    this.noPaid = noPaid
                    this.btnSureListener = btnSureListener
                    this.btnCancelListener = cancelListener
                    this.countDownFinishListener = countDownFinishListener
                    // The fields are assigned inside apply before show, so they are already in
                    // place when the view is set up.
                    show(activity!!.supportFragmentManager, "UnpaidDialog")
                }
            }
            return null
        }

        private fun noOpAction() {}
        private fun noOpCancel() {}

        private fun showCountDown(binding: DialogUnpaidBinding, s: String?) {
            // A null emission renders as the text "null" followed by the suffix, because a Kotlin
            // string template prints null that way.
            binding.tvCountDownPrice.text = "$s" + "后失效"
        }

        /**
         * The dialog is dismissed first, so the callback runs while the dialog is already closing.
         */
        private fun onSureClicked(dialog: UnpaidDialog, view: View) {
            dialog.disMissDialog()
            dialog.btnSureListener.invoke()
        }

        private fun onCancelClicked(dialog: UnpaidDialog, view: View) {
            dialog.disMissDialog()
            dialog.btnCancelListener?.invoke()
        }
    }

    override fun initView() {
        TraceManager.trace("首页","待支付banner_待支付弹窗")
        mDataBinding?.apply {
            noPaid?.let {
                tvVipType.text = it.title
                tvDiscountPrice.text = it.couponValue.floatDecimalTwo()
                tvPrice.text = it.price.floatDecimalTwo()

                // The font is loaded from assets each time the view is set up, and only tvPrice
                // uses it.
                val typeFace = Typeface.createFromAsset(ivClose.context.assets, "fonts/D-DIN-PRO-700-Bold.otf")
                tvPrice.typeface = typeFace
                tvPrice.typeface = typeFace
            }

            AnimUtil.breathAnim(ivCommit)

            ivCommit.setOnClickListener {
                onSureClicked(this@UnpaidDialog, it)
            }

            ivClose.setOnClickListener {
                onCancelClicked(this@UnpaidDialog, it)
            }
            // The dialog is the lifecycle owner, so updates stop once it is destroyed; if the
            // LiveData already holds a value, that value is shown right away.
            unPaidCountDownLiveData.observe(this@UnpaidDialog) {
                showCountDown(this, it)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
