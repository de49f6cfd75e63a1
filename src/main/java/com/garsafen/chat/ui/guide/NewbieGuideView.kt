/*
 * Shows one-time onboarding overlays from the NewbieGuide library around a given target view.
 * There is one entry method per screen: custom character button, course, experience area and home.
 * Each method first checks an in-memory companion flag and, in most cases, a persisted MMKV key,
 * then builds a Controller and keeps it in guideController so remove() can dismiss it. The
 * companion flags are shared by every instance, so newbieShowing lets other screens see that an
 * overlay is up: onShowed sets it and onRemoved clears it. Caller callbacks and TraceManager
 * events report taps and dismissal.
 */
package com.garsafen.chat.ui.guide

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.getScreenWidth
import com.ixrivio.base.view.rounded.RoundedTextView
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.skipMainLiveData
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.bean.QuesExampleBean
import com.garsafen.chat.utils.InputUtil

/**
 * Each show method returns without doing anything when activity or targetView is null, so a view
 * built with the defaults shows nothing.
 */
class NewbieGuideView(
    private val activity: FragmentActivity?,
    private val targetView: View? = null
) {

    /**
     * Each show call overwrites this with its latest controller, so remove() can only dismiss the
     * most recently built guide.
     */
    private var guideController: Controller? = null;

    companion object {



        /**
         * setupExperienceLayout replaces this with a callback that does nothing.
         */
        var newBieListener: (() -> Unit)? = null

        var subjectShowedListener: (() -> Unit)? = null
        /**
         * While the course guide is visible, this holds a lambda that closes that overlay and
         * resets the personal flags; it is null otherwise.
         */
        var personalShowedListener: (() -> Unit)? = null

        /**
         * 是否显示过个人中心新手引导
         */
        var newbieGuidePersonal = false

        /**
         * 是否显示过课程中心新手引导
         */
        var newbieGuideCourse = false

        /**
         * 是否显示过人设页自定义按钮新手引导
         */
        var newbieGuideCustomCharacter = false

        /**
         * 是否显示过科目新手引导
         */
        var newbieGuideSubject = false

        /**
         * 是否正在显示新手引导
         */
        var newbieShowing = false


        /**
         * 首页首次进入新手引导
         */
        var newbieGuideHome = false
        /**
         * 我的键盘新手引导
         */
        var newbieGuideMyKeyboard = false

        /**
         * 智能复制体验区新手引导
         */
        var newbieGuideExperience = false

        /**
         * Runs when the experience layout is inflated. It lines the guide content up with the
         * target vertically, sizes the message bubble, fills in an example text and hands the
         * controller to the caller's function on tap. targetView has already been checked for null
         * by showExperienceGuide, and the click handler requires a non-null controller.
         */
        private fun setupExperienceLayout(view: NewbieGuideView, function: ((controller: Controller) -> Unit), view1: View, controller: Controller?) {


            val relativeLayout = view1.findViewById<RelativeLayout>(R.id.rl_container)
            val nextView = view1.findViewById<RoundedTextView>(R.id.tv_next)
            val imageView = view1.findViewById<AppCompatImageView>(R.id.iv_img)
            val linearLayout = view1.findViewById<LinearLayout>(R.id.fl_guide_container)
            // The -8dp and +8dp cancel out, so this is screen width minus 120dp; for example,
            // 1080px at density 3 gives 1080 - 360 = 720px.
            val w = getScreenWidth() - dp2px(12) * 2 - dp2px(48) - dp2px(8) - dp2px(48) + dp2px(8)
            val location = IntArray(2)
            // location receives the window x and y; only y is used, as the container's top margin.
            view.targetView!!.getLocationInWindow(location)
            // The cast needs rl_container to sit directly in a LinearLayout, or it throws
            // ClassCastException.
            val params = relativeLayout.layoutParams as LinearLayout.LayoutParams
            params.topMargin = location[1]
            relativeLayout.layoutParams = params
            val flItemContainer = view1.findViewById<FrameLayout>(R.id.fl_item_container)
            val messageLayout = view1.findViewById<View>(R.id.layout_message)
            val tvMessage = messageLayout.findViewById<TextView>(R.id.tv_message)
            val viewLine = messageLayout.findViewById<View>(R.id.view_line)
            viewLine.visibility = View.INVISIBLE
            flItemContainer.layoutParams.width = w
            val quesExample = GlobalConfig.configBean?.quesExample
            // Kept when there is no config or no usable tip.
            var example = "我想你了"
            if (quesExample != null) {
                var idx = 0
                // Keeps the last matching index, e.g. types [other, LEFT_MORE with tips, LEFT_MORE
                // with tips] give idx 2. If none match, idx stays 0, and entry 0's first tip is
                // used whatever its type.
                quesExample.forEachIndexed { index, quesExampleBean ->
                    if (quesExampleBean.messageType == QuesExampleBean.LEFT_MORE_MESSAGE && !quesExampleBean.tips.isNullOrEmpty()) {
                        idx = index
                    }
                }
                quesExample.getOrNull(idx)?.tips?.getOrNull(0)?.let { example = it }
            }
            tvMessage.text = example
            newBieListener = {
                onDefaultNewBieCallback()
            }

            // 点击后隐藏引导元素并回调
            linearLayout.setOnClickListener { it1 ->
                relativeLayout.visibility = View.GONE
                nextView.visibility = View.GONE
                imageView.visibility = View.GONE
                // Done after the listener was set, so later taps on the container no longer
                // trigger it.
                linearLayout.isClickable = false
                // The overlay is not removed here; the caller gets the controller and decides when
                // to remove it, which then fires onRemoved.
                function.invoke(controller!!)

                TraceManager.trace("体验键盘", "体验键盘复制按钮引导", true)
            }

        }

        private fun onDefaultNewBieCallback() {
            // 默认回调，不做任何处理
        }
    }


    /**
     * 显示人设页自定义按钮新手引导
     */
    @SuppressLint("ClickableViewAccessibility")
    fun showCustomCharacterGuide(callback: (Boolean) -> Unit) {
        // Unlike showCourse, an overlay that is already showing does not block this one.
        if (activity == null || targetView == null || newbieGuideCustomCharacter) {
            return
        }
        // A persisted true is copied into the memory flag so later calls skip the MMKV read.
        if (MMKVUtil.getInformation("key_new_bie_custom_character", false)) {
            //自定义按钮引导已显示过，直接返回
            newbieGuideCustomCharacter = true
            return
        }

        var isClick = false
        TraceManager.trace("人设市场", "定制专属聊天人设_按钮引导")

        val optionsBuilder = HighlightOptions.Builder()
        optionsBuilder.setRelativeGuide(
            RelativeGuide(
                R.layout.newbie_guide_personal_setting_custom,
                Gravity.BOTTOM
            )
        )
        // A tap on the highlight only sets isClick, and the overlay is not closed here. The
        // callback later reports whether the user tapped the button before the guide went away.
        optionsBuilder.setOnClickListener { view ->
            isClick = true
        }

        // Besides the MMKV key, the library's own count for this label limits the guide to one
        // showing.
        guideController = NewbieGuide.with(activity)
            .setLabel("newbieCustomCharacter")//设置引导层标示区分多个引导层
            .setShowCounts(1)//设置可以展示的次数
            .alwaysShow(false) // 是否一直显示
            .addGuidePage(
                GuidePage()
                    .addHighLightWithOptions(targetView, optionsBuilder.build())
            )
            .setOnGuideChangedListener(object : OnGuideChangedListener {
                override fun onShowed(controller: Controller) {
                    newbieGuideCustomCharacter = true
                    newbieShowing = true
                }

                override fun onRemoved(controller: Controller) {
                    newbieShowing = false
                    // The callback runs before the key is persisted, so it sees the key unset on
                    // the first run.
                    callback(isClick)
                    MMKVUtil.setInformation("key_new_bie_custom_character", true)
                }

            })
            .show()
    }

    /**
     * 显示课程中心新手引导
     */
    @SuppressLint("ClickableViewAccessibility")
    fun showCourse(callback: () -> Unit)
    {
        // Returns if any other guide is marked as showing.
        if (activity == null || targetView == null || newbieShowing || newbieGuideCourse) {
            return
        }
        // The course guide is gated by the key named subject; onShowed writes the same key.
        if (MMKVUtil.getInformation("key_new_bie_subject_showed", false)) {
            //课程引导已显示过，直接返回
            newbieGuideCourse = true
            return
        }

        // Removes the given overlay, sets the personal flag and its persisted key back to false,
        // and drops the listener so it cannot fire twice.
        fun removeController(controller: Controller?) {
            controller?.remove()
            newbieGuidePersonal = false
            newbieShowing = false
            MMKVUtil.setInformation("key_new_bie_personal_showed", false)
            personalShowedListener = null
        }

        TraceManager.trace("课程页面", "课程引导")

        val optionsBuilder = HighlightOptions.Builder()
        optionsBuilder.setRelativeGuide(
            RelativeGuide(
                R.layout.newbie_guide_course,
                Gravity.BOTTOM
            )
        )

        // Tapping the highlight traces the tap, runs the caller's callback, then removes the
        // overlay, which fires onRemoved.
        optionsBuilder.setOnClickListener { view ->
            TraceManager.trace("课程页面", "课程引导点击引导图", true)
            callback()
            guideController?.remove()
        }

        // Built without showing, so newbieShowing can be checked again and set before show().
        guideController = NewbieGuide.with(activity)
            .setLabel("newbieGuideCourse")//设置引导层标示区分多个引导层
            .setShowCounts(1)//设置可以展示的次数
            .alwaysShow(false) // 是否一直显示
            .addGuidePage(
                GuidePage()
                    .addHighLightWithOptions(
                        targetView, HighLight.Shape.ROUND_RECTANGLE,
                        dp2px(12), 0,
                        optionsBuilder.build()
                    )
            )
            .setOnGuideChangedListener(object : OnGuideChangedListener {
                override fun onShowed(controller: Controller) {
                    // Lets other code close this overlay through personalShowedListener while it
                    // is visible.
                    personalShowedListener = { removeController(controller) }
                    newbieGuidePersonal = true
                    newbieShowing = true
                    //课程引导已显示记录
                    MMKVUtil.setInformation("key_new_bie_subject_showed", true)
                }

                override fun onRemoved(controller: Controller) {
                    personalShowedListener = null
                    newbieShowing = false
                }


            })
            .build()

        // A guide may have been marked as showing since the first check, so this one bails out;
        // otherwise it claims the flag before show().
        if (newbieShowing) return
        newbieShowing = true
        guideController?.show()
    }

    /**
     * 智能复制体验区新手引导
     */
    @SuppressLint("ClickableViewAccessibility")
    fun showExperienceGuide(removeCallback: (() -> Unit)? = null, callback: ((controller: Controller) -> Unit)) {
        if (activity == null || targetView == null || newbieGuideExperience) {
            return
        }

        // The result is discarded, so this guide is gated only by newbieGuideExperience, which
        // onRemoved resets to false. It can therefore show again after each removal.
        MMKVUtil.getInformation("key_new_bie_experience_showed", false)


        TraceManager.trace("体验键盘", "体验键盘复制按钮引导")

        guideController = NewbieGuide.with(activity)
            .setLabel("newbieGuideExperience")//设置引导层标示区分多个引导层
            .setShowCounts(100)//设置可以展示的次数
            .alwaysShow(true) // 是否一直显示
            .addGuidePage(
                GuidePage().setLayoutRes(R.layout.newbie_guide_experience)
                    .setBackgroundColor(Color.parseColor("#99000000"))
                    .setEverywhereCancelable(false)
                    .setOnLayoutInflatedListener { view1, controller ->
                        setupExperienceLayout(this, callback, view1, controller)
                    }
            )
            .setOnGuideChangedListener(object : OnGuideChangedListener {
                override fun onShowed(controller: Controller) {
                    newbieGuideExperience = true
                    newbieShowing = true
                }

                // Removal also clears the my-keyboard flag, so that guide can be offered again.
                override fun onRemoved(controller: Controller) {
                    newbieGuideExperience = false
                    newbieGuideMyKeyboard = false
                    newbieShowing = false
                    MMKVUtil.setInformation("key_new_bie_experience_showed", true)
                    removeCallback?.invoke()
                }
            })
            .build()

        guideController?.show()
    }

    /**
     * 显示首页新手引导
     */
    @SuppressLint("ClickableViewAccessibility")
    fun showHomeGuide()
    {
        if (activity == null || targetView == null || newbieGuideHome) {
            return
        }
        // A persisted true skips the guide and is cached in newbieGuideHome.
        if (MMKVUtil.getInformation("key_new_bie_home_showed", false)) {
            //首页引导已显示过，直接返回
            newbieGuideHome = true
            return
        }


        TraceManager.trace("首页", "体验键盘按钮引导")

        val optionsBuilder = HighlightOptions.Builder()
        optionsBuilder.setRelativeGuide(
            RelativeGuide(
                R.layout.newbie_guide_home,
                Gravity.BOTTOM
            )
        )

        // If both the input method is added and overlay permission is granted, the tap opens the
        // experience screen; otherwise it opens the permission screen with request value 102.
        optionsBuilder.setOnClickListener { view ->
            val context = targetView.context
            // 检测是否添加键盘、悬浮窗权限
            val isKeyboardReady = InputUtil.isIMSAdded(context) && GlobalConfig.canOverlays(context)
            TraceManager.trace("首页", "体验键盘按钮引导_点击按钮", true)
            if (isKeyboardReady) {
                // 已开启键盘权限跳到体验页面
                GuideExperienceActivity.start(context)
            } else {
                // 未开启键盘权限，跳到开启权限页面
                GuidePermissionActivity.start(context, 102)

            }
            // Removing after starting the activity triggers onRemoved, which persists the key and
            // posts to skipMainLiveData.
            guideController?.remove()
        }

        guideController = NewbieGuide.with(activity)
            .setLabel("newbieGuideHome")//设置引导层标示区分多个引导层
            .setShowCounts(100)//设置可以展示的次数
            .alwaysShow(true) // 是否一直显示
            .addGuidePage(
                GuidePage()
                    .addHighLightWithOptions(
                        targetView, HighLight.Shape.ROUND_RECTANGLE, dp2px(30),
                        0, optionsBuilder.build()
                    )
            )
            .setOnGuideChangedListener(object : OnGuideChangedListener {
                override fun onShowed(controller: Controller) {
                    newbieGuideHome = true
                    newbieShowing = true
                }

                override fun onRemoved(controller: Controller) {
                    newbieShowing = false
                    //首页首次进入新手引导已显示记录
                    MMKVUtil.setInformation("key_new_bie_home_showed", true)
                    // postValue is used so the update is delivered on the main thread whichever
                    // thread calls onRemoved.
                    skipMainLiveData.postValue(3)

                }


            })
            .show()
    }

    /**
     * Does nothing if no guide has been built on this instance.
     */
    fun remove() {
        guideController?.remove()
    }

}
