/*
 * Shows a subscription agreement dialog whose tvAgree text is built from dealContent by
 * SubscribeViewModel.setDealSpan. show stores the content and both listeners on a new instance
 * before display, and the close and OK buttons each dismiss the dialog and then call their
 * listener.
 */
package com.ixrivio.swtkb.dialog

import android.text.method.LinkMovementMethod
import androidx.fragment.app.FragmentActivity
import com.ixrivio.base.dialog.AbstractFragmentDialog
import com.garsafen.chat.R
import com.garsafen.chat.databinding.DialogSubscribeAgreeBinding
import com.garsafen.chat.ui.subscribe.SubscribeViewModel

class SubscribeAgreeDialog : AbstractFragmentDialog<DialogSubscribeAgreeBinding>
    (false, false) {

    var btnSureListener: () -> Unit = {}
    /**
     * This field is private, but the companion show method assigns it before display because
     * initView reads it when building the agreement text.
     */
    private var dealContent = ""
    var btnCancelListener: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_subscribe_agree

    override fun initView() {
        mDataBinding?.run {
            // Without LinkMovementMethod, clickable spans in tvAgree would not respond to taps.
            tvAgree.movementMethod = LinkMovementMethod.getInstance()
            val model = SubscribeViewModel()
            model.setDealSpan(tvAgree, dealContent)

            ivClose.setOnClickListener {
                disMissDialog()
                // The cancel listener is optional and is skipped when null.
                btnCancelListener?.invoke()
            }

            tvOk.setOnClickListener {
                disMissDialog()
                btnSureListener.invoke()
            }

        }
    }

    companion object {
        fun show(
            activity: FragmentActivity?,
            dealContent: String,
            cancelListener: (() -> Unit)? = null,
            btnSureListener: () -> Unit
        ) {
            activity?.run {
                if (isFinishing) {
                    return
                }
                val dialog = SubscribeAgreeDialog()
                dialog.dealContent = dealContent
                dialog.btnSureListener = btnSureListener
                dialog.btnCancelListener = cancelListener
                dialog.show(supportFragmentManager, "SubscribeAgreeDialog")
            }
        }
    }
}
