/*
 * Shows the gender step of the setup guide: tapping either card sets the male or female choice,
 * refreshSelection repaints the four card images from that choice, and Next hands the chosen value
 * to the hosting GuideSetInfoActivity, which then moves its pager on. Skip bypasses the remaining
 * steps through the same host. Both buttons cast the host activity, so this page only works inside
 * GuideSetInfoActivity.
 */
package com.garsafen.chat.ui.guide

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.ixrivio.base.BaseLazyFragment
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.databinding.FragmentGuideSetGenderBinding

class GuideSetGenderFragment : BaseLazyFragment<FragmentGuideSetGenderBinding, GuideViewModel>() {
    override val layoutId: Int
        get() = R.layout.fragment_guide_set_gender

    /**
     * Value sent to the host, kept in step with maleSelected, which only drives the images. Both
     * start on the male choice, the same default the host's getGender uses.
     */
    private var gender = "男"
    private var maleSelected = true

    companion object {
        fun getInstance(bundle: Bundle?): Fragment {
            val f = GuideSetGenderFragment()
            f.arguments = bundle
            return f
        }
    }

    override fun onFragmentFirstVisible() {
        TraceManager.trace("键盘基础预设性别选择页面")
        // Paints the default male selection before any tap, so the cards open with one side
        // already highlighted.
        refreshSelection()

        mDataBinding.tvSkip.setOnClickListener { view -> onSkipClick(view) }

        mDataBinding.llMale.setOnClickListener { view ->
            gender = "男"
            maleSelected = true
            refreshSelection()
        }
        mDataBinding.llFemale.setOnClickListener { view ->
            gender = "女"
            maleSelected = false
            refreshSelection()
        }
        mDataBinding.tvNext.setOnClickListener { view ->
            if (!checkAntiShake(view.id)) {
                TraceManager.trace("键盘基础预设性别选择页面", "性别下一步按钮", true, gender)
                (requireActivity() as GuideSetInfoActivity).setGender(gender)
            }
        }

    }

    private fun refreshSelection() {
        // Each branch sets all four images, so the selected and unselected looks always swap
        // together.
        if (maleSelected) {
            mDataBinding.ivMaleAvatar.setImageResource(R.mipmap.icon_set_male_avatar_selected)
            mDataBinding.ivMaleTag.setImageResource(R.mipmap.icon_set_male_tag_selected)
            mDataBinding.ivFemaleAvatar.setImageResource(R.mipmap.icon_set_female_avatar_unselect)
            mDataBinding.ivFemaleTag.setImageResource(R.mipmap.icon_set_female_tag_unselect)
        } else {
            mDataBinding.ivMaleAvatar.setImageResource(R.mipmap.icon_set_male_avatar_unselect)
            mDataBinding.ivMaleTag.setImageResource(R.mipmap.icon_set_male_tag_unselect)
            mDataBinding.ivFemaleAvatar.setImageResource(R.mipmap.icon_set_female_avatar_selected)
            mDataBinding.ivFemaleTag.setImageResource(R.mipmap.icon_set_female_tag_selected)
        }
    }

    private fun onSkipClick(view: View) {
        // Skip sends no gender from here; the host submits whatever it has already stored.
        TraceManager.trace("键盘基础预设性别选择页面", "性别跳过按钮", true)
        (requireActivity() as GuideSetInfoActivity).skipSetInfo()
    }
}
