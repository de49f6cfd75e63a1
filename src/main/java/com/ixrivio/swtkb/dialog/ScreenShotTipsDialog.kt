/*
 * Shows a dialog that slides in from the bottom; its only control, tvSure, dismisses it. The
 * companion show method is the entry point: it adds the dialog through the activity's fragment
 * manager, but only while the activity is not finishing and its state is not yet saved.
 */
package com.ixrivio.swtkb.dialog

import androidx.fragment.app.FragmentActivity
import com.ixrivio.base.dialog.AbstractFragmentDialog
import com.ixrivio.base.dialog.FragmentDialogAnimType
import com.garsafen.chat.R
import com.garsafen.chat.databinding.DialogScreenShotTipsBinding

class ScreenShotTipsDialog : AbstractFragmentDialog<DialogScreenShotTipsBinding>
    (true, true) {

    override fun getLayoutId(): Int = R.layout.dialog_screen_shot_tips
    override var animType: FragmentDialogAnimType = FragmentDialogAnimType.BOTTOM_IN

    override fun initView() {
        this.mDataBinding?.run {
            tvSure.setOnClickListener {
                disMissDialog()
            }
        }
    }

    companion object {
        fun show(activity: FragmentActivity?) {
            activity?.run {
                if (isFinishing) {
                    return
                }
                val dialog = ScreenShotTipsDialog()
                // Committing after the state is saved would throw, so the method returns quietly
                // and the dialog is not shown.
                if (supportFragmentManager.isStateSaved) {
                    return
                }
                supportFragmentManager.beginTransaction().add(dialog, "loginDialog").commit()
            }
        }
    }
}
