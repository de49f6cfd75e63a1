/*
 * Generic confirm dialog with a title, description, hint and two buttons. show() fills the fields
 * and commits the fragment. initView() hands the title, hint and button texts to the data binding
 * and formats the description itself. Each button dismisses the dialog first and then invokes its
 * listener, and either listener may be null.
 */
package com.ixrivio.swtkb.dialog

import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ixrivio.base.dialog.AbstractFragmentDialog
import com.garsafen.chat.R
import com.garsafen.chat.databinding.DialogCommonHintBinding

class CommonHintDialog :
    AbstractFragmentDialog<DialogCommonHintBinding>(isCancelable = false, isFocus = false) {

    override fun getLayoutId(): Int = R.layout.dialog_common_hint

    /**
     * Defaults to an empty lambda, but show() always overwrites it, with null unless a listener is
     * passed.
     */
    var btnSureListener: (() -> Unit)? = {}
    var btmCancelListener: (() -> Unit)? = null
    private var title: String? = null
    private var description: String? = null
    private var descriptionCenter: Boolean = true
    private var descriptionUseHtml: Boolean = false
    private var cancelBtnText: String? = null
    private var sureBtnText: String? = null
    private var hint: String? = null

    override fun initView() {
        mDataBinding?.apply {
            tvCancelBtn.setOnClickListener {
                disMissDialog()
                btmCancelListener?.invoke()
            }
            tvOkBtn.setOnClickListener {
                disMissDialog()
                btnSureListener?.invoke()
            }
            // These assign binding variables, so the layout decides how null text is displayed.
            this.title = this@CommonHintDialog.title
            this.hint = this@CommonHintDialog.hint
            this.sureBtnText = this@CommonHintDialog.sureBtnText
            this.cancelBtnText = this@CommonHintDialog.cancelBtnText

            if (descriptionCenter) {
                tvDescription.gravity = Gravity.CENTER
            } else {
                tvDescription.gravity = Gravity.LEFT
            }
            // HTML mode parses the description as markup; plain mode keeps the raw text and makes
            // links clickable through LinkMovementMethod.
            if (descriptionUseHtml) {
                tvDescription.text = Html.fromHtml(this@CommonHintDialog.description)
            } else {
                tvDescription.movementMethod = LinkMovementMethod.getInstance()
                tvDescription.text = this@CommonHintDialog.description
            }
            // Hides the description when it equals the title, for example when both are null, so a
            // title-only call shows no empty body.
            if (this@CommonHintDialog.title == this@CommonHintDialog.description) {
                tvDescription.visibility = View.GONE
            }
        }
    }

    companion object {

        fun show(
            activity: FragmentActivity?,
            title: String? = null,
            description: String? = null,
            hint: String? = null,
            cancelBtnText: String? = null,
            sureBtnText: String? = null,
            descriptionCenter: Boolean = true,
            descriptionUseHtml: Boolean = false,
            cancelOnOutSide: Boolean = false,
            cancelListener: (() -> Unit)? = null,
            btnSureListener: (() -> Unit)? = null
        ) {
            if (activity != null && !activity.isFinishing) {
                CommonHintDialog().apply {
                    this.btnSureListener = btnSureListener
                    this.btmCancelListener = cancelListener
                    this.title = title
                    this.description = description
                    this.hint = hint
                    this.descriptionCenter = descriptionCenter
                    this.descriptionUseHtml = descriptionUseHtml
                    this.cancelBtnText = cancelBtnText
                    this.sureBtnText = sureBtnText
                    // Lets the caller choose whether a touch outside the dialog dismisses it.
                    this.dismissOnTouchOutside = cancelOnOutSide
                }.apply {
                    val ft = activity.supportFragmentManager
                    if (!ft.isStateSaved) {
                        ft.beginTransaction().add(this, "commentHintDialog").commit()
                    } else {
                        cancelListener?.invoke()
                    }
                }
            }
        }
    }
}
