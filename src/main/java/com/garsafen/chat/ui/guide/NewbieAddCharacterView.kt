/*
 * Shows a one-time highlight over the add-character button and runs the caller's callback when the
 * highlighted area is tapped. It coordinates with the other guides through shared companion flags:
 * newbieShowing blocks overlapping guides, newbieGuidePersonal marks this guide as handled, and a
 * persisted key keeps it from returning after a restart. While the guide is shown it installs
 * personalShowedListener. Other code can call that listener to close the guide and reset the flags
 * and the stored value, so the guide may appear again.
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
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.ui.guide.NewbieGuideView.Companion.newbieGuidePersonal
import com.garsafen.chat.ui.guide.NewbieGuideView.Companion.newbieShowing
import com.garsafen.chat.ui.guide.NewbieGuideView.Companion.personalShowedListener

class NewbieAddCharacterView (
    val activity: FragmentActivity?,
    val targetView: View? = null
){
    /**
     * Set only by showAddCharacterGuide, so remove() does nothing until a guide has been built.
     */
    var guideController: Controller? = null
    fun remove() {
        guideController?.remove()
    }
    fun showAddCharacterGuide(callback: () -> Unit) {
        if(activity == null){
            return
        }
        if(targetView==null){
            return
        }
        // Returns early while any guide is on screen or this guide has already been handled in
        // this process.
        if(newbieShowing || newbieGuidePersonal){
            return
        }

        // A stored true means the guide was shown in an earlier run. The in-memory flag is synced
        // so later calls can skip the storage read.
        if (MMKVUtil.getInformation("key_new_bie_personal_showed", false)) {
            newbieGuidePersonal = true
            return
        }
        TraceManager.trace(
            "人设市场",
            "人设添加按钮引导"
        )
        val options = HighlightOptions.Builder()
            .setRelativeGuide(RelativeGuide(R.layout.newbie_guide_personal_setting_one, Gravity.BOTTOM))
            .setOnClickListener(
                View.OnClickListener { 
                    TraceManager.trace(
                        "人设市场",
                        "人设添加按钮引导_点击添加按钮",
                        true
                    )
                    // The callback runs before the guide is removed, so it executes while the
                    // overlay is still attached.
                    callback.invoke()
                    // 点击后结束当前引导
                    guideController?.remove()
                },
            )
            .build()
        guideController = NewbieGuide.with(activity)
            .setLabel("newbieGuidePersonal")
            .setShowCounts(1)
            .alwaysShow(false)
            .addGuidePage(
                GuidePage()
                    .addHighLightWithOptions(
                        targetView, HighLight.Shape.ROUND_RECTANGLE,
                        12.dp2px(), 0, options
                    )
            )
            .setOnGuideChangedListener(object : OnGuideChangedListener {
                override fun onShowed(controller: Controller?) {
                    personalShowedListener = {
                        controller?.remove()
                        newbieGuidePersonal = false
                        newbieShowing = false
                        // 重置持久化，确保可再次展示
                        MMKVUtil.setInformation("key_new_bie_personal_showed", false)
                        personalShowedListener = null
                    }
                    newbieGuidePersonal = true
                    newbieShowing = true
                    // 一经展示，立即持久化，避免重启/切页后重复弹
                    MMKVUtil.setInformation("key_new_bie_personal_showed", true)
                }

                // Dismissal clears newbieShowing but leaves newbieGuidePersonal true, so this
                // guide is not offered again in the same process.
                override fun onRemoved(controller: Controller?) {
                    personalShowedListener = null
                    newbieShowing = false
                }
            })
            .build()
        if(newbieShowing) {
            // 正在显示其他引导，避免叠加
            return
        }
        // The flag is claimed before show() so that guides requested in the meantime see it and
        // back off.
        newbieShowing = true
        guideController?.show()
    }
}
