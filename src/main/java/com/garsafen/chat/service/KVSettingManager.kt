/*
 * Builds and runs the keyboard's settings panel inside the input service. setSettingView fills
 * settingItems from GlobalConfig flags and then wires the RecyclerView adapter, whose item clicks
 * reach handleSettingClick. That method either switches the keyboard through InputService or hides
 * the input view and opens an app page. The page opens through a scheme link when ActivityManager
 * reports no activity, and otherwise through a delayed direct launch in navigateToSettingPage.
 */
package com.garsafen.chat.service

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ixrivio.base.ActivityManager
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.getPackageName
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.adapter.KvKeyBoardSettingAdapter
import com.garsafen.chat.bean.KVSettingBean
import com.garsafen.chat.bean.SettingTypeEnum
import com.garsafen.chat.databinding.KeyboardViewSettingBinding
import com.garsafen.chat.ui.character.PersonalSettingActivity
import com.garsafen.chat.ui.character.custom.CustomCharacterEditActivity
import com.garsafen.chat.ui.tutorials.TutorialsActivity
import com.garsafen.chat.utils.SchemeUtil
import com.garsafen.chat.view.SpaceItemDecoration

class KVSettingManager(
    private val inputService: InputService,
    private val keyboardView: View
) {
    /**
     * Nullable, so every later use goes through ?. and is skipped while it is null.
     */
    private var binding: KeyboardViewSettingBinding? = null
    private val settingItems = mutableListOf<KVSettingBean>()
    private val adapter by lazy { KvKeyBoardSettingAdapter(mutableListOf()) }
    /**
     * Captured once from the service's application context; handleSettingClick returns early when
     * it is null.
     */
    private var context : Context?=inputService.applicationContext

    init {
        binding = DataBindingUtil.bind(keyboardView)
        // The decoration is added only here, once per instance, so repeated setSettingView calls
        // do not stack spacing.
        binding?.rvKbSetting?.addItemDecoration(SpaceItemDecoration(dp2px(10), 4, dp2px(10)))
    }

    /**
     * Each trace helper logs an entry event and a page event. The scheme path and the
     * direct-launch path both call it, so both log the same events.
     */
    private fun traceUseCourse() {
        TraceManager.trace("使用教程","入口按钮",true,"主键盘页面")
        TraceManager.trace("使用教程","主页面", page = "主键盘页面")
    }

    private fun traceCharacterMarket() {
        TraceManager.trace("键盘","键盘_人设市场入口",true,"键盘_更多内容页")
        TraceManager.trace("键盘","键盘_人设市场入口进人设市场主页", page = "键盘_更多内容页")
    }

    private fun traceCustomCharacter() {
        TraceManager.trace("键盘","键盘_定制人设入口",true)
        TraceManager.trace("键盘","键盘_定制人设入口进填写定制人设信息页")
    }

    private fun setupRecyclerView() {
        binding?.rvKbSetting?.run {
            adapter = this@KVSettingManager.adapter
            // settingItems becomes the adapter's data, so the list must be filled before this
            // runs, as setSettingView does.
            this@KVSettingManager.adapter.setNewInstance(settingItems)

            binding?.ivBack?.setOnClickListener {
                // The back button leaves the panel by asking the service to switch to another
                // keyboard.
                inputService.setSwitchKeyboard("switch_paste_reply")
            }

            this@KVSettingManager.adapter.setOnItemClickListener { _, _, position ->
                if (checkAntiShake(this@KVSettingManager.adapter.hashCode())) {
                    return@setOnItemClickListener
                }
                handleSettingClick(this@KVSettingManager.adapter.getItem(position).type)
            }
        }
    }

    private fun handleSettingClick(ste: SettingTypeEnum) {
        val context = context ?: return
        // The VIP entry stays inside the keyboard and switches to another keyboard rather than
        // hiding the input view.
        if (ste == SettingTypeEnum.BECOME_VIP) {
            inputService.setSwitchVipSourceIsKey(false)
            inputService.setSwitchKeyboard("switch_vip_nominate")
            TraceManager.trace("键盘", "键盘_成为会员入口", true)
        } else {
            // With no activity reported, each case hides the input view, traces, and opens a
            // scheme URI built from the package name.
            if (!ActivityManager.hasActivity()) {
                SchemeUtil.skipStart(when (ste) {
                    SettingTypeEnum.USE_COURSE -> {
                        inputService.requestHideSelf(2)
                        traceUseCourse()
                        "ling_xi_kb://" + getPackageName() + "/course"
                    }
                    SettingTypeEnum.CHARACTER_MARKET -> {
                        inputService.requestHideSelf(2)
                        traceCharacterMarket()
                        "ling_xi_kb://" + getPackageName() + "/store"
                    }
                    SettingTypeEnum.CUSTOM_CHARACTER -> {
                        inputService.requestHideSelf(2)
                        traceCustomCharacter()
                        "ling_xi_kb://" + getPackageName() + "/exclusive"
                    }
                    else -> ""
                }, context)
            } else {
                inputService.requestHideSelf(2)
                // Navigation runs 50 ms after the hide request instead of straight away.
                binding?.rvKbSetting?.postDelayed({
                    navigateToSettingPage(ste,this, context)
                }, 50)
            }
        }
    }

    companion object {
        /**
         * A companion function cannot reach instance members, so it takes the manager explicitly
         * to call its trace helpers.
         */
        private fun navigateToSettingPage(type: SettingTypeEnum, ksm: KVSettingManager, context: Context) {
            when (type) {
                SettingTypeEnum.USE_COURSE -> {
                    ksm.traceUseCourse()
                    SchemeUtil.goActivity(context, TutorialsActivity::class.java)
                }
                SettingTypeEnum.CHARACTER_MARKET -> {
                    ksm.traceCharacterMarket()
                    SchemeUtil.goActivity(context, PersonalSettingActivity::class.java)
                }
                SettingTypeEnum.CUSTOM_CHARACTER -> {
                    ksm.traceCustomCharacter()
                    SchemeUtil.goActivity(context, CustomCharacterEditActivity::class.java)
                }
                else -> return // 其他类型不处理
            }
        }
    }

    /**
     * Safe to call again, since it rebuilds the list from scratch. For example, with showCharacter
     * true and showSubscribeBtn false, the list is tutorial, market, custom (three items).
     */
    internal fun setSettingView() {
        if (settingItems.isNotEmpty()) {
            settingItems.clear()
        }
        val showMarket = GlobalConfig.showCharacter
        val showSubscribeBtn = GlobalConfig.showSubscribeBtn()
        TraceManager.trace("键盘", "键盘_更多内容页面")
        settingItems.run {
            add(KVSettingBean("使用教程",R.mipmap.icon_keyboard_setting_use_course, SettingTypeEnum.USE_COURSE))
            if (showMarket) add(KVSettingBean("人设市场", R.mipmap.icon_keyboard_setting_character_market, SettingTypeEnum.CHARACTER_MARKET))
            if (showSubscribeBtn) add(KVSettingBean("成为会员", R.mipmap.icon_keyboard_setting_vip, SettingTypeEnum.BECOME_VIP))
            // This item uses the same flag as the market entry, so the two always appear or
            // disappear together.
            if (showMarket) add(KVSettingBean("定制人设", R.mipmap.icon_keyboard_setting_coustom_character, SettingTypeEnum.CUSTOM_CHARACTER))
        }
        setupRecyclerView()
    }

}
