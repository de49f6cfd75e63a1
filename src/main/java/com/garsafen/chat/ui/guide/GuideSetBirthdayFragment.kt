/*
 * Guide step where the user picks a birthday. The date picker is seeded from the stored user
 * birthday, or from a configured default when none is usable. Picker changes update year, month,
 * day, age and zodiac in fields that the "next" handler reads. That handler zero-pads the date and
 * passes it with age and zodiac to the hosting `GuideSetInfoActivity`. The fragment relies on that
 * host, since both buttons cast `requireActivity()` to it.
 */
package com.garsafen.chat.ui.guide

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.TimeUtils
import com.ixrivio.base.BaseLazyFragment
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.databinding.FragmentGuideSetBirthdayBinding
import java.util.Calendar

class GuideSetBirthdayFragment : BaseLazyFragment<FragmentGuideSetBirthdayBinding, GuideViewModel>() {

    companion object {
        fun getInstance(): Fragment {
            return GuideSetBirthdayFragment()
        }
    }

    override fun getLayoutId() = R.layout.fragment_guide_set_birthday

    /**
     * Start from the parsed default date, with 0 for any part that is missing or not a number; the
     * picker listener overwrites them.
     */
    private var birthYear: Int = 0
    private var birthMonth: Int = 0
    private var birthDay: Int = 0
    private var currentYear: Int = 0
    /**
     * Seeded from the stored user age, or 0; only the picker listener recomputes it, so an
     * untouched picker keeps this value.
     */
    private var age: Int = 0
    private var zodiac: String? = ""

    @SuppressLint("SetTextI18n")
    override fun onFragmentFirstVisible() {
        TraceManager.trace(
            "键盘基础预设年龄选择页面"
        )
        age = GlobalConfig.userBean?.extra?.age?:0
        var date = GlobalConfig.userBean?.extra?.birthday
        // 当前时间
        val c = Calendar.getInstance()
        currentYear = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH) + 1
        val day = c.get(Calendar.DAY_OF_MONTH)
        GlobalConfig.configBean?.let {
            if (!it.startDate.isNullOrBlank()) {
                it.startDate!!
            }
            if (!it.endDate.isNullOrBlank()) {
                it.endDate!!
            }
        }
        // A missing, blank or "1970"-containing birthday counts as unset and falls back to the
        // configured default, then to "2007-02-22".
        if (date.isNullOrBlank() || date.contains("1970")) {
            date = GlobalConfig.configBean?.defaultBirthday?:"2007-02-22"
        }
        mDataBinding.datePickerView.setDefaultDate(date)
        val defaultParts = date.split("-")
        birthYear = defaultParts.getOrNull(0)?.trim()?.toIntOrNull() ?: 0
        birthMonth = defaultParts.getOrNull(1)?.trim()?.toIntOrNull() ?: 0
        // Only the first two characters of the day part are kept, so trailing text after the day
        // number is dropped.
        birthDay = defaultParts.getOrNull(2)?.trim()?.take(2)?.toIntOrNull() ?: 0

        // The initial zodiac comes from today's month and day; the label starts at 0 years.
        zodiac = TimeUtils.getZodiac(month, day)

        mDataBinding.tvZodiac.text = "0岁 $zodiac"

        mDataBinding.datePickerView.setListener { date ->
            birthYear = date[0]
            birthMonth = date[1]
            birthDay = date[2]

            // 根据日期计算年龄
            var age1 = currentYear - birthYear
            // The birthday-not-reached correction only applies when the year difference is at
            // least 1.
            if (age1 >= 1) {
                if (month < birthMonth || (month == birthMonth && day < birthDay)) {
                    age1--
                }
            }
            age = age1
            zodiac = TimeUtils.getZodiac(birthMonth, birthDay)
            mDataBinding.tvZodiac.text = "${age1}岁 $zodiac"

        }

        mDataBinding.tvNext.setOnClickListener {
            if (checkAntiShake(it.hashCode())) {
                return@setOnClickListener
            }

            // Pads single digits, so month 2 and day 5 give "-02-05".
            val monthStr = if (birthMonth < 10) "0$birthMonth" else "$birthMonth"
            val dayStr = if (birthDay < 10) "0$birthDay" else "$birthDay"

            val birthday =
                "$birthYear-$monthStr-$dayStr"
            // 年龄太小
            if (age < 1) {
                ToastUtils.showShort("不能设置太小小年龄")
                return@setOnClickListener
            }

            TraceManager.trace(
                "键盘基础预设年龄选择页面",
                "年龄下一步按钮",
                true,
                objectNum = age.toFloat()
            )

            (requireActivity() as GuideSetInfoActivity).setBirthday(
                birthday,
                age,
                zodiac
            )
        }

        // Skipping hands off to the host's `skipSetInfo` without sending any picked values.
        mDataBinding.tvSkip.setOnClickListener {
            TraceManager.trace(
                "键盘基础预设年龄选择页面",
                "年龄跳过按钮",
                true
            )
            (requireActivity() as GuideSetInfoActivity).skipSetInfo()
        }

    }
}
