/*
 * Shows a payment-success dialog whose title and expiry text come from the cached user profile at
 * view creation. The companion show() creates the dialog, stores the optional button callback on
 * it and adds it through the activity's fragment manager. Tapping submit runs that callback first
 * and then dismisses the dialog. show() exits early when the activity is null or finishing, or its
 * state is already saved, and gives no callback in those cases.
 */
package com.ixrivio.swtkb.dialog

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ixrivio.base.dialog.AbstractFragmentDialog
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.garsafen.chat.R
import com.garsafen.chat.databinding.DialogPaySuccessBinding

class PaySuccessDialog : AbstractFragmentDialog<DialogPaySuccessBinding>(false, false) {
    private val layoutRes = R.layout.dialog_pay_success
    /**
     * Set only by show() before the dialog is added; null means submit just dismisses.
     */
    private var btnListener: (() -> Unit)? = null
    override fun getLayoutId(): Int {
        return layoutRes
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        mDataBinding?.run {
            tvSubmit.setOnClickListener { onSubmitClick(this@PaySuccessDialog, it) }
            tvTitle.text = GlobalConfig.userBean?.vipDescription
            // If userBean or exp is null, string concatenation renders it as the text "null" after
            // the label.
            tvExpire.text = "有效期:\n" + GlobalConfig.userBean?.exp
        }
    }

    companion object {
        private fun onSubmitClick(dialog: PaySuccessDialog, view: View) {
            // The callback runs before dismissal, so any follow-up it starts is chained while this
            // dialog is still attached.
            dialog.btnListener?.invoke()
            dialog.disMissDialog()
        }

        fun show(activity: FragmentActivity?, btnListener: (() -> Unit)? = null) {
            activity ?: return
            if (activity.isFinishing) {
                return
            }
            val updateDialog = PaySuccessDialog()
            updateDialog.btnListener = btnListener
            val fragmentManager = activity.supportFragmentManager
            // Adding a fragment after onSaveInstanceState would throw IllegalStateException, so
            // the dialog is skipped instead.
            if (fragmentManager.isStateSaved) {
                return
            }
            // commit() is asynchronous; the dialog attaches on a later main-thread pass under the
            // tag "updateDialog".
            fragmentManager.beginTransaction().add(updateDialog, "updateDialog").commit()
        }
    }
}
