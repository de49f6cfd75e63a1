/*
 * Robolectric tests that drive the custom persona screens through taps and waits. fillIn types the
 * name, nickname and job, picks one hobby and one trait, and goes on to the confirm activity. One
 * test runs as a member from the personal settings tab, through a custom hobby tag, to the history
 * list. One sends a non-member from the exclusive link to subscription and also checks that the
 * model's save is refused. One pages the history, adds a persona to the keyboard and modifies it.
 */
package com.garsafen.chat

import android.app.Activity
import android.view.View
import com.garsafen.chat.adapter.CustomHistoryAdapter
import com.garsafen.chat.ui.character.PersonalSettingFragment
import com.garsafen.chat.ui.character.custom.CustomCharacterEditActivity
import com.garsafen.chat.ui.character.custom.CustomCharacterHistoryActivity
import com.garsafen.chat.ui.character.custom.CustomCharacterInfoConfirmActivity
import com.garsafen.chat.ui.character.custom.CustomCharacterInfoDetailActivity
import com.garsafen.chat.ui.character.custom.CustomCharacterModel
import com.garsafen.chat.ui.subscribe.SubscribeActivity
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.swtkb.MainActivity
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.dialog.CustomCharacterCreateTagDialog
import com.ixrivio.swtkb.dialog.UserAgreementDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Custom personas: the form, generating (members only), history with its pages, adding to the keyboard, modifying. */
@RunWith(RobolectricTestRunner::class)
class CustomPersonaTest : AppTest() {
    /** Fills the form as a user does and goes on to the confirm screen. */
    private fun fillIn(edit: CustomCharacterEditActivity): CustomCharacterInfoConfirmActivity {
        with(edit.mDataBinding) {
            etName.setText("阳光学长")
            etNickName.setText("小鱼")
            etJob.setText("设计师")
            item(rvHobby, 1).performClick() // 美食
            item(rvTrait, 0).performClick() // 温柔
            tvGoOn.performClick()
        }
        return openStarted(edit, CustomCharacterInfoConfirmActivity::class.java)
    }

    @Test
    fun aMemberGeneratesAPersonaFromTheMarketAndFindsItInHistory() {
        // Tab 1 holds PersonalSettingFragment. The test waits for it to attach before tapping its
        // custom entry.
        val main = openStarted(later(vip = true), MainActivity::class.java)
        main.mDataBinding.tabLayout.getChildAt(1).performClick()
        waitFor { main.supportFragmentManager.fragments.filterIsInstance<PersonalSettingFragment>().firstOrNull() }
            .mDataBinding.ivCustomCt.performClick()
        val edit = openStarted(main, CustomCharacterEditActivity::class.java)
        item(edit.mDataBinding.rvHobby, 1)
        edit.mDataBinding.tvCustom.performClick() // a hobby of one's own, first in the list
        waitFor { edit.supportFragmentManager.findFragmentByTag("customCTDialog") as CustomCharacterCreateTagDialog? }
            .mDataBinding!!.run { etTag.setText("钓鱼"); tvSave.performClick() }
        // The tag added above sits at position 0, so positions shift by one. fillIn's click at
        // position 1 then gives the hobbies the assertion expects, 钓鱼 then 旅行.
        item(edit.mDataBinding.rvHobby, 0).performClick()
        val confirm = fillIn(edit)
        confirm.mDataBinding.flGenerate.performClick()
        val history = openStarted(confirm, CustomCharacterHistoryActivity::class.java)
        val row = item(history.mDataBinding.recycleView, 0)
        assertEquals("阳光学长", row.findViewById<android.widget.TextView>(R.id.tv_personal_name).text)
        // A newly generated persona is shown with 添加键盘 until it is added.
        assertEquals("添加键盘", row.findViewById<android.widget.TextView>(R.id.tv_add_status).text)
        assertEquals(listOf("钓鱼", "旅行"), (history.mDataBinding.recycleView.adapter as CustomHistoryAdapter).data[0].hobby)
    }

    @Test
    fun aNonMemberIsSentToSubscribeFromTheExclusiveLinkAndTheServerRefusesToo() {
        // Without vip, generating from the exclusive link opens SubscribeActivity instead of
        // history.
        val edit = openStarted(later("ling_xi_kb://com.swthd.ttxky/exclusive"), CustomCharacterEditActivity::class.java)
        val confirm = fillIn(edit)
        confirm.mDataBinding.flGenerate.performClick()
        openStarted(confirm, SubscribeActivity::class.java)
        // The model is called directly as well. The refusal arrives as a toast, and the value
        // stays null.
        val saved = CustomCharacterModel().saveCustomPersonal("小鱼", "设计师", listOf("美食"), listOf("温柔"), "阳光学长", 1)
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "开通会员后才可以生成专属聊天人设" } }
        assertNull(saved.value)
    }

    @Test
    fun historyPagesAddsToTheKeyboardAndModifies() {
        val edit = openStarted(later("ling_xi_kb://com.swthd.ttxky/exclusive", vip = true), CustomCharacterEditActivity::class.java)
        val model = CustomCharacterModel()
        for (i in 1..21) { // one more than a page
            val saved = model.saveCustomPersonal("小鱼", "设计师", listOf("美食"), listOf("温柔"), "人设$i", 1)
            // Each save is awaited, so the 21 personas are created in order, 人设1 first.
            waitFor { saved.value }
        }
        edit.mDataBinding.tvHistory.performClick()
        val history = openStarted(edit, CustomCharacterHistoryActivity::class.java)
        val list = history.mDataBinding.recycleView
        val adapter = waitFor { list.adapter as CustomHistoryAdapter? }
        // The first page holds 20 newest first. So 人设21 is row 0, and 人设1 only arrives with the
        // second page.
        assertEquals(20, adapter.data.size)
        history.mDataBinding.swipeRefreshLayout.autoLoadMore()
        waitFor { adapter.data.takeIf { it.size == 21 } }
        assertEquals("人设1", adapter.data.last().name)

        item(list, 0).findViewById<View>(R.id.tv_add_status).performClick() // 人设21 onto the keyboard
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "添加成功" } }
        // The row's label changes to 已添加, and the keyboard list should then end with this persona.
        assertEquals("已添加", item(list, 0).findViewById<android.widget.TextView>(R.id.tv_add_status).text)
        waitFor { GlobalConfig.keyboardInfoList?.lastOrNull()?.name?.takeIf { it == "人设21" } }

        // Tapping the row opens its detail screen.
        item(list, 0).performClick()
        val detail = openStarted(history, CustomCharacterInfoDetailActivity::class.java)
        assertEquals("人设21", detail.mDataBinding.tvCharacterName.text)
        val bean = adapter.data[0]
        // The bean's own id, avatar, lists, age, gender, sign and birthday are passed back, with
        // copies of the lists. Only the nickname, job and name change.
        val changed = detail.mViewModel.modifyPersonal(bean.id, bean.avatar, "阿鱼", "画家", bean.hobby?.toMutableList(),
            bean.feature?.toMutableList(), "新人设", bean.age, bean.gender, bean.starSign, bean.birthday, 2)
        assertEquals("新人设", waitFor { changed.value }.name)
        // After UserInfoManage.getKeyboardInfo, the test waits for the keyboard list's last entry
        // to carry the new name.
        UserInfoManage.getKeyboardInfo()
        waitFor { GlobalConfig.keyboardInfoList?.lastOrNull()?.name?.takeIf { it == "新人设" } }
    }
}
