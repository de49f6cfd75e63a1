/*
 * Shows a loading indicator as a fragment dialog: the companion show() sets a new instance's
 * fields and attaches it, and initView later copies those fields into the layout binding and
 * starts the loading animation.
 */
package com.ixrivio.swtkb.dialog

import androidx.fragment.app.FragmentActivity
import com.ixrivio.base.dialog.AbstractFragmentDialog
import com.garsafen.chat.R
import com.garsafen.chat.databinding.DialogLoadingBinding
import com.garsafen.chat.view.CommonLoadingView

class LoadingDialog : AbstractFragmentDialog<DialogLoadingBinding>(
    isTransparent = false,
    showBottomNavigationBar = false
) {
    companion object {
        /**
         * Returns null without showing anything when the activity is missing or finishing;
         * otherwise returns the attached dialog so the caller can dismiss it.
         */
        fun show(activity: FragmentActivity?, description: String? = null, showDescription: Boolean = false, showBgColor: Boolean = false): LoadingDialog? {
            if (activity == null || activity.isFinishing) {
                return null
            }
            val dialog = LoadingDialog()
            dialog.description = description
            dialog.showBgColor = showBgColor
            dialog.showDescription = showDescription
            dialog.show(activity.supportFragmentManager, "DialogLoading")
            return dialog
        }
    }

    override var isBackgroundDim: Boolean = false
    var showDescription: Boolean = false
    var showBgColor: Boolean = false
    var description: String? = null

    override val layoutId: Int = R.layout.dialog_loading

    override fun initView() {
        mDataBinding?.apply {
            showBgColor = this@LoadingDialog.showBgColor
            showDescription = this@LoadingDialog.showDescription
            // A null or empty description leaves the layout's own text in place.
            if(!this@LoadingDialog.description.isNullOrEmpty()) {
                tvDescription.text = this@LoadingDialog.description
            }
            loadingImage.scaleMode = 3
            CommonLoadingView().startAnim(requireContext(), loadingImage)
        }
    }

}
