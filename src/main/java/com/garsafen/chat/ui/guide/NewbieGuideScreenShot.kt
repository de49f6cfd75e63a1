/*
 * Shows one step at a time of a keyboard guide for replying from a screenshot, inside a
 * FrameLayout overlay supplied by the caller. The four steps are a persona tab, a screenshot
 * button, a reply content card and a send button. Each show method makes the container visible,
 * clears its old children and inflates one layout. It then positions that layout by the candidate
 * bar height from EnvironmentSingleton and the target view's position, and logs an exposure event.
 * Tapping the inflated view goes to the matching companion handler, which logs a click event,
 * removes the guide and calls the dismiss callback.
 */
package com.garsafen.chat.ui.guide

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.glide.GlideUtils
import com.ixrivio.base.view.rounded.RoundedFrameLayout
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.bean.ScreenShotCategoryBean
import com.valmetia.imemodule.singleton.EnvironmentSingleton

class NewbieGuideScreenShot {

    @SuppressLint("InflateParams", "MissingInflatedId")
    fun showContent(
        guideLayoutContainer: FrameLayout,
        tarView: View,
        content: String,
        parentView: View,
        dismissListener: () -> Unit
    ) {
        TraceManager.trace("键盘内截图帮回", "截屏回复引导")
        guideLayoutContainer.visibility = View.VISIBLE
        // 0xb2000000 is a Long literal, and toInt() wraps it to the negative ARGB int for a
        // translucent black backdrop behind the guide.
        guideLayoutContainer.setBackgroundColor(0xb2000000.toInt())
        // Clearing first means a step from an earlier call never stays stacked under this one.
        guideLayoutContainer.removeAllViews()

        // Inflated with a null root, so the root view has no layout params until it is added to
        // the container.
        val view = LayoutInflater.from(tarView.context).inflate(
            R.layout.newbie_guide_keyboard_screen_shot_item_content,
            null
        )

        val container = view.findViewById<RoundedFrameLayout>(R.id.rl_container)
        // The cast holds because rl_container takes its parameters from its RelativeLayout parent
        // inside the inflated layout, so they exist before the view is attached.
        val containerLp = container.layoutParams as RelativeLayout.LayoutParams
        val textView = view.findViewById<TextView>(R.id.tv_content)
        textView.text = content

        // Places the card below the parent view's top, the candidate bar and a 48 dp gap. For
        // example, a top of 0, a candidate height of 120 px and density 2 give 0 + 120 + 96 = 216
        // px.
        containerLp.topMargin = parentView.top + EnvironmentSingleton.getInstance().heightForCandidates + dp2px(48)
        // measuredWidth is 0 if tarView has not been measured yet, so this expects a target that
        // has already been laid out.
        containerLp.width = tarView.measuredWidth
        container.layoutParams = containerLp

        container.setBorder(R.color.white, Color.parseColor("#FF00DFE9"), dp2px(1.5f))
        container.setBackgroundColor(Color.parseColor("#FFDFFEFF"))

        view.setOnClickListener {
            onContentClick(guideLayoutContainer, dismissListener, it)
        }

        guideLayoutContainer.addView(view)

        val lp = (view.layoutParams as FrameLayout.LayoutParams)

        view.layoutParams = lp
    }


    @SuppressLint("RtlHardcoded", "InflateParams")
    fun showFirst(
        guideLayoutContainer: FrameLayout,
        tarView: View,
        bean: ScreenShotCategoryBean,
        dismissListener: () -> Unit,
    ) {
        guideLayoutContainer.visibility = View.VISIBLE
        guideLayoutContainer.setBackgroundColor(0xb2000000.toInt())
        guideLayoutContainer.removeAllViews()
        // Stores true under this key before the tab appears, so the flag is set even if the user
        // never taps it.
        MMKVUtil.setInformation("key_guide_screen_shot_showed", true)
        TraceManager.trace("键盘内截图帮回", "人设选择引导")

        val view = LayoutInflater.from(tarView.context).inflate(
            R.layout.newbie_guide_keyboard_screen_shot_tab,
            null
        )
        view.findViewById<TextView>(R.id.tv_name).text = bean.name
        val ivEmoji = view.findViewById<ImageView>(R.id.iv_emoji)
        val emoji = bean.emoji
        // The emoji view is only made visible when the URL is not blank; otherwise it keeps the
        // visibility set in the layout.
        if (!emoji.isNullOrBlank()) {
            GlideUtils.loadImageView(tarView.context, emoji, ivEmoji)
            ivEmoji.visibility = View.VISIBLE
        }

        view.setOnClickListener {
            onTabClick(guideLayoutContainer, view, dismissListener, it)
        }
        guideLayoutContainer.addView(view)

        // This cast only works after addView, because FrameLayout then gives
        // FrameLayout.LayoutParams to the root, which had none before.
        val lp = (view.layoutParams as FrameLayout.LayoutParams)
        lp.topMargin = EnvironmentSingleton.getInstance().heightForCandidates
        view.layoutParams = lp
    }

    @SuppressLint("InflateParams")
    fun showSecond(guideLayoutContainer: FrameLayout, tarView: View, dismissListener: () -> Unit) {
        guideLayoutContainer.visibility = View.VISIBLE
        guideLayoutContainer.removeAllViews()
        guideLayoutContainer.setBackgroundColor(0xb2000000.toInt())

        TraceManager.trace("键盘内截图帮回", "截屏按钮引导")

        val view = LayoutInflater.from(tarView.context).inflate(
            R.layout.newbie_guide_keyboard_screen_shot_btn,
            null
        )

        view.setOnClickListener {
            onButtonClick(dismissListener, guideLayoutContainer, it)
        }

        guideLayoutContainer.addView(view)

        val lp = (view.layoutParams as FrameLayout.LayoutParams)

        // Offsets the button by the candidate bar height plus tarView's top, so it lines up with
        // the target inside the keyboard.
        lp.topMargin = EnvironmentSingleton.getInstance().heightForCandidates + tarView.top
        view.layoutParams = lp
    }

    @SuppressLint("InflateParams")
    fun showSend(guideLayoutContainer: FrameLayout, tarView: View, dismissListener: () -> Unit) {
        guideLayoutContainer.visibility = View.VISIBLE
        guideLayoutContainer.removeAllViews()
        val view = LayoutInflater.from(tarView.context).inflate(
            R.layout.newbie_guide_keyboard_screen_shot_send,
            null
        )

        TraceManager.trace("键盘内截图帮回", "截屏回复发送按钮")
        view.setOnClickListener {
            onSendButtonClick(guideLayoutContainer, dismissListener, it)
        }

        val tvSend = view.findViewById<TextView>(R.id.tv_send)
        // Here the margin goes on tv_send, whose RelativeLayout parameters exist from inflation,
        // so it can be set before addView.
        val lp = tvSend.layoutParams as RelativeLayout.LayoutParams
        lp.topMargin = tarView.top + EnvironmentSingleton.getInstance().heightForCandidates
        tvSend.layoutParams = lp
        guideLayoutContainer.addView(view)
    }

    /**
     * The handlers pass true as a third trace argument, which sets them apart from the
     * two-argument calls made when each step is shown.
     */
    companion object {


        private fun onSendButtonClick(
            guideLayoutContainer: FrameLayout,
            onDismiss: () -> Unit,
            it: View
        ) {
            guideLayoutContainer.visibility = View.GONE
            onDismiss()
            guideLayoutContainer.removeAllViews()
            TraceManager.trace("键盘内截图帮回", "截屏回复发送按钮", true)
        }


        /**
         * Unlike the other handlers, this removes only the tab view, so the container is still
         * visible with its backdrop when onDismiss runs.
         */
        private fun onTabClick(
            guideLayoutContainer: FrameLayout,
            view: View,
            onDismiss: () -> Unit,
            it: View
        ) {
            TraceManager.trace("键盘内截图帮回", "人设选择引导", true)
            guideLayoutContainer.removeView(view)
            onDismiss()
        }

        private fun onContentClick(
            guideLayoutContainer: FrameLayout,
            onDismiss: () -> Unit,
            it: View
        ) {
            TraceManager.trace("键盘内截图帮回", "截屏回复引导", true)
            // Clears and hides the container before onDismiss, so the callback starts from an
            // empty overlay that is gone.
            guideLayoutContainer.removeAllViews()
            guideLayoutContainer.visibility = View.GONE
            onDismiss()
        }

        private fun onButtonClick(
            onDismiss: () -> Unit,
            guideLayoutContainer: FrameLayout,
            it: View
        ) {
            onDismiss()
            guideLayoutContainer.removeAllViews()
            guideLayoutContainer.visibility = View.GONE

            TraceManager.trace("键盘内截图帮回", "截屏按钮引导", true)
        }
    }
}
