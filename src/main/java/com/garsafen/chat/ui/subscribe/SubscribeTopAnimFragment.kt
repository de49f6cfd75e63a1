/*
 * Shows one PAG animation page of the subscribe screen: it takes a URL from the arguments or a
 * position-based default, loads it asynchronously and plays it. When playback ends while the
 * fragment is resumed, it asks the hosting SubscribeActivity to move to the next tab, which chains
 * the pages together. isPause is set in onPause and cleared in onResume, so a paused page never
 * advances tabs.
 */
package com.garsafen.chat.ui.subscribe

import android.os.Bundle
import android.view.View
import com.ixrivio.base.BaseLazyFragment
import com.ixrivio.base.utils.isNullOrEmpty
import com.ixrivio.base.viewmodel.BaseViewModel
import com.garsafen.chat.R
import com.garsafen.chat.databinding.FragmentSubscribeTopAnimBinding
import org.libpag.PAGFile
import org.libpag.PAGScaleMode
import org.libpag.PAGView

class SubscribeTopAnimFragment : BaseLazyFragment<FragmentSubscribeTopAnimBinding, BaseViewModel<*>>() {

    companion object {

        /**
         * onViewCreated reads these arguments back under the same keys.
         */
        fun getInstance(position: Int, imaUrl: String?): SubscribeTopAnimFragment {
            val fragment = SubscribeTopAnimFragment()
            val bundle = Bundle()
            bundle.putInt("index", position)
            bundle.putString("img_url", imaUrl)
            fragment.arguments = bundle
            return fragment
        }

        fun playPag(pagView: PAGView, pagFile: PAGFile) {
            pagView.setComposition(pagFile)
            pagView.setScaleMode(PAGScaleMode.Zoom)
            pagView.setRepeatCount(1)
            pagView.play()
        }

    }


    override val layoutId: Int = R.layout.fragment_subscribe_top_anim

    var position: Int = 0
    var imgUrl: String? = null
    /**
     * Starts true, so no tab advance happens before the first onResume.
     */
    var isPause: Boolean = true

    override fun onFragmentFirstVisible() {

    }

    override fun onPause() {
        super.onPause()
        isPause=true
    }

    override fun onResume() {
        super.onResume()
        // Resumes and restarts playback each time the fragment becomes active.
        mDataBinding.pagAnim.onResume()
        mDataBinding.pagAnim.play()
        isPause=false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to position 0 when arguments are missing.
        position = arguments?.getInt("index") ?: 0
        imgUrl = arguments?.getString("img_url")
        val pagAnim = mDataBinding.pagAnim
        if (!imgUrl.isNullOrEmpty()) {
            //不需要做逻辑
        } else {
            // An empty or missing URL falls back by position, and positions beyond 2 reuse the
            // file used for position 1.
            imgUrl = when (position) {
                0 -> "https://cdn.sample-host.example/vip/hpage/dongxiao/zhuiaijianpan1225.pag"
                1 -> "https://cdn.sample-host.example/vip/hpage/dongxiao/renshezuixin1225.pag"
                2 -> "https://cdn.sample-host.example/vip/hpage/dongxiao/daoshi_zx.pag"
                else -> "https://cdn.sample-host.example/vip/hpage/dongxiao/renshezuixin1225.pag"
            }
        }

        // Loading is asynchronous, so playback starts in the callback and not here.
        PAGFile.LoadAsync(imgUrl) {
            playPag(pagAnim, it)
        }
        mDataBinding.pagAnim.addListener(object : PAGView.PAGViewListener {
            override fun onAnimationStart(pagView: PAGView) {
            }

            override fun onAnimationEnd(pagView: PAGView) {
                val activityTmp = activity
                // Advances only when the host is a SubscribeActivity and this page is not paused.
                if (activityTmp is SubscribeActivity&&!isPause){
                    activityTmp.nextTab()
                }

            }

            override fun onAnimationCancel(pagView: PAGView) {
            }

            override fun onAnimationRepeat(pagView: PAGView) {
            }

            override fun onAnimationUpdate(pagView: PAGView) {
            }
        })
    }

}
