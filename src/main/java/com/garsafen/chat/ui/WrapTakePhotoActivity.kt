/*
 * Base activity that connects the TakePhoto library to a data-binding activity. It lazily builds a
 * permission-checking TakePhoto proxy, forwards onCreate, onSaveInstanceState and onActivityResult
 * to it, and sends runtime permission results back through PermissionManager. When a permission is
 * still pending, invoke keeps the InvokeParam so that handlePermissionsResult can continue the
 * call once the user answers. While the app waits, an explanation view with a title and
 * description sits over the content FrameLayout, and the first permission result removes it.
 * Subclasses fill in the empty take* callbacks and may override onTakePhotoCompress and
 * getCropOptions.
 */
package com.garsafen.chat.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.getScreenHeight
import com.ixrivio.base.utils.getScreenWidth
import com.ixrivio.base.viewmodel.BaseViewModel
import com.garsafen.chat.R
import org.devio.takephoto.app.TakePhoto
import org.devio.takephoto.app.TakePhotoImpl
import org.devio.takephoto.compress.CompressConfig
import org.devio.takephoto.model.CropOptions
import org.devio.takephoto.model.InvokeParam
import org.devio.takephoto.model.LubanOptions
import org.devio.takephoto.model.TContextWrap
import org.devio.takephoto.model.TResult
import org.devio.takephoto.model.TakePhotoOptions
import org.devio.takephoto.permission.InvokeListener
import org.devio.takephoto.permission.PermissionManager
import org.devio.takephoto.permission.TakePhotoInvocationHandler

abstract class WrapTakePhotoActivity<VD : ViewDataBinding, VM : BaseViewModel<*>> : BaseActivity<VD, VM>(),
    TakePhoto.TakeResultListener,
    InvokeListener {

    /**
     * Created on first use by getTakePhoto. It holds the proxy from TakePhotoInvocationHandler,
     * not the bare TakePhotoImpl, so TakePhoto calls pass through invoke for a permission check.
     */
    private var takePhoto: TakePhoto? = null

    /**
     * Set only when invoke gets WAIT, then passed to handlePermissionsResult so the pending
     * TakePhoto call can go on after the permission dialog.
     */
    private var invokeParam: InvokeParam? = null
    private var explainView: View? = null //权限申请说明视图
    private var contentContainer: FrameLayout? = null //Activity内容根布局（即：DecorView里最外面的部分）
    private var explainShown: Boolean = false //标识权限申请说明视图是否已经在显示
    /**
     * Public and never cleared here, so once it is true every later permission callback in this
     * activity instance is ignored.
     */
    var hasPermissionRequestResult: Boolean = false //标识是否已论权限申请有结果并处理结束

    /**
     * Read on every getTakePhoto call; returning false means the Luban compress config is never
     * applied.
     */
    open fun onTakePhotoCompress(): Boolean {
        return true
    }

    open fun getTakePhoto(): TakePhoto? {
        // The first call builds the proxy and sets the gallery option once. The compress config is
        // applied again on every call, including those from onCreate, onActivityResult and
        // onSaveInstanceState.
        if (takePhoto == null) {
            takePhoto = TakePhotoInvocationHandler.of(this)
                .bind(TakePhotoImpl(this, this)) as TakePhoto
            configureTakePhotoOptions(takePhoto!!)
        }

        val isCompress = onTakePhotoCompress()
        if (isCompress) {
            applyCompressConfig(takePhoto!!)
        }

        return takePhoto
    }


    /**
     * Luban limits are tied to the screen. For example, a 1080x2340 screen caps output at 1080
     * wide and 2340 tall, with max size 100 in LubanOptions' unit. enableReserveRaw asks the
     * library to keep the uncompressed original.
     */
    private fun applyCompressConfig(takePhoto: TakePhoto) {
        val width = getScreenWidth()
        val height = getScreenHeight()
        val lubanOptions = LubanOptions.Builder().setMaxHeight(height).setMaxWidth(width).setMaxSize(100).create()
        val config = CompressConfig.ofLuban(lubanOptions)
        config.enableReserveRaw(true)
        takePhoto.onEnableCompress(config, true)
    }

    open fun getCropOptions(): CropOptions? {
        val builder = CropOptions.Builder()
        // An 800:800 aspect means a 1:1 square crop; setWithOwnCrop picks the library's built-in
        // cropper over an external crop app.
        builder.setAspectX(800).setAspectY(800)
        builder.setWithOwnCrop(true)

        return builder.create()
    }

    /**
     * 配置TakePhotoOptions
     *
     * @param takePhoto [TakePhoto]
     */
    private fun configureTakePhotoOptions(takePhoto: TakePhoto) {
        val builder =
            TakePhotoOptions.Builder()
        // Images are picked from the library's own gallery screen rather than the system picker.
        builder.setWithOwnGallery(true)
        takePhoto.setTakePhotoOptions(builder.create())
    }

    /**
     * The invocation proxy calls this before a TakePhoto method runs. The lambda shows the
     * explanation overlay with the title and description that checkPermission supplies.
     */
    override fun invoke(invokeParam: InvokeParam): PermissionManager.TPermissionType {
        val type: PermissionManager.TPermissionType =
            PermissionManager.checkPermission(
                TContextWrap.of(this),
                invokeParam.method
            ) { title, description, _ -> showPermissionExplain(title!!, description!!) }

        // WAIT means a system permission request is in flight, so the param is stored for
        // onRequestPermissionsResult to resume.
        if (type === PermissionManager.TPermissionType.WAIT) {
            this.invokeParam = invokeParam
        }
        return type
    }

    private fun removeExplainView() {
        try {
            // contentContainer stays null until an overlay has been shown, so the ?. makes this do
            // nothing in that case; any exception from removeView is only logged.
            contentContainer?.removeView(explainView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showPermissionExplain(title: String, description: String) {
        try {
            // explainShown stays true after the view is removed, so at most one explanation
            // overlay appears per activity instance.
            if (explainShown) return
            // A blank description shows nothing and leaves explainShown false, so a later call can
            // still show an overlay.
            if (description.isBlank()) return
            val rootView = window.decorView as FrameLayout
            // android.R.id.content is the FrameLayout that holds the setContentView layout, so the
            // inflated view is stacked on top of the activity content.
            contentContainer = rootView.findViewById<View>(android.R.id.content) as FrameLayout
            explainView = layoutInflater.inflate(R.layout.include_permission_explain, null)
            contentContainer!!.addView(explainView)
            val tvTitle = explainView!!.findViewById<TextView>(R.id.tv_title)
            val tvDescription = explainView!!.findViewById<TextView>(R.id.tv_description)
            tvTitle.text = title
            tvDescription.text = description
            // The view was inflated without a parent, so addView gave it FrameLayout.LayoutParams
            // and this cast holds. A 40dp top margin moves the overlay down from the top edge.
            val summaryLayoutParams = explainView!!.layoutParams as FrameLayout.LayoutParams
            summaryLayoutParams.topMargin = dp2px(40) //topMargin需要数据此方法转换，其他setMargins、setMarginStart等等setXXX需使用数值转换方法density转换
            explainView!!.layoutParams = summaryLayoutParams
            explainShown = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        //系统权限申请回调会执行多次，仅处理第一次
        if (!hasPermissionRequestResult) {
            // Only this first pass reaches the superclass and PermissionManager, together with the
            // stored invokeParam and this activity as the listener.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            PermissionManager.handlePermissionsResult(
                this,
                PermissionManager.onRequestPermissionsResult(
                    requestCode,
                    permissions,
                    grantResults
                ), invokeParam, this
            )

            //权限申请已返回，移除权限申请说明视图
            removeExplainView()
            hasPermissionRequestResult = true
        }
    }

    /**
     * Empty defaults, so subclasses override only the result callbacks they need.
     */
    override fun takeSuccess(result: TResult) {

    }

    override fun takeFail(result: TResult?, msg: String?) {

    }

    override fun takeCancel() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val requestId = -100
        // A result code of -100 starts camera capture again instead of being forwarded; every
        // other result goes to TakePhoto so it can complete its pending operation and fire the
        // take* callbacks.
        if (resultCode == requestId) {
            getTakePhoto()?.onPickFromCapture()
        } else {
            getTakePhoto()!!.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // TakePhoto is created and given the saved state before super.onCreate runs.
        getTakePhoto()!!.onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        getTakePhoto()!!.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }
}
