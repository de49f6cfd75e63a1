/*
 * Shows a permission explanation with a title and description bound into its layout, and cannot be
 * closed by back or outside touch. Cancel only dismisses. OK is ignored when checkAntiShake
 * returns true for its view id; otherwise it dismisses and then runs sureListener. The companion
 * show sets the fields before showing, and does nothing for a null or finishing activity.
 */
package com.ixrivio.base.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ixrivio.base.R
import com.ixrivio.base.databinding.DialogPermissionExplainBinding
import com.ixrivio.base.utils.checkAntiShake

class PermissionExplainDialog : AbstractFragmentDialog<DialogPermissionExplainBinding>(
    dismissOnBackPressed = false,
    dismissOnTouchOutside = false
) {

    override fun getLayoutId(): Int = R.layout.dialog_permission_explain

    var title: String? = null

    var description: String? = null

    /**
     * show replaces this, possibly with null, in which case OK only dismisses the dialog.
     */
    var sureListener: (() -> Unit)? = { }

    override fun initView() {
        mDataBinding?.let {
            it.title = title
            it.description = description
            it.tvCancelBtn.setOnClickListener(::onCancelClick)
            it.tvOkBtn.setOnClickListener(::onSureClick)
        }
    }

    fun onCancelClick(view: View?) {
        disMissDialog()
    }

    fun onSureClick(view: View?) {
        if (checkAntiShake(view?.id)) {
            return
        }
        disMissDialog()
        sureListener?.invoke()
    }

    companion object {

        fun show(
            activity: FragmentActivity?,
            title: String? = null,
            description: String? = null,
            sureListener: (() -> Unit)? = null,
        ) {
            activity?.run {
                if (!this.isFinishing) {
                    val dialog = PermissionExplainDialog()
                    dialog.title = title
                    dialog.description = description
                    dialog.sureListener = sureListener
                    dialog.show(this.supportFragmentManager, "permissionExplainDialog")
                }
            }
        }

    }

}
