/*
 * Builds a dialog from a data-bound layout that subclasses supply, wraps it in a full-screen
 * RelativeLayout, and configures its theme, animation, dimming and window flags. onCreate picks
 * the theme, and onCreateView styles the system bars, inflates and wraps the layout, wires
 * outside-tap dismissal and then calls initView. onViewCreated sets touch-outside cancelling and
 * the key listener, and onStart sizes the window. The public flags take effect only if they are
 * set before the callback that reads them runs.
 */
package com.ixrivio.base.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.ixrivio.base.R
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

/**
 * 抽象的[DialogFragment]
 */
abstract class AbstractFragmentDialog<T : ViewDataBinding>() : DialogFragment(),
    DialogInterface.OnKeyListener {

    /**
     * Null until onCreateView inflates the layout; cast unchecked to the subclass's binding type.
     */
    var mDataBinding: T? = null

    var dismissOnBackPressed = true

    var dismissOnTouchOutside = true

    /**
     * Read in onStart through getAnimStyle, so later changes do not affect a window that is
     * already showing.
     */
    open var animType = FragmentDialogAnimType.FADE_IN

    open var isBackgroundDim = true

    /**
     * Passed to Window.setDimAmount in onStart, where 0 means no dimming and 1 means fully dark.
     */
    open var dimAmount = 0.5f

    var isTransparent = false

    var showBottomNavigationBar = true

    var isFocus = true

    constructor(
        dismissOnBackPressed: Boolean = true,
        dismissOnTouchOutside: Boolean = true,
        isTransparent: Boolean = false,
        showBottomNavigationBar: Boolean = true,
        isCancelable: Boolean = true,
        isFocus: Boolean = true
    ) : this() {
        // isCancelable = false turns off both kinds of dismissal whatever else is passed, e.g.
        // (true, true, …, isCancelable = false) gives false and false.
        this.dismissOnBackPressed = dismissOnBackPressed && isCancelable
        this.dismissOnTouchOutside = dismissOnTouchOutside && isCancelable
        this.isTransparent = isTransparent
        this.showBottomNavigationBar = showBottomNavigationBar
        this.isFocus = isFocus
    }

    var rootView: View? = null
    var mContext: Context? = null

    /**
     * 关闭弹窗
     */
    fun disMissDialog() {
        dismissAllowingStateLoss()
    }

    /**
     * 返回布局Id
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("layoutIdValue")
    open val layoutId: Int get() = 0

    /**
     * Delegates to layoutId, so subclasses can override either one. The JvmName annotations keep
     * this function and the property getter from having the same JVM name.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("layoutRes")
    open fun getLayoutId(): Int = layoutId

    /**
     * 背景样式（黑色背景/无背景）
     */
    fun getThemeStyle(): Int {
        return if (isBackgroundDim) {
            R.style.BaseFkDialogStyle
        }
        else {
            R.style.BaseFkDialogNoBackground
        }
    }

    /**
     * 动画样式
     */
    fun getAnimStyle(): Int {
        // FADE_IN and any other value not listed fall through to the fade animation.
        return when (animType) {
            FragmentDialogAnimType.BOTTOM_IN -> R.style.BaseFkDialogBottomInAnim
            FragmentDialogAnimType.TOP_IN -> R.style.BaseFkDialogTopInAnim
            FragmentDialogAnimType.LEFT_IN -> R.style.BaseFkDialogLeftInAnim
            FragmentDialogAnimType.RIGHT_IN -> R.style.BaseFkDialogRightInAnim
            else -> R.style.BaseFkDialogFadeInAnim
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is fixed here from isBackgroundDim, so changing that flag after onCreate has
        // no effect on this instance.
        setStyle(STYLE_NO_TITLE, getThemeStyle())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bar styling runs only when the device reports a navigation bar; hiding that bar and
        // making the status bar transparent then follow the flags.
        if (ImmersionBar.hasNavigationBar(requireContext())) {
            ImmersionBar.with(this)
                .navigationBarColor(R.color.base_white)
                .apply { if (!showBottomNavigationBar) hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR) }
                .apply { if (isTransparent) transparentStatusBar() }
                .init()
        }

        val dataBinding: ViewDataBinding? = DataBindingUtil.inflate(
            inflater, getLayoutId(),
            container, false
        )
        // If inflate returns null, mDataBinding becomes null and rootView keeps its previous
        // value.
        mDataBinding = dataBinding as T?
        dataBinding?.let {
            rootView = it.root
        }
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val root = RelativeLayout(context).apply {
            this.layoutParams = layoutParams
        }
        root.addView(rootView, layoutParams)
        // With its direct children clickable, a tap on a child is consumed. A tap on the inflated
        // root's empty area reaches the wrapper, whose listener dismisses the dialog.
        if (dismissOnTouchOutside)
        {
            (rootView as? ViewGroup)?.run { for (i in 0 until childCount) getChildAt(i).isClickable = true }
            root.setOnClickListener { disMissDialog() }
        }
        // Runs after mDataBinding and rootView are set, so subclasses can use them here.
        initView()
        return root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 初始化View
     */
    abstract fun initView()

    /**
     * 监听返回键
     */
    override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // The action is not checked, so both the down and the up event of one back press reach
        // this branch.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dismissOnBackPressed) {
                onBackPressDismissBefore()
            }
            // Returning true consumes the key and keeps the dialog open; returning false lets the
            // default cancel go ahead.
            return !dismissOnBackPressed
        }
        return false
    }

    /**
     * 回退键取消前必须需要执行的
     */
    fun onBackPressDismissBefore() {

    }

    override fun onStart() {
        super.onStart()
        mContext = context
        mContext?.run {
            val width = resources.displayMetrics.widthPixels

            // The window is stretched to screen width and full height. FLAG_LAYOUT_NO_LIMITS lets
            // it extend beyond the screen decorations.
            val window = dialog!!.window
            val layoutParams = window!!.attributes
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
            window.setGravity(Gravity.CENTER)
            // A non-focusable window gets no key events, so onKey and back-press handling do not
            // run.
            if (!isFocus) window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            layoutParams.windowAnimations = getAnimStyle()
            layoutParams.width = width
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

            //修改蒙板灰度
            window.setDimAmount(dimAmount)
            window.setAttributes(layoutParams)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Mirrors the flag at the dialog level, alongside the wrapper's click listener set in
        // onCreateView.
        dialog?.setCanceledOnTouchOutside(dismissOnTouchOutside)
        dialog?.setOnKeyListener(this)
    }

}
