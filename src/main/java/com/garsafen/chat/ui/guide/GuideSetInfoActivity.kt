/*
 * Hosts the three-step setup guide (gender, birthday, traits) in a ViewPager and keeps each step's
 * answer in its own field. setGender and setBirthday store a value and advance the pager, while
 * setTrait only stores. setNextRequest passes everything to GuideToUserOrderKeyboardActivity.
 * skipSetInfo sends the current, possibly partial, values through the view model and opens
 * MainActivity on success, as does a successful login from the login entry. currentPage mirrors
 * the pager through its page-change listener and drives both the on-screen and the hardware back
 * handling.
 */
package com.garsafen.chat.ui.guide

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.KeyEvent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.ixrivio.base.BaseActivity
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.isNetworkAvailable
import com.ixrivio.base.utils.isSameDay
import com.ixrivio.swtkb.MainActivity
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.ixrivio.swtkb.sdk.JGHelper
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.adapter.GuideSetInfoPageAdapter
import com.garsafen.chat.databinding.ActivityGuideSetInfoBinding
import com.garsafen.chat.extend.hasNoticePermission
import com.garsafen.chat.service.FloatActionButtonService
import com.garsafen.chat.utils.InputUtil

class GuideSetInfoActivity : BaseActivity<ActivityGuideSetInfoBinding, GuideViewModel>() {
    /**
     * Starts at 0 rather than null, so setNextRequest's fallback of 18 applies only when
     * setBirthday was given a null age.
     */
    private var age: Int? = 0
    private var birthday: String? = null
    private var gender: String? = null
    private var zodiac: String? = null
    private var traitStr: String? = null
    private var traitIds: IntArray? = null

    /**
     * Falls back to the male label when no gender has been chosen yet, matching the gender page's
     * default.
     */
    fun getGender(): String = gender ?: "男"

    companion object {
        fun start(context: Context?) {
            if (context != null) {
                context.startActivity(Intent(context, GuideSetInfoActivity::class.java))
            }
        }
    }

    private val fragments = ArrayList<Fragment>()
    private var currentPage = 0

    override val layoutId: Int
        get() {
            // Reading the layout id also switches the status bar to dark text, so this styling
            // runs whenever the base class fetches the layout.
            ImmersionBar.with(this).statusBarDarkFont(true).init()
            return R.layout.activity_guide_set_info
        }


    fun requestNoticePermission() {
        // Asks at most once per calendar day: the time of the last ask is stored and compared with
        // now.
        if (isSameDay(MMKVUtil.getInformation("key_mm_kv_r_p_notice", 0L), System.currentTimeMillis()))
            return
        try {
            var permissions = mutableListOf<String>()
            if (!hasNoticePermission()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions.add(android.Manifest.permission.POST_NOTIFICATIONS)
                }
                if (permissions.isNotEmpty()) {
                    requestPermissions(permissions.toTypedArray(), 100)
                }
                // The timestamp is written even below Android 13, where the list stays empty and
                // no dialog appears, so those devices also wait until the next day before checking
                // again.
                MMKVUtil.setInformation("key_mm_kv_r_p_notice", System.currentTimeMillis())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initView() {
        //提前预拉取一键登录
        mDataBinding.tvToLogin.postDelayed({ JGHelper.preLogin(this) }, 120)

        mDataBinding.ivBack.setVisibility(View.INVISIBLE)
        mDataBinding.tvToLogin.setVisibility(View.VISIBLE)
        // The order here is the page order: index 0 gender, 1 birthday, 2 traits. currentPage
        // indexes this list.
        fragments.add(GuideSetGenderFragment.getInstance(null))
        fragments.add(GuideSetBirthdayFragment.getInstance())
        fragments.add(GuideSetTraitFragment.getInstance())

        bindListeners()
        mDataBinding.viewpager.adapter = GuideSetInfoPageAdapter(
            supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments
        )
        mDataBinding.viewpager.currentItem = currentPage
        // A limit equal to the page count keeps every page attached, so each step's entered state
        // survives moving between pages.
        mDataBinding.viewpager.offscreenPageLimit = fragments.size

        requestNoticePermission()
    }

    private fun bindListeners() {
        mDataBinding.ivBack.setOnClickListener { view -> onBackClick(view) }
        mDataBinding.tvToLogin.setOnClickListener { view -> onLoginClick(view) }
        mDataBinding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Keeps currentPage in sync with both swipes and code-driven moves. The back arrow is
            // hidden on page 0 because there is no earlier step.
            override fun onPageSelected(position: Int) {
                currentPage = position
                mDataBinding.ivBack.setVisibility(if (currentPage > 0) View.VISIBLE else View.INVISIBLE)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    //子页面切换
    fun advancePage() {
        if (currentPage < fragments.size) {
            // The listener above then reports the same position, so currentPage stays consistent.
            currentPage++
            mDataBinding.viewpager.currentItem = currentPage
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this exact request and result pair hides the login entry; any other result leaves
        // it unchanged.
        if (requestCode == 1000 && resultCode == 10001) {
            mDataBinding.tvToLogin.setVisibility(View.GONE)
        }
    }

    //触发登录
    private var loggingIn = false
    private fun onLoginClick(view: View) {
        // A rapid repeat tap is ignored first. loggingIn then blocks a second dialog until the
        // callback clears it.
        if (checkAntiShake(view.id)) return
        if (!loggingIn) {
            TraceManager.trace("键盘基础预设流程", "已有账户直接登录按钮", true)
            loggingIn = true
            UserInfoManage.showLoginDialog(this, loginSuccessCallBack = { code ->
                loggingIn = false
                if (code == 0) {
                    mDataBinding.tvToLogin.setVisibility(View.GONE)
                    // A code of 0 hides the login entry, but the guide is left only when a user
                    // bean exists and the feature check passes. Otherwise the user stays on the
                    // current step.
                    if (GlobalConfig.userBean != null && GlobalConfig.checkHasFeature()) {
                        MMKVUtil.setInformation("key_mm_kv_complete_set_info", true)

                        // Both branches open MainActivity. The floating button service is started
                        // first only when the input method is added and overlay drawing is
                        // allowed.
                        if (InputUtil.isIMSAdded(this@GuideSetInfoActivity) && GlobalConfig.canOverlays(
                                this@GuideSetInfoActivity
                            )
                        ) {
                            FloatActionButtonService.start(this@GuideSetInfoActivity)
                            startActivity(
                                Intent(
                                    this@GuideSetInfoActivity, MainActivity::class.java
                                )
                            )
                        } else {
                            startActivity(
                                Intent(
                                    this@GuideSetInfoActivity, MainActivity::class.java
                                )
                            )
                        }
                        finish()
                    }
                }
            })
        }
    }

    //返回上一页
    private fun onBackClick(view: View) {
        if (currentPage > 0) {
            mDataBinding.viewpager.currentItem = currentPage - 1
            // Always resets the last page in the list, the trait page, on every step back,
            // whichever page is being left.
            val fragment: Fragment = fragments.get(fragments.size - 1)
            if (fragment is GuideSetTraitFragment) {
                fragment.resetData()
            }
        }
    }


    //设置出生日期
    fun setBirthday(birthday: String?, age: Int?, zodiac: String?) {
        this.birthday = birthday
        this.age = age
        this.zodiac = zodiac
        // Moves the pager from the birthday page (index 1) to the trait page (index 2).
        advancePage()
    }

    //设置性别
    fun setGender(gender: String) {
        this.gender = gender
        advancePage()
    }

    //设置特征
    fun setTrait(traitStr: String, ids: IntArray) {
        this.traitStr = traitStr
        // Only stores the selection; finishing the guide is left to setNextRequest.
        traitIds = ids
    }

    //提交（跳转键盘）
    private var submitting = false
    fun setNextRequest() {
        if (submitting) return
        submitting = true
        // With no network the user sees a toast and stays on the guide. Otherwise any unset value
        // is replaced by an empty string, age 18 or an empty id array before the next screen
        // opens.
        if (!isNetworkAvailable()) {
            ToastUtils.showShort("网络不可用,请检查网络连接！")
            submitting = false
            return
        }
        submitting = false
        GuideToUserOrderKeyboardActivity.start(
            this,
            gender ?: "",
            birthday ?: "",
            age ?: 18,
            zodiac ?: "",
            traitStr ?: "",
            traitIds ?: intArrayOf()
        )
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (blocked) return false
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Mirrors onBackClick: the back key steps back one page and consumes the event. Only
            // on the first page does it fall through to the default behaviour.
            if (currentPage > 0) {
                mDataBinding.viewpager.currentItem = currentPage - 1
                val fragment = fragments[fragments.size - 1]
                if (fragment is GuideSetTraitFragment) {
                    fragment.resetData()
                }
                return true
            } else {
                return super.onKeyDown(keyCode, event)
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Checked again on each resume, so a login finished elsewhere hides the entry and a logout
        // shows it again.
        if (!GlobalConfig.isLogin()) {
            mDataBinding.tvToLogin.setVisibility(View.VISIBLE)
        } else {
            mDataBinding.tvToLogin.setVisibility(View.GONE)
        }
    }

    private var blocked = false
    fun skipSetInfo() {
        // The loading cover stays up until the view model reports a result. On a non-zero code it
        // is only hidden, and the user remains on the guide.
        mDataBinding.frameLoading.visibility = View.VISIBLE
        // Sends whatever has been set so far. Skipping from the first page sends all nulls except
        // age 0.
        mViewModel.skipSetInfo(gender, age, zodiac, birthday, traitStr, traitIds)
            .observe(this) { code ->
                mDataBinding.frameLoading.visibility = View.GONE
                if (code == 0) {
                    // Sets the same completion flag as the login path before leaving the guide.
                    MMKVUtil.setInformation("key_mm_kv_complete_set_info", true)
                    if (InputUtil.isIMSAdded(this@GuideSetInfoActivity) && GlobalConfig.canOverlays(
                            this@GuideSetInfoActivity
                        )
                    ) {
                        FloatActionButtonService.start(this@GuideSetInfoActivity)
                        startActivity(
                            Intent(
                                this@GuideSetInfoActivity, MainActivity::class.java
                            )
                        )
                    } else {
                        startActivity(
                            Intent(
                                this@GuideSetInfoActivity, MainActivity::class.java
                            )
                        )
                    }
                    finish()
                }
            }
    }
}
