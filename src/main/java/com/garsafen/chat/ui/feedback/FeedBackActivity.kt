/*
 * Runs the feedback screen. It loads the category and limit settings from the local cache or the
 * server, lets the user pick a category, type text with a live character counter and attach images
 * through a trailing "add" tile, then submits. On submit, each attached image is uploaded through
 * its own LiveData, the returned URLs are collected, and one JSON post carries the form. A result
 * code of 0 closes the screen. categoryTabs, uploadItems, selectedCategory, photoLimit and
 * maxContentLength are shared between the setup, picker and submit paths.
 */
package com.garsafen.chat.ui.feedback

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.utils.GsonUtil
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.isNullOrEmpty
import com.ixrivio.base.utils.logD
import com.ixrivio.base.viewmodel.BaseViewModel
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.ixrivio.swtkb.dialog.LoadingDialog
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.bean.UploadFileResultBean
import com.garsafen.chat.databinding.ActivityFeedbackBinding
import com.garsafen.chat.ui.WrapTakePhotoActivity
import com.garsafen.chat.view.SpaceItemDecoration
import com.garsafen.network.Response
import com.garsafen.network.VolleyHttp
import com.garsafen.network.WZHttp
import com.garsafen.network.cache.model.CacheMode
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.entity.FileUploadEntity
import com.garsafen.network.error.ResponseError
import com.garsafen.network.exception.HttpResponseException
import com.garsafen.network.request.MultipartRequest
import org.devio.takephoto.model.TResult
import org.json.JSONArray
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class FeedBackActivity : WrapTakePhotoActivity<ActivityFeedbackBinding, BaseViewModel<*>>() {

    /**
     * Backing list of the category adapter; applyConfig refills it and the tap handler flips each
     * bean's isSelected in place.
     */
    private val categoryTabs = ArrayList<FeedbackConfigBean.FeedbackCategoryTabBean>()
    private val questionTypeAdapter by lazy { FeedbackQuestionTypeAdapter(categoryTabs) }
    /**
     * Shared with uploadAdapter: picked images (uploadType 1) followed by at most one placeholder
     * (uploadType 0), so every change here needs an adapter notify.
     */
    private val uploadItems = ArrayList<FeedbackUploadBean>()
    private val uploadAdapter by lazy { FeedbackUploadAdapter(uploadItems) }
    /**
     * Stays 0 until a positive descriptionLimit arrives; with no limit the counter view is hidden
     * instead.
     */
    private var maxContentLength = 0
    /**
     * Counts the placeholder slot: when the list size reaches this value, the next pick turns the
     * placeholder into the last image.
     */
    private var photoLimit = 6
    /**
     * Empty until applyConfig preselects the first tab or the user taps one; it is sent as-is on
     * submit.
     */
    private var selectedCategory = ""

    companion object {
        /**
         * A null context does nothing.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, FeedBackActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_feedback
    }

    override fun initView() {
        TraceManager.trace("我的页面","反馈投诉页面")
        mDataBinding.titleBar.setTitleBarBackgroundColor("#00151822")
        mDataBinding.titleBar.setTitleTextColor(R.color.theme_font_color)
        mDataBinding.titleBar.setTitle("投诉反馈")
        mDataBinding.titleBar.titleView.typeface = Typeface.DEFAULT_BOLD
        initCategoryList()
        initUploadList()
        bindListeners()
        // Config goes last so both adapters are attached before applyConfig notifies them.
        loadFeedbackConfig()
    }

    private fun bindListeners() {
        mDataBinding.tvBtn.setOnClickListener {
            if (!checkAntiShake(it.id)) {
                // Only the main content is required; the order and contact fields may be empty.
                if (isNullOrEmpty(mDataBinding.etFeedbackContent.text.toString())) {
                    ToastUtils.showShort("反馈内容不能为空")
                    return@setOnClickListener
                }
                collectAndUpload()
            }
        }
        mDataBinding.etFeedbackContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Recomputed after every edit; when a limit is set, the LengthFilter keeps
                // charCount at or below maxContentLength.
                val charCount = p0?.length ?: 0
                mDataBinding.tvInputContentLength.text = "$charCount/$maxContentLength"
            }
        })
    }

    private fun collectAndUpload() {
        // Stays up across all uploads and is dismissed only in the submit callback.
        val loadingDialog = LoadingDialog.show(this, "提交中...")
        // Drops the placeholder, which has no imagePath, so each remaining path is non-empty and
        // its upload will post a value.
        val imageItems = uploadItems.filter { !isNullOrEmpty(it.imagePath) }
        if (imageItems.isEmpty()) {
            submitFeedback(null, loadingDialog)
            return
        }
        // Submit once every image upload has reported back, successful or not
        val completeCount = AtomicInteger(0)
        // Filled in completion order, not list order; with 3 images where the second fails, the
        // submit fires after the third callback with 2 URLs.
        val uploadedUrls = ArrayList<String>()
        imageItems.forEach { item ->
            uploadImage(item.imagePath).observe(this) {
                completeCount.incrementAndGet()
                // Failed uploads post an empty bean whose imageUrl is null, so they count toward
                // completion but add no URL.
                it.imageUrl?.let { url -> uploadedUrls.add(url) }
                if (imageItems.size == completeCount.get()) {
                    submitFeedback(uploadedUrls, loadingDialog)
                }
            }
        }
    }

    /**
     * Reads the text fields when this runs, which is after the uploads finish, so edits made while
     * uploading are included.
     */
    private fun submitFeedback(uploadedUrls: ArrayList<String>?, loadingDialog: LoadingDialog?) {
        postFeedback(
            selectedCategory,
            mDataBinding.etFeedbackContent.text.toString(),
            mDataBinding.etOrder.text.toString(),
            uploadedUrls,
            mDataBinding.etContact.text.toString()
        ) { code ->
            loadingDialog?.disMissDialog()
            // On a non-zero code only the dialog closes; the screen stays open so the user can
            // submit again.
            if (code == 0) {
                ToastUtils.showShort("反馈成功")
                finish()
            }
        }
    }

    private fun initCategoryList() {
        mDataBinding.recycleView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mDataBinding.recycleView.adapter = questionTypeAdapter
        // Marks only the tapped tab selected and moves its category, order-field visibility and
        // hint into the state and the binding.
        questionTypeAdapter.setOnItemClickListener { _, _, position ->
            categoryTabs.forEachIndexed { index, bean ->
                bean.isSelected = index == position
                if (index == position) {
                    selectedCategory = bean.category ?: ""
                    mDataBinding.showOrderLayout = bean.isShowOrder
                    mDataBinding.orderSelectHint = bean.description
                }
            }
            // A full refresh because both the old and the new selection change.
            questionTypeAdapter.notifyDataSetChanged()
        }
    }

    private fun initUploadList() {
        mDataBinding.recycleViewUpload.adapter = uploadAdapter
        mDataBinding.recycleViewUpload.addItemDecoration(SpaceItemDecoration(4.dp2px(), 4, 4.dp2px()))
        // Upload type 0 is the "add image" placeholder item
        val addOne = FeedbackUploadBean()
        addOne.uploadType = 0
        uploadItems.add(addOne)
        uploadAdapter.notifyDataSetChanged()
        // Removes the tapped item; if the list had been full, no placeholder remains. For example,
        // with photoLimit 6 and six images, removing one leaves five images, so a fresh
        // placeholder is appended to give six items again.
        uploadAdapter.setOnItemChildClickListener { _, _, position ->
            uploadAdapter.removeAt(position)
            // Indexes by uploadItems.size, relying on the adapter having been built on this same
            // list.
            val lastItem = uploadAdapter.getItem(uploadItems.size - 1)
            if (lastItem.uploadType != 0) {
                val newItem = FeedbackUploadBean()
                newItem.uploadType = 0
                uploadItems.add(newItem)
                uploadAdapter.notifyDataSetChanged()
            }
        }
        uploadAdapter.setOnItemClickListener { _, _, pos ->
            val bean = uploadAdapter.getItem(pos)
            if (bean.uploadType == 0) {
                // Reset before each pick so the base activity's permission flow starts fresh.
                hasPermissionRequestResult = false
                // Picks one image per tap; the result arrives in takeSuccess.
                getTakePhoto()?.onPickMultiple(1)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun takeSuccess(tResult: TResult) {
        super.takeSuccess(tResult)
        // Only the first returned image is used.
        val twoImgs = tResult.images
        if (twoImgs != null && twoImgs.isNotEmpty()) {
            val imgPath = twoImgs[0].originalPath
            if (!imgPath.isNullOrBlank()) {
                // At the limit the placeholder itself turns into the last image
                if (uploadItems.size == photoLimit) {
                    val currentItem = uploadAdapter.getItem(uploadItems.size - 1)
                    currentItem.imagePath = imgPath
                    currentItem.uploadType = 1
                    uploadAdapter.notifyItemChanged(uploadItems.size - 1)
                } else {
                    val newItem = FeedbackUploadBean()
                    newItem.imagePath = imgPath
                    newItem.uploadType = 1
                    // Inserts just before the placeholder. For example, with photoLimit 6 and
                    // [img, img, add] (size 3), the new image goes to index 2, giving [img, img,
                    // img, add].
                    uploadItems.add(uploadItems.size - 1, newItem)
                    uploadAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Returns the LiveData at once; the network listener fills it later via postValue. An empty
     * path returns a LiveData that is never set.
     */
    fun uploadImage(imagePath: String?): MutableLiveData<UploadFileResultBean> {
        val result = MutableLiveData<UploadFileResultBean>()
        if (isNullOrEmpty(imagePath)) {
            return result
        }
        // The null and empty check above makes the !! non-null here.
        val file = File(imagePath!!)
        val fileBean = FileUploadEntity().apply {
            mName = "file"
            mFileName = file.name
            mFile = file
        }
        val params = HashMap<String?, String?>()
        val fileListener: Response.FileUploadListener = object : Response.FileUploadListener {
            override fun onSuccess(resp: String?) {
                // Each listener branch posts a bean, so waiting callers are always told the
                // outcome; only a parsed non-null bean can carry an imageUrl.
                if (resp.isNullOrBlank()) {
                    result.postValue(UploadFileResultBean())
                    return
                }
                val gson: Gson = GsonUtil.getGson()
                val bodyBean = gson.fromJson(resp, UploadFileResultBean::class.java)
                if (bodyBean != null) {
                    result.postValue(bodyBean)
                } else {
                    result.postValue(UploadFileResultBean())
                }
            }

            override fun onError(error: ResponseError) {
                logD("onError : ")
                result.postValue(UploadFileResultBean())
            }
        }
        // The file goes out as the multipart field named "file".
        val postUpKey = MultipartRequest("https://api.example/keyboard/upload", null, false, fileBean, fileListener)
        // A new client is built for each upload, with a 15-second read timeout.
        val clientBuilder = VolleyHttp.Builder()
            .readTimeout(15L, TimeUnit.SECONDS)
            .build()
        clientBuilder.execute(postUpKey)
        return result
    }

    private fun loadFeedbackConfig() {
        // A cached config wins; the server is asked only when nothing is cached.
        val config = MMKVUtil.getInformation<FeedbackConfigBean>("key_mm_feedback_config", null)
        if (config != null) {
            applyConfig(config)
        } else {
            UserInfoManage.getFeedbackConfig { bean ->
                applyConfig(bean)
            }
        }
    }

    private fun applyConfig(bean: FeedbackConfigBean) {
        // Cleared first so applying a config twice does not duplicate tabs.
        categoryTabs.clear()
        bean.categorys?.let { categoryTabs.addAll(it) }
        // Non-positive values keep the default of 6.
        if (bean.photoLimit > 0) {
            photoLimit = bean.photoLimit
        }
        if (bean.descriptionLimit > 0) {
            // Replaces any filters already on the field with this single length cap.
            mDataBinding.etFeedbackContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(bean.descriptionLimit))
            maxContentLength = bean.descriptionLimit
            mDataBinding.tvInputContentLength.text = "0/$maxContentLength"
        } else {
            // With no positive limit the counter is hidden, and maxContentLength keeps its
            // previous value.
            mDataBinding.tvInputContentLength.visibility = View.GONE
        }
        // Preselects the first tab so a submit carries a category; an empty list leaves
        // selectedCategory as "".
        if (categoryTabs.size > 0) {
            val firstItem = categoryTabs[0]
            firstItem.isSelected = true
            selectedCategory = firstItem.category ?: ""
            mDataBinding.showOrderLayout = firstItem.isShowOrder
            mDataBinding.orderSelectHint = firstItem.description
        }
        questionTypeAdapter.notifyDataSetChanged()
    }

    /**
     * Builds the body on top of the common parameter object and reports 0 for success or 1 for an
     * error through callback.
     */
    private fun postFeedback(category: String, question: String, orderNo: String?, imgUrls: List<String?>?, contact: String?, callback: ((Int) -> Unit)?) {
        val body = JsonUtils.getCommonParamJSONObject().apply {
            put("category", category)
            put("question", question)
            // A null order number is sent as "" so the key is still present.
            put("order_no", orderNo ?: "")
            val imgUrlsArray = JSONArray()
            // A null list yields an empty array, so "img_urls" is always in the body.
            imgUrls?.forEach { imgUrlsArray.put(it) }
            put("img_urls", imgUrlsArray)
            put("contact", contact)
        }
        TraceManager.trace("我的页面","反馈投诉_提交反馈", true)
        // onCompleteOk and onSuccess each report 0, and onError logs the failure and reports 1;
        // the response value itself is not used.
        WZHttp.post("https://api.example/keyboard/feedback/submit").upJson(body.toString()).cacheMode(CacheMode.NO_CACHE).execute(object : HttpCallBack<Int?>() {
            override fun onCompleteOk() {
                callback?.invoke(0)
            }

            override fun onError(responseException: HttpResponseException) {
                logD(responseException.code.toString() + responseException.message)
                callback?.invoke(1)
            }

            override fun onSuccess(data: Int?) {
                callback?.invoke(0)
            }
        })
    }
}
