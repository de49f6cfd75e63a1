/*
 * Non-cancelable dialog that offers to add the keyboard's preset persona. Showing it logs an
 * exposure trace, and the add button logs a click trace, dismisses the dialog, then runs
 * btnSureListener. show() does nothing when the activity is null, finishing or has saved its
 * state.
 */
package com.ixrivio.swtkb.dialog

import androidx.fragment.app.FragmentActivity
import com.ixrivio.base.dialog.AbstractFragmentDialog
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.databinding.DialogCreatedPersonalSettingBinding

class CreatedPersonalSettingDialog :
    AbstractFragmentDialog<DialogCreatedPersonalSettingBinding>(isCancelable = false, isFocus = false) {

    override fun getLayoutId(): Int = R.layout.dialog_created_personal_setting

    var btnSureListener: (() -> Unit) = {}

    override fun initView() {
        TraceManager.trace("键盘基础预设专属人设弹窗")
        mDataBinding?.apply {
            // tvAddKeyboard is read with a safe call, so no listener is set if that view is null
            // in the binding.
            tvAddKeyboard?.setOnClickListener { onAddKeyboardClick() }
        }
    }

    private fun onAddKeyboardClick() {
        TraceManager.trace("键盘基础预设专属人设弹窗", "添加键盘使用按钮", true)
        disMissDialog()
        btnSureListener()
    }

    companion object {

        fun show(
            activity: FragmentActivity?,
            btnSureListener: (() -> Unit)
        ) {
            if (activity != null && !activity.isFinishing) {
                CreatedPersonalSettingDialog().apply {
                    this.btnSureListener = btnSureListener
                }.apply {
                    val ft = activity.supportFragmentManager
                    if (!ft.isStateSaved) {
                        ft.beginTransaction().add(this, "createPersonalSettingDialog").commit()
                    }
                }
            }
        }
    }
}
