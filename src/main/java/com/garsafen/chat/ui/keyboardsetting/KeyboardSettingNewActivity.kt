/*
 * Lets the user pick a gender and a birthday, shows the age and zodiac derived from the birthday,
 * and saves both through GuideViewModel. initView seeds the gender from GlobalConfig, wires the
 * clicks and sets up the date picker, whose listener fills the birth fields, age and zodiac. The
 * save button's alpha reflects two flags, genderTouched and birthdayChanged. pickerReady turns on
 * 120 ms after setup, so picker callbacks fired during setup don't count as edits. On a zero errno
 * the page shows a toast, posts the gender if it changed, and finishes.
 */
package com.garsafen.chat.ui.keyboardsetting

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.TimeUtils
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.isNullOrEmpty
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.genderChangeLiveData
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.databinding.ActivityKeyboardSettingNewBinding
import com.garsafen.chat.ui.guide.GuideViewModel
import java.util.Calendar

class KeyboardSettingNewActivity : BaseActivity<ActivityKeyboardSettingNewBinding, GuideViewModel>() {

    /**
     * Current selection, seeded from GlobalConfig.isMale() in initView and toggled only by the two
     * gender rows.
     */
    var isMale = false
    /**
     * Gender as it was on opening; on save it decides whether genderChangeLiveData is posted, and
     * it goes into the trace text.
     */
    private var originalGender = ""
    /**
     * Set on the first real switch and never cleared, so switching back still leaves the button at
     * full alpha.
     */
    private var genderTouched = false
    private var zodiac: String? = null
    var defaultDate: String? = null
    /**
     * These four stay 0 until the picker listener fires, so an untouched age of 0 blocks saving.
     */
    private var birthYear = 0
    private var birthMonth = 0
    private var birthDay = 0
    private var age = 0
    private var pickerReady = false
    private var birthdayChanged = false

    override fun getLayoutId(): Int {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_keyboard_setting_new
    }

    override fun initView() {
        TraceManager.trace("我的页面", "键盘预设页面")
        originalGender = GlobalConfig.gender
        bindClicks()
        isMale = GlobalConfig.isMale()
        updateGenderViews()
        initDatePicker()
        updateSaveButton()
        // Listener calls that arrive before this delay, such as the one triggered by
        // setDefaultDate, cannot set birthdayChanged.
        mDataBinding.tvSave.postDelayed({ pickerReady = true }, 120)
    }

    private fun bindClicks() {
        mDataBinding.ivBack.setOnClickListener { finish() }

        mDataBinding.llMale.setOnClickListener {
            if (!isMale) {
                isMale = true
                updateGenderViews()
                genderTouched = true
                updateSaveButton()
            }
        }

        mDataBinding.llFemale.setOnClickListener {
            if (isMale) {
                isMale = false
                updateGenderViews()
                genderTouched = true
                updateSaveButton()
            }
        }

        mDataBinding.tvSave.setOnClickListener {
            // Clicks are ignored for an age under 1, whatever the alpha shows, because alpha alone
            // does not disable the view.
            if (age < 1) return@setOnClickListener

            val gender = if (isMale) "男" else "女"
            // Month and day are sent without zero padding, for example 2007-2-22.
            val birthday = "$birthYear-$birthMonth-$birthDay"
            trackSaveEvent(gender)
            // Only errno 0 acts; any other value or null leaves the page open with no message.
            mViewModel.modifyUserExtras(gender, birthday, age, zodiac)
                .observe(this) { errno: Int? ->
                    if (errno == 0) {
                        ToastUtils.showShort("保存成功")
                        if (gender != originalGender) {
                            genderChangeLiveData.postValue(gender)
                        }
                        finish()
                    }
                }
        }
    }

    fun updateSaveButton() {
        // 0.5 when nothing was edited or age is 0 or less; for example, a gender switch with age
        // still 0 stays at 0.5.
        mDataBinding.tvSave.alpha = if (!birthdayChanged && !genderTouched) 0.5f else if (age <= 0) 0.5f else 1f
    }

    fun updateGenderViews() {
        if (isMale) {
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

    fun initDatePicker() {
        val calendar = Calendar.getInstance()
        val nowYear = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so 1 is added to make it 1-based.
        val nowMonth = calendar.get(Calendar.MONTH) + 1
        val nowDay = calendar.get(Calendar.DAY_OF_MONTH)
        val config = GlobalConfig
        // The configured date range is read but not applied to the picker.
        val startDate = config.configBean?.startDate
        val endDate = config.configBean?.endDate
        if (!startDate.isNullOrEmpty()) {
            startDate!!
        }
        if (!endDate.isNullOrEmpty()) {
            endDate!!
        }
        defaultDate = config.userBean?.extra?.birthday
        if (defaultDate.isNullOrBlank()) {
            // The order is the user's saved birthday, then the configured default, then the
            // literal.
            defaultDate = config.configBean?.defaultBirthday ?: "2007-02-22"
        }
        val datePickerView = mDataBinding.datePickerView
        datePickerView.setDefaultDate(defaultDate!!)

        // Uses today's month and day until the picker reports a date, so the label starts at age
        // 0.
        zodiac = TimeUtils.getZodiac(nowMonth, nowDay)
        mDataBinding.tvSign.text = "0岁 $zodiac"

        datePickerView.setListener { values ->
            initialPick = false
            birthYear = values[0]
            birthMonth = values[1]
            birthDay = values[2]
            var nextAge = nowYear - birthYear
            // Subtract a year if this year's birthday has not come yet
            if (nextAge >= 1 && (nowMonth < birthMonth || (nowMonth == birthMonth && nowDay < birthDay))) {
                nextAge--
            }
            // Pads to the yyyy-MM-dd form of defaultDate, so that 2007, 2, 22 becomes 2007-02-22
            // and matches.
            val birthDayMonth = if (birthMonth < 10) "0$birthMonth" else birthMonth.toString()
            val birthDayDay = if (birthDay < 10) "0$birthDay" else birthDay.toString()
            val birthdayText = "$birthYear-$birthDayMonth-$birthDayDay"
            // Once birthdayChanged is set it is never cleared, even if the original date is picked
            // again.
            if (pickerReady && birthdayText != defaultDate) {
                birthdayChanged = true
                updateSaveButton()
            }
            age = nextAge
            zodiac = TimeUtils.getZodiac(birthMonth, birthDay)
            mDataBinding.tvSign.text = "${nextAge}岁 $zodiac"
        }
    }

    private var initialPick = true

    fun trackSaveEvent(newGender: String) {
        val birthdayBuilder = StringBuilder()
        // Pairs the old gender with the new one, and the stored age (18 if absent) and star sign
        // with the new age and zodiac.
        birthdayBuilder.append("性别：$originalGender-$newGender")
            .append("|生日: ${GlobalConfig.userBean?.extra?.age ?: 18}岁${GlobalConfig.userBean?.extra?.starSign ?: ""}-${age}岁$zodiac")
        TraceManager.trace(
            "我的页面",
            "键盘预设页面保存按钮",
            true,
            birthdayBuilder.toString()
        )
    }

    companion object {
        fun start(context: Context?) {
            // A null context starts nothing.
            context?.startActivity(Intent(context, KeyboardSettingNewActivity::class.java))
        }
    }
}
