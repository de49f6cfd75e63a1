/*
 * Screen that hosts PersonalSettingFragment in fl_container and offers a back button that finishes
 * the activity. The companion start method launches it from any non-null Context, with no extras.
 */
package com.garsafen.chat.ui.character

import android.content.Context
import android.content.Intent
import android.view.View
import com.ixrivio.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.databinding.ActivityPersonalSettingBinding

class PersonalSettingActivity : BaseActivity<ActivityPersonalSettingBinding, PersonalViewModel>() {
    override fun getLayoutId(): Int {
        // Status bar styling with dark icons runs inside getLayoutId, so it happens whenever the
        // base class asks for the layout.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        return R.layout.activity_personal_setting
    }

    override fun initView() {
        val fragment = PersonalSettingFragment.getInstance()
        val transaction = supportFragmentManager.beginTransaction()
        // The fragment is added under the tag PersonalSettingFragment each time initView runs.
        transaction.add(R.id.fl_container, fragment, "PersonalSettingFragment")
            .commit()
        transaction.show(fragment)
        mDataBinding.ivBack.setOnClickListener {
            closeActivity(it)
        }

    }

    private fun closeActivity(v: View) {
        this.finish()
    }

    companion object {
        fun start(context: Context?) {
            // A null context quietly launches nothing.
            context?.startActivity(Intent(context, PersonalSettingActivity::class.java))
        }
    }
}
