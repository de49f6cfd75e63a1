/*
 * Shows step-by-step keyboard guide overlays inside a FrameLayout container that the caller
 * supplies. Each show method makes the container visible, usually clears it, inflates a guide
 * layout and positions it from the target view's offsets plus the candidate bar height. It then
 * attaches a click handler that logs a trace, runs the caller's callback and removes the overlay.
 * The prologue and polish guides are gated by persisted MMKV flags mirrored in two fields. If
 * polishShown is already set, showPrologueGuide returns, so calling showPolishGuide first
 * suppresses the prologue.
 */
package com.garsafen.chat.ui.guide

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.hubert.guide.core.GuideLayout
import com.app.hubert.guide.model.GuidePage
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.glide.GlideUtils
import com.ixrivio.base.utils.logE
import com.ixrivio.base.view.rounded.RoundedTextView
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.bean.KeyboardInfoBean
import com.valmetia.imemodule.singleton.EnvironmentSingleton

class NewbieGuideKeyboardView {

    companion object {
        /**
         * Removes only this guide view before calling the listener, so the container stays visible
         * with its dim backdrop and keeps any other children.
         */
        private fun onReplayItemClicked(guideLayoutContainer: FrameLayout, guideView: View, onClickListener:()->Unit, v: View) {
            TraceManager.trace("体验键盘", "键盘人设按钮引导", true)
            guideLayoutContainer.removeView(guideView)
            onClickListener.invoke()
        }

        /**
         * Clears and hides the container without logging a trace or notifying anyone.
         */
        private fun onPrologueClicked(guideLayoutContainer: FrameLayout, view: View) {
            guideLayoutContainer.removeAllViews()
            guideLayoutContainer.visibility = View.GONE
        }

        /**
         * The listener runs before the container is cleared and hidden, so anything it adds to the
         * container during the call is removed as well.
         */
        private fun onSendButtonClicked(
            onClickListener: () -> Unit,
            guideLayoutContainer: FrameLayout,
            view: View
        ) {
            TraceManager.trace("体验键盘", "键盘发送按钮引导", true)
            onClickListener.invoke()
            guideLayoutContainer.removeAllViews()
            guideLayoutContainer.visibility = View.GONE
        }

        /**
         * Only the guide view is removed and the container stays visible, so the dim backdrop
         * remains after this step.
         */
        private fun onPasteButtonClicked(
            onClickListener: () -> Unit,
            guideLayoutContainer: FrameLayout,
            guideView: View,
            v: View
        ) {
            TraceManager.trace("体验键盘", "键盘粘贴按钮引导", true)
            onClickListener.invoke()
            guideLayoutContainer.removeView(guideView)
        }
        /**
         * Hides the container after asking the guide library to remove its layout.
         */
        private fun onPolishGuideClicked(guideLayout: GuideLayout, guideLayoutContainer: FrameLayout, view: View) {
            guideLayout.remove()
            guideLayoutContainer.visibility = View.GONE
        }
    }

    /**
     * Becomes true once the prologue was displayed here or found recorded in MMKV;
     * removePrologueGuide does nothing until then.
     */
    private var prologueShown = false
    /**
     * Set from the MMKV flag in showPolishGuide and then forced to true, so it reads true after
     * any showPolishGuide call, whether or not the guide was displayed now.
     */
    private var polishShown = false

    /**
     * Clears every child of the container, not just the polish guide.
     */
    fun removePolishGuide(guideLayoutContainer: FrameLayout) {
        if (polishShown) {
            guideLayoutContainer.removeAllViews()
            guideLayoutContainer.visibility = View.GONE
        }
    }

    fun removePrologueGuide(guideLayoutContainer: FrameLayout) {
        if (prologueShown) {
            guideLayoutContainer.removeAllViews()
            guideLayoutContainer.visibility = View.GONE
        }
    }

    fun showFirst(
        guideLayoutContainer: FrameLayout,
        tarView: View,
        dismissListener: () -> Unit
    ) {
        guideLayoutContainer.visibility = View.VISIBLE
        // ARGB colour giving a semi-transparent black backdrop behind the guide.
        guideLayoutContainer.setBackgroundColor(0xB2000000.toInt())
        guideLayoutContainer.removeAllViews()
        // Logged when the guide appears; the click handler logs the same event with an extra true
        // argument.
        TraceManager.trace("体验键盘", "键盘粘贴按钮引导")
        val location = IntArray(2)
        val guideView = LayoutInflater
            .from(guideLayoutContainer.context)
            .inflate(R.layout.newbie_guide_keyboard_replay_parse, null)

        val tvParseContent: TextView = guideView.findViewById(R.id.tv_parse_content)

        // Only a RoundedTextView target supplies text; any other view leaves the layout's own
        // text.
        if(tarView is RoundedTextView) {
            tvParseContent.text = tarView.text
        }

        tarView.getLocationInWindow(location)
        guideLayoutContainer.addView(guideView)
        guideView.setOnClickListener { v ->
            onPasteButtonClicked(
                dismissListener,
                guideLayoutContainer,
                guideView,
                v
            )
        }

        // Place the guide just below the candidate bar, aligned with the target view
        val param = guideView.layoutParams as FrameLayout.LayoutParams
        // Inflating with a null root leaves the view without layout params until addView assigns
        // FrameLayout ones, so this cast works only after the view is added. A target top of 40
        // with a candidate bar 120 high gives a margin of 160.
        param.topMargin = tarView.top + EnvironmentSingleton.instance.heightForCandidates
        guideView.layoutParams = param
    }


    /**
     * Shows an empty dim backdrop with no guide view and no click handler.
     */
    fun showGuideShape(guideLayoutContainer: FrameLayout) {
        guideLayoutContainer.setBackgroundColor(0xB2000000.toInt())
        guideLayoutContainer.removeAllViews()
        guideLayoutContainer.visibility = View.VISIBLE
    }

    /**
     * The callback always receives true, before any check. This method neither clears the
     * container nor sets a background, so the polish layout stacks on whatever the container
     * already holds.
     */
    fun showPolishGuide(guideLayoutContainer: FrameLayout, showCallback:(shown: Boolean)->Unit) {

        if(polishShown){
            showCallback.invoke(true)
        }else{
            showCallback.invoke(true)
            polishShown = MMKVUtil.getInformation("key_guide_polish_showed", false)
            if (!polishShown) {
                polishShown = true
                guideLayoutContainer.visibility = View.VISIBLE

                val guideLayout = GuideLayout(guideLayoutContainer.context, GuidePage().setLayoutRes(R.layout.newbie_guide_keyboard_polish),null)
                guideLayout.setOnClickListener{
                    onPolishGuideClicked(guideLayout, guideLayoutContainer, it)
                }
                // The flag is stored before the view is added, so the guide counts as shown even
                // if it is never clicked.
                MMKVUtil.setInformation("key_guide_polish_showed", true)
                guideLayoutContainer.addView(guideLayout)
            }
        }
    }

    @SuppressLint("InflateParams")
    fun showPrologueGuide(guideLayoutContainer: FrameLayout, showCallback:(shown: Boolean)->Unit) {
        if(prologueShown){
            showCallback.invoke(true)
        } else{
            prologueShown = MMKVUtil.getInformation("key_guide_prologue_showed", false)
            if (prologueShown) {
                showCallback.invoke(true)
                return
            }

            // polishShown is true after any showPolishGuide call, including one that found the
            // polish flag already stored. In that case this returns without calling the callback
            // and leaves prologueShown false, so the next call checks MMKV again.
            if(polishShown) return

            prologueShown = true
            showCallback.invoke(true)

            guideLayoutContainer.visibility = View.VISIBLE
            guideLayoutContainer.setBackgroundColor(0xB2000000.toInt())
            guideLayoutContainer.removeAllViews()
            val guideView = LayoutInflater
                .from(guideLayoutContainer.context)
                .inflate(R.layout.newbie_guide_keyboard_prologue, null)
            guideView.setOnClickListener { view -> onPrologueClicked(guideLayoutContainer, view) }
            guideLayoutContainer.addView(guideView)
            MMKVUtil.setInformation("key_guide_prologue_showed", true)
        }
    }

    /**
     * Any exception is caught and logged. If tarView's parent is not a RecyclerView, the cast
     * fails after the container was shown and cleared, leaving it empty but visible.
     */
    fun showSecond(guideLayoutContainer: FrameLayout, tarView: View, bean: KeyboardInfoBean, dismissListener: () -> Unit) {
        try {
            guideLayoutContainer.visibility = View.VISIBLE
            guideLayoutContainer.removeAllViews()
            TraceManager.trace("体验键盘", "键盘人设按钮引导")
            val guideView = LayoutInflater
                .from(tarView.context)
                .inflate(R.layout.newbie_guide_keyboard_replay_item, null)
            guideView.setOnClickListener { v ->
                onReplayItemClicked(guideLayoutContainer, guideView, dismissListener, v)
            }
            val ll_key: LinearLayout = guideView.findViewById(R.id.ll_key)

            // Sizes and offsets the highlight box to match the target key, which relies on tarView
            // having been measured and laid out.
            val param = ll_key.layoutParams as LinearLayout.LayoutParams
            param.width = tarView.measuredWidth
            param.height = tarView.measuredHeight
            param.leftMargin = tarView.left
            ll_key.layoutParams = param

            val tv_key_name: TextView = guideView.findViewById(R.id.tv_key_name)
            val iv_emoji: ImageView = guideView.findViewById(R.id.iv_emoji)

            tv_key_name.text = bean.name
            val emoji = bean.emoji
            // Skips loading for a null or blank emoji, leaving the image view as inflated.
            if (!emoji.isNullOrBlank()) {
                GlideUtils.loadImageView(tarView.context, emoji, iv_emoji)
            }

            val listLayout = tarView.parent as RecyclerView

            guideLayoutContainer.addView(guideView)


            val param2 = guideView.layoutParams as FrameLayout.LayoutParams
            // Uses the list's top rather than the item's, because the item's top is relative to
            // the list.
            param2.topMargin = listLayout.top + EnvironmentSingleton.instance.heightForCandidates
            guideView.layoutParams = param2
        } catch (e: Exception) {
            logE(e)
        }
    }

    fun showSend(guideLayoutContainer: FrameLayout, tarView: View, dismissListener: () -> Unit) {
        guideLayoutContainer.visibility = View.VISIBLE
        guideLayoutContainer.removeAllViews()
        TraceManager.trace("体验键盘", "键盘发送按钮引导")
        val guideView = LayoutInflater
            .from(tarView.context)
            .inflate(R.layout.newbie_guide_keyboard_replay_send, null)

        val tvSend: TextView = guideView.findViewById(R.id.tv_send)
        val llGuide: LinearLayout = guideView.findViewById(R.id.ll_guide)
        val param = tvSend.layoutParams as RelativeLayout.LayoutParams

        // Puts the send label over the target, shifted down by the candidate bar height as in
        // showFirst.
        param.leftMargin = tarView.left
        param.topMargin = tarView.top + EnvironmentSingleton.instance.heightForCandidates
        tvSend.layoutParams = param

        val param2 = llGuide.layoutParams as RelativeLayout.LayoutParams

        // Half the target height, negated: an 80 px target gives a bottom margin of -40.
        param2.bottomMargin = -tarView.measuredHeight / 2
        llGuide.layoutParams = param2

        guideView.setOnClickListener { v ->
            onSendButtonClicked(
                dismissListener,
                guideLayoutContainer,
                v
            )
        }
        guideLayoutContainer.addView(guideView)
        val param3 = guideView.layoutParams as FrameLayout.LayoutParams
        guideView.layoutParams = param3
    }
}
