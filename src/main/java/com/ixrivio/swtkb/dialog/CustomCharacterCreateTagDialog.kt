/*
 * Shows a dialog that slides in from the bottom, where the user types a tag, watches a live
 * character count out of five, and passes the text to a callback on save. The companion show sets
 * the callback before adding the fragment, so the handlers built in initView use it. Close and
 * save both hide the soft keyboard before dismissing.
 */
package com.ixrivio.swtkb.dialog

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.FragmentActivity
import com.ixrivio.base.dialog.AbstractFragmentDialog
import com.ixrivio.base.dialog.FragmentDialogAnimType
import com.ixrivio.base.utils.checkAntiShake
import com.garsafen.chat.R
import com.garsafen.chat.databinding.DialogCustomCharacterCreateTagBinding
import com.garsafen.chat.extend.hideKeyBoard
import com.garsafen.chat.extend.showKeyboard

class CustomCharacterCreateTagDialog : AbstractFragmentDialog<DialogCustomCharacterCreateTagBinding>(
    true,
    false
) {
    private val layoutResId: Int = R.layout.dialog_custom_character_create_tag

    /**
     * Starts as a no-op, so a dialog built without show can still be saved without a null check.
     * show replaces it before the fragment is added.
     */
    private var createTagListener: (String) -> Unit = {}

    override val layoutId: Int
        get() = layoutResId

    companion object {
        fun show(activity: FragmentActivity?, createTagListener: (String) -> Unit) {
            if (activity != null && !activity.isFinishing) {
                val dialog = CustomCharacterCreateTagDialog()
                dialog.createTagListener = createTagListener
                val fm = activity.supportFragmentManager
                // Adding is skipped once the host state is saved, because committing then would
                // throw. In that case nothing is shown and the callback never runs.
                if (!fm.isStateSaved) fm.beginTransaction().add(dialog, "customCTDialog").commit()
            }
        }
    }

    override var animType: FragmentDialogAnimType = FragmentDialogAnimType.BOTTOM_IN

    @SuppressLint("SetTextI18n")
    override fun initView() {
        mDataBinding?.let { binding ->
            binding.ivClose.setOnClickListener {
                // 强制收软键盘
                context?.let { it1 -> it1.hideKeyBoard(binding.etTag) }
                disMissDialog()
            }

            binding.etTag.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Rebuilds the label from the full text on each change, so typing "abc" shows 3/5.
                // The label only reports the length.
                override fun afterTextChanged(s: Editable?) {
                    try {
                        val size = s.toString().length
                        binding.tvLimit.text = "$size/5"
                    } catch (e: Exception) {
                        binding.tvLimit.text = "0/5"
                    }
                }

            })

            // 强制让EditText获取焦点并弹出软键盘
            binding.etTag.requestFocus()
            // The keyboard is asked for 200 ms after requestFocus, once the field is focused. The
            // context null check skips it if the dialog has already been detached.
            binding.etTag.postDelayed({
                // 延迟后显示软键盘
                context?.let { ctx ->
                    ctx.showKeyboard(binding.etTag)
                }
            }, 200)
            binding.tvSave.setOnClickListener {
                // When checkAntiShake returns true for this view id, the tap is dropped before the
                // callback can run.
                if(checkAntiShake(it.id)) {
                    return@setOnClickListener
                }
                // The callback gets the text as typed, even if it is empty. It runs before the
                // keyboard is hidden and the dialog dismissed, while the binding is still live.
                createTagListener.invoke(binding.etTag.text.toString())
                context?.let { it1 -> it1.hideKeyBoard(binding.etTag) }
                disMissDialog()
            }
        }
    }
}
