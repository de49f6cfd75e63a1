/*
 * Non-cancelable dialog that previews a persona (title, hint, avatar and a sample question and
 * answer) and lets the user add it to the keyboard. show() copies its arguments into fields before
 * committing the fragment. initView() renders them and logs an exposure trace, and onResume() sets
 * the add button's label and opacity from existState. Tapping add logs a click trace, dismisses
 * the dialog, then runs btnSureListener; the close icon only dismisses.
 */
package com.ixrivio.swtkb.dialog

import androidx.fragment.app.FragmentActivity
import com.ixrivio.base.dialog.AbstractFragmentDialog
import com.ixrivio.base.utils.glide.GlideUtils
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.databinding.DialogAddToKeyboardBinding

class AddToKeyboardDialog :
    AbstractFragmentDialog<DialogAddToKeyboardBinding>(isCancelable = false, isFocus = false) {

    override fun getLayoutId(): Int = R.layout.dialog_add_to_keyboard

    var btnSureListener: (() -> Unit) = {}
    private var title: String? = null
    /**
     * Drives the add button: 0 shows the added label at 0.3 alpha, and any other value shows the
     * add label at full alpha.
     */
    private var existState = 0
    private var hint: String? = null
    private var showVipLock: Boolean = false
    private var imageUrl: String? = null
    private var answer: String? = null
    private var question: String? = null

    override fun initView() {
        // The title may be null, in which case trace() leaves object_name out of the event.
        TraceManager.trace("人设市场各人设弹窗", objectName = title)
        mDataBinding?.apply {
            tvTitle.text = title
            tvHint.text = hint
            // imageUrl is a var, so the non-null assertion is still needed after the emptiness
            // check; with no URL the avatar is not loaded.
            if (!imageUrl.isNullOrEmpty()) {
                GlideUtils.loadImageRoundCorner(imageUrl!!, ivAvatar, 20F)
            }
            ivInterrupt.setOnClickListener {
                onCloseClick()
            }
            // The configured gender picks the background and swaps which side shows the male and
            // female avatars.
            if (GlobalConfig.isMale()) {
                clContainer.setBackgroundResource(R.drawable.bg_dialog_ct_add_to_kb_male)
                ivQuestionAvatar.setImageResource(R.mipmap.icon_ct_avatar_female)
                ivAnswerAvatar.setImageResource(R.mipmap.icon_ct_avatar_male)
            } else {
                clContainer.setBackgroundResource(R.drawable.bg_dialog_ct_add_to_kb_female)
                ivQuestionAvatar.setImageResource(R.mipmap.icon_ct_avatar_male)
                ivAnswerAvatar.setImageResource(R.mipmap.icon_ct_avatar_female)
            }
            tvQuestion.text = question
            tvAnswer.text = answer
        }
    }

    private fun updateAddButton() {
        mDataBinding?.apply {
            if (existState == 0) {
                setAddButton("已添加到键盘", 0.3f)
            } else {
                setAddButton("添加到键盘", 1f)
            }
            // The listener is attached whatever existState is; the alpha change is only visual.
            llAddToKeyboard.setOnClickListener { onAddClick() }
        }
    }

    private fun onCloseClick() {
        disMissDialog()
    }

    private fun onAddClick() {
        TraceManager.trace("人设市场各人设弹窗", "人设弹窗添加按钮", true, title)
        disMissDialog()
        btnSureListener()
    }

    private fun setAddButton(buttonText: String, alpha: Float) {
        mDataBinding?.apply {
            tvAddToKeyboard.text = buttonText
            llAddToKeyboard.alpha = alpha
        }
    }

    /**
     * Button state is applied on every resume, not only once.
     */
    override fun onResume() {
        super.onResume()
        updateAddButton()
    }

    companion object {

        fun show(
            activity: FragmentActivity?,
            title: String? = null,
            hint: String? = null,
            url: String? = null,
            question: String? = null,
            answer: String? = null,
            isShowVipLock: Boolean = false,
            isExist: Int = 0,
            btnSureListener: () -> Unit
        ) {
            if (activity != null && !activity.isFinishing) {
                AddToKeyboardDialog().apply {
                    this.btnSureListener = btnSureListener
                    this.title = title
                    this.hint = hint
                    this.imageUrl = url
                    this.answer = answer
                    this.question = question
                    this.showVipLock = isShowVipLock
                    this.existState = isExist
                }.apply {
                    val ft = activity.supportFragmentManager
                    // Committing after the activity has saved its state would throw, so in that
                    // case the dialog is simply not shown.
                    if (!ft.isStateSaved) {
                        ft.beginTransaction().add(this, "addKbDialog").commit()
                    }
                }
            }
        }
    }
}
