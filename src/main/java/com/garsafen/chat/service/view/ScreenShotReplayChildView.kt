/*
 * Shows the suggested replies for one screenshot category: the image is uploaded as a file, or as
 * the URL returned earlier, and the server's reply strings fill the list. When the view is
 * attached, the list is filled from ScreenShotReplayView.cacheDataMap by category name. If nothing
 * is cached and this is the current tab, an upload starts automatically, and the refresh button
 * repeats it. A successful response updates the shared cache, the shared imageUrl and the user's
 * free count, and puts the first reply into the editor through InputService. isUploading blocks
 * overlapping uploads, and uploadRequest is cancelled on detach and when the window goes GONE.
 */
package com.garsafen.chat.service.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrivio.base.analysis.AnalysisHelp
import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.utils.GsonUtil
import com.ixrivio.base.utils.appVersionCode
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.logD
import com.ixrivio.base.utils.logI
import com.ixrivio.base.utils.packageName
import com.ixrivio.base.view.rounded.RoundedFrameLayout
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.adapter.KvScreenShotAdapter
import com.garsafen.chat.bean.ScreenShotAnalysisResultBean
import com.garsafen.chat.bean.ScreenShotCategoryBean
import com.garsafen.chat.service.InputService
import com.garsafen.chat.service.model.RecycleOnTouchImpl
import com.garsafen.chat.utils.PAGUtil
import com.garsafen.chat.view.EmptyView
import com.garsafen.network.Response
import com.garsafen.network.VolleyHttp
import com.garsafen.network.entity.FileUploadEntity
import com.garsafen.network.error.ResponseError
import com.garsafen.network.request.MultipartRequest
import com.valmetia.imemodule.keyboard.InputView
import org.json.JSONObject
import org.libpag.PAGView
import java.io.File
import java.util.concurrent.TimeUnit

@SuppressLint("ViewConstructor")
class ScreenShotReplayChildView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val inputService: InputService,
    private val kbView: InputView,
    private val bean: ScreenShotCategoryBean,
    private val position: Int,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Blocks a second upload while one is running. It is set just before the request is built, and
     * cleared in both callbacks, on a quota rejection and when the window goes GONE.
     */
    private var isUploading = false
    lateinit var recyclerView: RecyclerView
    lateinit var refreshIcon: ImageView
    lateinit var refreshLayout: RelativeLayout
    lateinit var loadingLayout: RoundedFrameLayout
    lateinit var loadingView: PAGView
    lateinit var mEmptyView: EmptyView
    /**
     * Held so the request in flight can be cancelled on detach or when the window is hidden.
     */
    private var uploadRequest: MultipartRequest? = null

    /**
     * The imgUrl from the last successful analysis. uploadPicAnalysis skips a non-click upload of
     * this same URL while the list already has data.
     */
    var lastImageUrl: String? = null

    /**
     * Local path of the screenshot to upload. It is cleared after a successful analysis, so later
     * refreshes send the server URL instead of the file.
     */
    var imagePath: String? = null

    // 懒加载的列表 adapter
    private val mAdapter: KvScreenShotAdapter by lazy { createAdapter() }

    init {
        // 布局与子视图查找
        inflate(context, R.layout.item_vp_recyclerview_screen_shot, this)
        recyclerView = findViewById(R.id.rv)
        refreshIcon = findViewById(R.id.iv_refresh)
        refreshLayout = findViewById(R.id.rl_refresh)
        loadingLayout = findViewById(R.id.fl_loading)
        loadingView = findViewById(R.id.pag_loading)
    }

    private fun createAdapter(): KvScreenShotAdapter {
        return KvScreenShotAdapter(arrayListOf())
    }

    private fun bindListeners() {
        recyclerView.setOnTouchListener(RecycleOnTouchImpl { x, y ->
            onRecyclerTouch(x, y)
        })
        refreshLayout.setOnClickListener { view -> onRefreshClick(view) }
    }

    private fun setupViews() {

        // The empty view has its loading indicator dismissed and clicks disabled.
        mEmptyView = EmptyView(context)
        mEmptyView.dismissLoading()
        mEmptyView.setClickEnable(false)
        mEmptyView.setEmptyIconSize(dp2px(90), dp2px(90))
        mAdapter.setEmptyView(mEmptyView)

        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = mAdapter

        // The refresh button stays hidden until there is at least one cached reply.
        refreshLayout.visibility = GONE
        val cacheList = ScreenShotReplayView.cacheDataMap[bean.name]
        mAdapter.setNewInstance(cacheList?.toMutableList() ?: arrayListOf())
        if (mAdapter.data.isNotEmpty()) {
            refreshLayout.visibility = VISIBLE
        }

        val remainingTimes = GlobalConfig.userBean?.screenShotFree ?: 0
        // This counts as on only when intellectReplayCheck() is true and the user is not logged
        // in. While it is on, no automatic upload happens.
        val isSmartScreenShotSwitchOn = GlobalConfig.intellectReplayCheck() && !GlobalConfig.isLogin()
        // Auto-upload runs only for the selected tab with no cached replies, a non-blank shared
        // URL, a VIP user and a positive free count. For example, screenShotFree 0 skips it even
        // for a VIP.
        if (ScreenShotReplayView.imageUrl?.isBlank() == false &&
            mAdapter.data.isEmpty() && GlobalConfig.isVip() &&
            remainingTimes > 0 && position == ScreenShotReplayView.tabPosition && !isSmartScreenShotSwitchOn
        ) {
            uploadPicAnalysis(
                imagePathSource = imagePath,
                imageUrl = ScreenShotReplayView.imageUrl,
                isClick = false
            )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Setup runs on every attach, so reattaching reloads the cache into the list and rebinds
        // the listeners.
        setupViews()
        bindListeners()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        uploadRequest?.cancel()
        uploadRequest = null
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // The upload state is reset here as well as the request being cancelled, so a later
        // refresh is not blocked by a stale isUploading.
        if (visibility == GONE) {
            uploadRequest?.cancel()
            isUploading = false
            hideLoading()
        }
    }

    fun setData(list: ArrayList<String>) {
        mAdapter.setNewInstance(list)
        if (list.isNotEmpty()) {
            refreshLayout.visibility = VISIBLE
        }
    }

    /**
     * Resolves the image source, then applies the login, duplicate and quota checks, and finally
     * posts a multipart request. isClick marks a user refresh, which bypasses the same-URL skip.
     */
    fun uploadPicAnalysis(imagePathSource: String?, imageUrl: String?, isClick: Boolean = false) {
        if (GlobalConfig.checkLoginIntercept(context)) return
        if (isUploading) return
        var imagePath = this.imagePath
        // Any non-blank argument replaces the stored path, even with null. For example, (null,
        // url) clears this.imagePath so that the URL is sent.
        if (!imagePathSource.isNullOrBlank() || !imageUrl.isNullOrBlank()) {
            this.imagePath = imagePathSource
            imagePath = imagePathSource
        }
        var imageData: String? = imageUrl
        var fileUploadEntity: FileUploadEntity? = null
        // When a file exists, it is sent as the part named "file" and img is sent empty, so a file
        // takes precedence over the URL.
        if (!imagePath.isNullOrBlank()) {
            val file = File(imagePath)
            fileUploadEntity = FileUploadEntity()
            fileUploadEntity.mName = "file"
            fileUploadEntity.mFileName = file.name
            fileUploadEntity.mFile = file
            imageData = ""
        }
        // There is nothing to send: no file and no URL.
        if (fileUploadEntity == null && imageData.isNullOrBlank()) {
            isUploading = false
            return
        }

        // An automatic call that has only a URL, which equals the last analysed one, while the
        // list is already filled, is skipped.
        if (!isClick && imagePathSource == null && this.lastImageUrl == imageUrl && mAdapter.data.isNotEmpty()) return

        val remainingTimes = GlobalConfig.userBean?.screenShotFree ?: 0
        // A non-VIP user with no free uses left gets a toast whose tap opens the VIP view. VIP
        // users are not limited by the count here.
        if (!GlobalConfig.isVip() && remainingTimes <= 0) {
            kbView.showToast("您的免费次数已用完") {
                onQuotaExhaustedClick()
            }

            isUploading = false
            return
        }

        // The spinner and the flag are set before the request is sent, so a tap during the upload
        // is ignored.
        showLoading()
        isUploading = true
        val map = HashMap<String, Any?>()
        map["id"] = bean.id
        map["img"] = imageData
        map["user_id"] = GlobalConfig.userBean?.userId
        map["user_xid"] = GlobalConfig.userBean?.userXid
        map["device_id"] = JsonUtils.getDevicesId()

        map["package_name"] = packageName
        map["version_code"] = appVersionCode
        map["os"] = "android"
        map["channel"] = AnalysisHelp.getCurChannel()

        // 埋点
        TraceManager.trace("截图帮回键盘页面", "截图帮回人设请求", true, bean.name)

        // Both callbacks clear the flag and the spinner. Only success passes the body on, with an
        // empty tab name when bean.name is null.
        uploadRequest =
            MultipartRequest("https://api.example/keyboard/screenshot/speech", map, false, fileUploadEntity, object : Response.FileUploadListener {
                override fun onError(error: ResponseError?) {
                    isUploading = false
                    hideLoading()
                    logD("onError : ")
                }

                override fun onSuccess(imageJson: String?) {
                    isUploading = false
                    hideLoading()
                    handleResult(imageJson, bean.name ?: "")
                }

            })

        // 发起请求
        VolleyHttp.Builder()
            .readTimeout(25, TimeUnit.SECONDS)
            .build()
            .execute(uploadRequest!!)
    }

    /**
     * Branches on the response code. 0 parses data into ScreenShotAnalysisResultBean, 201 and 202
     * show the same renewal toast, 1009 shows nothing, and any other code shows the server's msg.
     */
    private fun handleResult(resultJson: String?, fromImageTab: String) {
        if (resultJson.isNullOrBlank()) {
            kbView.showToast("解析失败")

            return
        }

        try {
            val jsonObject = JSONObject(resultJson)
            when (jsonObject.optInt("code")) {
                0 -> {
                    TraceManager.trace("截图帮回键盘页面", "截图帮回人设答复", true, fromImageTab)
                    val analysisResult = GsonUtil.gson.fromJson(jsonObject.optString("data"), ScreenShotAnalysisResultBean::class.java)
                    // A null parse result throws here and is caught below, which ends in the same
                    // failure toast as bad JSON.
                    handleAnalysisResult(analysisResult!!)
                }

                201 -> {
                    kbView.showToast("您的会员已到期，可进行续订会员继续使用") {
                        onVipPromptClick()
                    }
                }

                1009 -> {

                }

                202 -> {
                    kbView.showToast("您的会员已到期，可进行续订会员继续使用") {
                        onVipPromptClick()
                    }
                }

                else -> {
                    kbView.showToast("${jsonObject.optString("msg")}")
                }
            }
        } catch (e: Exception) {
            // Any JSON or parse error ends in the generic failure toast.
            kbView.showToast("解析失败")
        }
    }

    /**
     * A result is applied only when speech is non-empty; otherwise nothing changes, including the
     * list.
     */
    private fun handleAnalysisResult(resultBean: ScreenShotAnalysisResultBean) {
        resultBean.let {
            if (!it.speech.isNullOrEmpty()) {
                // The server returns the updated free count, which is written back to the shared
                // user bean.
                GlobalConfig.userBean?.screenShotFree = it.free
                ScreenShotReplayView.imageUrl = it.imgUrl
                lastImageUrl  = it.imgUrl
                logI(" screen imagePath uoload imgUrl: $lastImageUrl")

                // Clearing the path makes the next refresh send the returned imgUrl instead of
                // uploading the file again.
                imagePath = null
                mAdapter.selectedPosition = 0
                mAdapter.setNewInstance(it.speech?.toMutableList())
                val name = bean.name
                if (!name.isNullOrBlank()) {
                    // The cache is keyed by category name, so a tab with a blank name is not
                    // cached and cannot restore its list on reattach.
                    ScreenShotReplayView.cacheDataMap[name] = it.speech!!
                }

                // Only the currently selected tab writes its first reply into the editor.
                if (mAdapter.data.isNotEmpty() && ScreenShotReplayView.tabPosition == position) {
                    inputService.replaceContentToEdit(mAdapter.data[0])
                }

                (recyclerView.layoutManager as LinearLayoutManager).smoothScrollToPosition(recyclerView, null, 0)

                refreshLayout.visibility = VISIBLE
            }
        }
    }

    private fun showLoading() {
        loadingLayout.visibility = VISIBLE
        PAGUtil.loading(loadingView)
    }

    private fun hideLoading() {
        loadingLayout.visibility = GONE
        PAGUtil.clean(loadingView)
    }

    /**
     * The index counts the RecyclerView's laid-out children, not adapter positions.
     */
    fun getRecycleItemView(position: Int): View? {
        return recyclerView.getChildAt(position)
    }

    /**
     * Maps the touch point to the item under it. That reply becomes selected and replaces the
     * editor text.
     */
    private fun onRecyclerTouch(x: Float, y: Float) {
        val itemView = recyclerView.findChildViewUnder(x, y) ?: return
        if (mAdapter.data.isEmpty()) return
        val position = recyclerView.getChildAdapterPosition(itemView)
        if (position != RecyclerView.NO_POSITION) {
            val str = mAdapter.getItem(position)
            mAdapter.notifySelectedPositionChanged(position)
            inputService.replaceContentToEdit(str)
        }
    }

    private fun onRefreshClick(view: View) {
        if (checkAntiShake(view.id)) return
        if (isUploading) return
        // A refresh needs either a stored local path or a non-blank shared URL.
        if (imagePath == null &&
            (ScreenShotReplayView.imageUrl.isNullOrBlank() || ScreenShotReplayView.imageUrl.isNullOrBlank())
        ) {
            return
        }

        uploadPicAnalysis(
            imagePathSource = imagePath,
            imageUrl = ScreenShotReplayView.imageUrl,
            isClick = true
        )
    }

    private fun onVipPromptClick() {
        inputService.showVipView()
    }

    private fun onQuotaExhaustedClick() {
        inputService.showVipView()
    }

}
