/*
 * Shows a three-step guide over a keyboard editing screen, highlighting a container inside
 * firstView, then secondView, then thirdView, each with its own hint layout. Tapping a hint calls
 * a companion handler that logs the end of the current step and the start of the next through
 * TraceManager, then moves the shared controller to the next page. The last tap removes the guide.
 * The global flag NewbieGuideView.newbieShowing stops guides from overlapping, and a persisted
 * MMKV key stops this one from starting again once it has appeared.
 */
package com.garsafen.chat.ui.guide

import android.view.Gravity
import android.view.View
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
import com.ixrivio.base.view.rounded.RoundedLinearLayout
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R

class NewbieUpdateKeyboardGuide(private val activity: FragmentActivity?, private val firstView: View, private val secondView: View, private val thirdView: View) {
    /**
     * Built by showAddCharacterGuide and reached by the companion handlers through the instance
     * passed to them; while it is null, their safe calls do nothing.
     */
    var mController: Controller? = null

    fun showAddCharacterGuide() {
        // Returns without showing anything when there is no activity or another guide is already
        // on screen.
        if (activity == null || NewbieGuideView.newbieShowing) {
            return
        }

        // Once the guide has appeared, the persisted key is true, so later calls only mark this
        // guide as done in memory and return.
        if (MMKVUtil.getInformation("key_new_bie_my_keyboard_showed", false)) {
            NewbieGuideView.newbieGuideMyKeyboard = true
            return
        }
        // The first highlight targets the rl_container child of firstView, not firstView itself.
        val rlContainer = firstView.findViewById<RoundedLinearLayout>(R.id.rl_container)

        // Logs the start of the first step; onDragGuideClick logs its completion.
        TraceManager.trace("我的键盘", "我的键盘拖动按钮引导")

        // Inside these listener lambdas, this is the enclosing guide instance, which the handlers
        // use to reach mController.
        val dragOption = HighlightOptions.Builder()
                .setRelativeGuide(RelativeGuide(R.layout.newbie_guide_update_keyboard_one, Gravity.BOTTOM))
                .setOnClickListener {
                    onDragGuideClick(this, it)
                }.build()
        val deleteOption = HighlightOptions.Builder()
                .setRelativeGuide(RelativeGuide(R.layout.newbie_guide_update_keyboard_two, Gravity.BOTTOM))
                .setOnClickListener {
                    onDeleteGuideClick(this, it)
                }.build()
        // This hint is placed above its target (Gravity.TOP), while the first two sit below.
        val saveOption = HighlightOptions.Builder()
                .setRelativeGuide(RelativeGuide(R.layout.newbie_guide_update_keyboard_three, Gravity.TOP))
                .setOnClickListener {
                    onSaveGuideClick(this, it)
                }.build()

        // The corner radius is 12dp for the first two highlights and 30dp for the save highlight,
        // with 0 padding; setShowCounts(1) and alwaysShow(false) also let the library limit how
        // often the label is shown.
        mController = NewbieGuide.with(activity).setLabel("newbieGuidePersonal")
                .setShowCounts(1)
                .alwaysShow(false)
                .addGuidePage(GuidePage().addHighLightWithOptions(rlContainer, HighLight.Shape.ROUND_RECTANGLE, dp2px(12), 0, dragOption))
                .addGuidePage(GuidePage().addHighLightWithOptions(secondView, HighLight.Shape.ROUND_RECTANGLE, dp2px(12), 0, deleteOption))
                .addGuidePage(GuidePage().addHighLightWithOptions(thirdView, HighLight.Shape.ROUND_RECTANGLE, dp2px(30), 0, saveOption))
                .setOnGuideChangedListener(object : OnGuideChangedListener {
                    override fun onRemoved(controller: Controller?) {
                        // Clears the shared flag so that other guides can show again.
                        NewbieGuideView.newbieShowing = false
                    }

                    override fun onShowed(controller: Controller?) {
                        NewbieGuideView.newbieGuideMyKeyboard = true
                        NewbieGuideView.newbieShowing = true
                        // Persisting the key here makes every later call return early at the MMKV
                        // check.
                        MMKVUtil.setInformation("key_new_bie_my_keyboard_showed", true)
                    }
                }).build()
        // Sets the flag before show(); onShowed sets it again, and onRemoved clears it.
        if (!NewbieGuideView.newbieShowing) {
            NewbieGuideView.newbieShowing = true
            mController?.show()
        }
    }

    companion object {
        /**
         * Page 0 handler: logs completion of the drag step (third argument true) and the start of
         * the delete step, then shows page 1.
         */
        private fun onDragGuideClick(showAddCharacterGuide: NewbieUpdateKeyboardGuide, view: View) {
            TraceManager.trace("我的键盘", "我的键盘拖动按钮引导", true)
            TraceManager.trace("我的键盘", "我的键盘删除按钮引导")
            showAddCharacterGuide.mController?.showPage(1)
        }

        /**
         * Page 1 handler: same pattern, moving on to page 2, the save step.
         */
        private fun onDeleteGuideClick(showAddCharacterGuide: NewbieUpdateKeyboardGuide, view: View) {
            TraceManager.trace("我的键盘", "我的键盘删除按钮引导", true)
            TraceManager.trace("我的键盘", "我的键盘保存按钮引导")
            showAddCharacterGuide.mController?.showPage(2)
        }

        /**
         * Last page: logs completion and calls remove(), which ends the guide; onRemoved then
         * resets newbieShowing.
         */
        private fun onSaveGuideClick(showAddCharacterGuide: NewbieUpdateKeyboardGuide, view: View) {
            TraceManager.trace("我的键盘", "我的键盘保存按钮引导", true)
            showAddCharacterGuide.mController?.remove()
        }
    }
}
