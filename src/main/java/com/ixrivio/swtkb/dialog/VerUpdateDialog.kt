/*
 * Offers an app update described by an AppUpdateBean and can download the new APK in place. The
 * companion show opens the dialog only for a live activity when the bean's package matches this
 * app and its versionCode is higher. The update button reveals the progress area and starts a
 * VolleyHttp download. During the download, progress is written into the bean and the bean is
 * rebound to the layout. isDownloading blocks a second download while one is running, and a
 * finished download closes the host activity.
 */
package com.ixrivio.swtkb.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ixrivio.base.dialog.AbstractFragmentDialog
import com.ixrivio.base.utils.appVersionCode
import com.ixrivio.base.utils.packageName
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.ToastUtils
import com.garsafen.chat.R
import com.garsafen.chat.bean.AppUpdateBean
import com.garsafen.chat.databinding.DialogVersionUpdateBinding
import com.garsafen.network.VolleyHttp
import com.garsafen.network.download.DownLoadListener
import java.io.File

class VerUpdateDialog : AbstractFragmentDialog<DialogVersionUpdateBinding>(false, false) {


    /**
     * Also the binding source for the layout; its progress field changes during the download.
     */
    var updateBean: AppUpdateBean? = null

    override val layoutId: Int = R.layout.dialog_version_update

    /**
     * Becomes true on the first progress callback and false on completion or on error.
     */
    var isDownloading: Boolean = false

    /**
     * Invoked from both buttons, before any other work in each handler.
     */
    private var dismissListener: (() -> Unit)? = null

    companion object {
        fun show(
            activity: FragmentActivity?,
            updateBean: AppUpdateBean,
            btnListener: (() -> Unit)? = null
        ) {
            val activityNotDestroy = activity != null && (!activity.isFinishing)

            // For example, with installed versionCode 12 and a bean for the same package with
            // versionCode 13, the dialog shows; with 12 or a different package, nothing happens.
            if (activityNotDestroy && packageName == updateBean.packageName
                && updateBean.versionCode > appVersionCode
            ) {
                VerUpdateDialog().apply {
                    this.updateBean = updateBean
                    this.dismissListener = btnListener
                    show(activity!!.supportFragmentManager, "updateDialog")
                }
            }
        }

        private fun onCancelClicked(dialog: VerUpdateDialog, view: View) {
            dialog.dismissListener?.invoke()
            dialog.disMissDialog()
        }

        private fun onUpdateClicked(
            dialog: VerUpdateDialog,
            mDataBinding: DialogVersionUpdateBinding,
            view: View
        ) {
            // Runs on every tap, even while a download is already running, because it comes before
            // the isDownloading check.
            dialog.dismissListener?.invoke()
            mDataBinding.flUpdateProgress.visibility = View.VISIBLE
            if (dialog.isDownloading) {
                ToastUtils.showShort("下载中...")
                return
            }
            // A package mismatch dismisses the dialog without downloading.
            if (packageName != dialog.updateBean?.packageName) {
                dialog.disMissDialog()
                return
            }
            dialog.startDownload()
        }
    }

    fun startDownload() {
        updateBean?.let {
            // The elvis return leaves startDownload itself, because let is inline, so a null
            // apkUrl starts nothing.
            VolleyHttp.createDownload(requireContext(), it.apkUrl ?: return)
                .setForceMonitor(true)
                .setUniquePath(false)
                .setFileSuffix(".apk")
                .autoOpen(true)
                .quickProgress()
                .setOpenBreakPointDownload(true)
                .enqueue(object : DownLoadListener {

                    override fun onStart() {
                    }

                    override fun onProgress(totalLength: Long, downloadedLength: Long) {
                        isDownloading = true
                        if (totalLength > 0) {
                            // Multiplying before dividing keeps whole-number precision: 2_500_000
                            // bytes of 10_000_000 gives 250_000_000 / 10_000_000 = 25. The
                            // totalLength > 0 check skips unknown lengths and avoids dividing by
                            // zero.
                            val percent = (downloadedLength * 100 / totalLength).toInt()
                            it.progress = percent
                            // Rebinding the same bean pushes the new progress value to the layout.
                            mDataBinding?.setBean(it)
                        }
                    }

                    override fun onComplete(s: String, file: File) {
                        isDownloading = false
                        it.progress = 100
                        mDataBinding?.setBean(it)
                        // The host activity is finished once the file is complete.
                        activity?.finish()
                    }

                    override fun onError(throwable: Throwable) {
                        isDownloading = false
                        ToastUtils.showShort("下载失败")
                    }

                })
        }
    }



    override fun initView() {

        // Without a bean there is nothing to show, so the dialog closes at once.
        if (updateBean == null) {
            disMissDialog()
            return
        }
        // The current time is stored only for non-forced updates, under the key used for the last
        // update prompt.
        if (updateBean?.forceUpgrade == 0) {
            MMKVUtil.setInformation("key_mm_kv_last_update_time", System.currentTimeMillis())
        }
        mDataBinding?.apply {

            this.setBean(updateBean)

            tvBtnNo.setOnClickListener {
                onCancelClicked(this@VerUpdateDialog, it)
            }

            tvBtn.setOnClickListener {
                onUpdateClicked(this@VerUpdateDialog, this, it)
            }
            // The version label is hidden when versionName is null or blank.
            if (updateBean?.versionName.isNullOrBlank()) {
                tvNewVersion.visibility = View.GONE
            } else {
                tvNewVersion.visibility = View.VISIBLE
            }
        }

    }

}
