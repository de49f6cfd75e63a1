/*
 * Shows a dialog after a membership purchase with a remotely configured mentor image. Tapping the
 * image runs the caller's callback, logs a trace event and opens a web page; the close button only
 * runs the callback and dismisses. The static show method decides whether the dialog appears at
 * all, and runs the callback directly whenever it is not shown.
 */
package com.ixrivio.swtkb.dialog

import android.annotation.SuppressLint
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.ixrivio.base.dialog.AbstractFragmentDialog
import com.ixrivio.base.utils.glide.GlideUtils
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.databinding.DialogPaySuccessMentorBinding
import com.garsafen.chat.ui.WebViewActivity

class PaySuccessMentorDialog : AbstractFragmentDialog<DialogPaySuccessMentorBinding>(
    false,
    false
) {
    private val layoutResId: Int = R.layout.dialog_pay_success_mentor

    /**
     * Assigned only in show, right after construction; when null, both taps simply dismiss.
     */
    private var buttonListener: (() -> Unit)? = null

    override val layoutId: Int
        get() = layoutResId

    companion object {
        fun show(activity: FragmentActivity?, btnListener: (() -> Unit)? = null) {
            if (activity != null && !activity.isFinishing) {
                // A missing config bean, or a null or blank URL, counts as invalid.
                val ifMentorBgUrlValid = !GlobalConfig.configBean?.mentorBgUrl.isNullOrBlank()
                if (!ifMentorBgUrlValid) { //空的时候不出弹窗，直接回调
                    btnListener?.invoke()
                    return
                }
                val dialog = PaySuccessMentorDialog()
                dialog.buttonListener = btnListener
                val fm = activity.supportFragmentManager
                // Committing after state is saved would throw IllegalStateException, so the
                // callback runs instead and the caller still proceeds.
                if (!fm.isStateSaved) fm.beginTransaction().add(dialog, "mentorDialog").commit() else btnListener?.invoke()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        TraceManager.trace("情感导师入口", null, false, "购买会员后情感导师弹窗")
        mDataBinding?.let { binding ->
            binding.ivClose.setOnClickListener {
                buttonListener?.invoke()
                disMissDialog()
            }
            val mentorBgUrl = GlobalConfig.configBean?.mentorBgUrl
            if (!mentorBgUrl.isNullOrBlank()) {
                // Sizes the view to the bitmap's pixel size before showing it, so a 600x800 bitmap
                // yields a 600x800 px view; the cast requires a LinearLayout parent.
                GlideUtils.loadUrl(context, mentorBgUrl) { bitmap ->
                    val params = binding.ivImg.layoutParams.apply {
                        (this as LinearLayout.LayoutParams).width = bitmap.width
                        this.height = bitmap.height
                    }
                    binding.ivImg.layoutParams = params
                    binding.ivImg.setImageBitmap(bitmap)
                }
            }
            binding.ivImg.setOnClickListener {
                TraceManager.trace("情感导师入口", "点击banner弹窗按钮", true, "购买会员后情感导师弹窗")
                buttonListener?.invoke()
                // Opens the configured banner link, or an empty URL when config or link is
                // missing.
                WebViewActivity.start(context, "情感导师", GlobalConfig.configBean?.adHomeBannerLinkUrl ?:"", "购买会员后情感导师弹窗")
                disMissDialog()
            }
        }
    }
}
