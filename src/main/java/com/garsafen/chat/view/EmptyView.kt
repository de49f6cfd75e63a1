/*
 * Stacks an empty-state panel and a loading panel inside one RelativeLayout and switches which one
 * shows. The constructor starts in the loading state; updateHint then picks network-error or
 * no-data text and icon, and when offline also calls dismissLoading. A tap on the empty panel runs
 * the registered callback and returns to loading. noDataText, onRefreshClick and clickEnabled are
 * the state the setters change and the click handler and updateHint read.
 */
package com.garsafen.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.isNetworkAvailable
import com.ixrivio.base.view.rounded.RoundedLinearLayout
import com.garsafen.chat.R

/**
 * 空布局
 * 包含空界面切换及网络请求 loading
 */
class EmptyView : RelativeLayout {

    private lateinit var emptyIcon: ImageView
    private lateinit var hintText: TextView
    private lateinit var emptyLayout: RelativeLayout
    private var noDataText: String = "暂无数据"

    private lateinit var loadingLayout: FrameLayout
    private lateinit var loadingView: CommonLoadingView
    private lateinit var loadingDescription: TextView
    private lateinit var loadingBackground: RoundedLinearLayout
    private lateinit var loadingImage: ProgressBar

    /**
     * Defaults to a no-op rather than null, so a tap still switches to loading before any callback
     * is registered; registering null makes taps do nothing at all.
     */
    private var onRefreshClick: (() -> Unit)? = ::noOp
    private var clickEnabled: Boolean = true

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        View.inflate(context, R.layout.common_empty_layout, this)
        View.inflate(context, R.layout.common_loading_layout, this)
        emptyLayout = findViewById(R.id.rl_empty)
        emptyIcon = findViewById(R.id.iv_empty)
        hintText = findViewById(R.id.tv_hint)
        loadingDescription = findViewById(R.id.tv_loading_description)
        loadingLayout = findViewById(R.id.fl_loading)
        loadingBackground = findViewById(R.id.ll_loading)
        loadingImage = findViewById(R.id.loading_image)
        loadingLayout.visibility = View.GONE

        loadingView = CommonLoadingView()
        // Starts as loading; the updateHint call at the end of the constructor flips to the empty
        // panel at once if there is no network.
        showLoading()

        emptyLayout.setOnClickListener {
            if (clickEnabled) {
                // The callback runs first, then the loading panel shows; updateHint then drops
                // straight back to the empty panel with the network hint if the device is still
                // offline.
                onRefreshClick?.let {
                    it.invoke()
                    showLoading()
                    updateHint()
                }
            }
        }
        updateHint()
    }

    fun showLoading() {
        loadingLayout.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the empty panel's space in the layout while loading
        // shows.
        emptyLayout.visibility = View.INVISIBLE
    }

    fun dismissLoading() {
        loadingView.cancel()
        loadingLayout.visibility = View.GONE
        emptyLayout.visibility = View.VISIBLE
    }

    fun updateHint() {
        if(!isNetworkAvailable()){
            dismissLoading()
            hintText.text = "请检查网络连接,点击重试"
            emptyIcon.setImageResource(R.mipmap.icon_empty_no_network)
        }else{
            hintText.text = noDataText
            emptyIcon.setImageResource(R.mipmap.icon_empty_no_data)
        }
    }

    /**
     * 添加点击监听事件
     */
    fun registerOnClickListener(clickRefresh: (() -> Unit)?) {
        onRefreshClick = clickRefresh
    }

    /**
     * 设置点击是否可用
     */
    fun setClickEnable(enable: Boolean) {
        clickEnabled = enable
    }

    /**
     * 设置空布局图标的高宽大小
     */
    fun setEmptyIconSize(width: Int, height: Int) {
        // Sizes are raw pixels, unlike setPagSize which takes dp; the cast requires the icon's
        // parent to be a RelativeLayout.
        val params = emptyIcon.layoutParams as LayoutParams
        params.width = width
        params.height = height
        emptyIcon.layoutParams = params
    }

    /**
     * 设置加载图标的大小
     */
    fun setPagSize(widthDp: Int, heightDp: Int) {
        // Takes dp and converts with dp2px; the cast requires the progress bar's parent to be a
        // LinearLayout.
        val params = loadingImage.layoutParams as LinearLayout.LayoutParams
        params.width = widthDp.dp2px()
        params.height = heightDp.dp2px()
        loadingImage.layoutParams = params
    }

    /**
     * 设置加载布局的背景色
     */
    fun setLoadingBackgroundColor(resColorId: Int) {
        loadingBackground.setBackgroundResource(resColorId)
    }

    fun setLoadingDescription(loadingDesc: String){
        loadingDescription.text = loadingDesc
    }

    /**
     * 设置加载提示文本，并刷新空布局提示
     */
    fun setLoadingText(description: String) {
        // Unlike setLoadingDescription this also re-runs updateHint, which can hide the loading
        // panel when offline.
        loadingDescription.text = description
        updateHint()
    }

    /**
     * 没有数据时 提示文本
     */
    fun setNoDataHint(hint: String) {
        // Stored before updateHint so the new text shows at once when online; offline the network
        // hint stays and this text appears on a later updateHint.
        noDataText = hint
        updateHint()
    }

    fun setLoadingRadius(radiusDp: Int){
        loadingBackground.setRoundedRadius(radiusDp.dp2px())
    }

    companion object{
        private fun noOp(){}
    }
}
