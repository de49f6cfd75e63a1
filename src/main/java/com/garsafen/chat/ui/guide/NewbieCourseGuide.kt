/*
 * Shows a full-screen guide layout over a dimmed background the first time a subject tutorial is
 * reached. It shares the coordination flags used by the other newbie guides: newbieShowing blocks
 * overlap, while newbieGuideSubject and a persisted key stop repeats. Once the guide appears,
 * subjectShowedListener is installed so other code can close it and reset everything, letting it
 * show again.
 */
package com.garsafen.chat.ui.guide

import android.graphics.Color
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage
import com.ixrivio.base.utils.MMKVUtil
import com.garsafen.chat.R
import com.garsafen.chat.bean.TutorialsViewPageBean
import com.garsafen.chat.ui.guide.NewbieGuideView.Companion.newbieGuideSubject
import com.garsafen.chat.ui.guide.NewbieGuideView.Companion.newbieShowing
import com.garsafen.chat.ui.guide.NewbieGuideView.Companion.subjectShowedListener

class NewbieCourseGuide(
    val activity: FragmentActivity?,
    val targetView: View? = null
) {
    var mController: Controller? = null

    /**
     * The null check uses the targetView parameter, which shadows the constructor property. The
     * page itself highlights no view.
     */
    fun showSubjectGuide(item: TutorialsViewPageBean, itemWidth: Int, targetView: View?) {
        if (activity == null || targetView == null) {
            return
        }
        if (newbieShowing || newbieGuideSubject) {
            return
        }
        // A stored true from an earlier run marks the guide as handled without showing it.
        if (MMKVUtil.getInformation("key_new_bie_subject_showed", false)) {
            newbieGuideSubject = true
            return
        }

        val guidePage = GuidePage()
            .setLayoutRes(R.layout.newbie_guide_subject)
            .setBackgroundColor(Color.parseColor("#99000000"))
            .setEverywhereCancelable(true)
            .setOnLayoutInflatedListener { _, _ ->
                // 无需处理
            }

        mController = NewbieGuide.with(activity)
            .setLabel("newbieGuideSubject")
            .setShowCounts(10)
            .alwaysShow(false)
            .addGuidePage(guidePage)
            .setOnGuideChangedListener(object : OnGuideChangedListener {
                override fun onShowed(controller: Controller?) {
                    subjectShowedListener = {
                        controller?.remove()
                        newbieGuideSubject = false
                        newbieShowing = false
                        MMKVUtil.setInformation("key_new_bie_subject_showed", false)
                        subjectShowedListener = null
                    }
                    newbieGuideSubject = true
                    newbieShowing = true
                    MMKVUtil.setInformation("key_new_bie_subject_showed", true)
                }

                // Only newbieShowing is cleared here, so newbieGuideSubject stays true and the
                // guide is not offered again in this process.
                override fun onRemoved(controller: Controller?) {
                    subjectShowedListener = null
                    newbieShowing = false
                }
            })
            .build()

        // Set before show() so that any other guide requested meanwhile sees the flag and backs
        // off.
        newbieShowing = true
        mController?.show()
    }
}
