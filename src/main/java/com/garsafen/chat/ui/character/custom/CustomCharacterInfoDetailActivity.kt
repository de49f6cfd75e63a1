/*
 * Shows a read-only profile screen for one custom character handed over through an Intent. start
 * puts a CustomPersonalBean into a Bundle under CUSTOM_PERSONAL_BEAN, adds that Bundle under
 * INTENT_BUNDLE and sets an entrance flag. initView reads both back, then bindData copies the
 * bean's fields into properties and writes them to the binding. The feature list is joined into a
 * comma string, which bindTraits splits again to build one TextView chip per trait. getLayoutId
 * configures the status bar as a side effect before returning the layout id.
 */
package com.garsafen.chat.ui.character.custom

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.glide.GlideUtils
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.bean.CustomPersonalBean
import com.garsafen.chat.databinding.ActivityCustomGenerateInfoBinding
import com.garsafen.chat.view.AutoLinearLayout

class CustomCharacterInfoDetailActivity : BaseActivity<ActivityCustomGenerateInfoBinding, CustomCharacterViewModel>() {

    /**
     * Starts as true, the same default that start and getBooleanExtra use.
     */
    private var isHistory = true
    private var name: String? = null
    private var call: String? = null
    private var avatar: String? = null
    private var feature: String? = null
    private var gender: String? = null
    private var starSign: String? = null
    private var age: Int = 0
    private var birthday: String? = null
    private var work: String? = null
    private var hobby: String? = null
    private var personalBean: CustomPersonalBean? = null
    private var traits: MutableList<String> = mutableListOf()
    private var extraItems: MutableList<String> = mutableListOf()

    override fun initView() {
        isHistory = intent.getBooleanExtra(ENTRANCE_IS_HISTORY, true)
        val customPersonalBundle = intent.getBundleExtra(CustomCharacterInfoDetailActivity.INTENT_BUNDLE)
        customPersonalBundle?.let {
            // The typed getSerializable overload exists only from API 33, so older releases use
            // the untyped call with a nullable cast; a missing key leaves personalBean null.
            personalBean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(CUSTOM_PERSONAL_BEAN, CustomPersonalBean::class.java)
            } else {
                it.getSerializable(CUSTOM_PERSONAL_BEAN) as CustomPersonalBean?
            }
        }
        // Must run after personalBean is read. If the bundle or bean is absent, bindData does
        // nothing and the layout keeps its defaults.
        bindData()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun bindData(){
        personalBean?.let {
            name = it.name
            work = it.work
            call = it.call
            age = it.age
            gender = it.gender
            starSign = it.starSign
            birthday = it.birthday
            // For example, ["kind","shy"] becomes "kind,shy", and a null list becomes "".
            feature = joinWithComma(it.feature)
            hobby = joinWithComma(it.hobby)

            // avatar is stored whether or not it is empty, but Glide runs only for a non-empty
            // URL. TextUtils.isEmpty also covers null, which is why the later !! holds.
            it.avatar.let { imageUrl ->
                avatar = it.avatar
                if (!TextUtils.isEmpty(imageUrl)) {
                    GlideUtils.loadImageView(this@CustomCharacterInfoDetailActivity, imageUrl!!, mDataBinding.ivAvatar)
                }
            }

            with(mDataBinding) {
                tvCharacterName.text = name
                // A null or blank nickname, job or hobby shows the fixed placeholder text instead.
                tvNickName.text = if (!call.isNullOrBlank()) call else "暂无"
                tvGender.text = gender
                tvAge.text = "${age}岁 ${starSign}"
                tvJob.text = if (!work.isNullOrBlank()) work else "暂无"
                tvHobby.text = if (!hobby.isNullOrBlank()) hobby else "暂无"
                // bindTraits reads this.feature, so it has to run after feature is assigned above.
                bindTraits()
            }
        }

    }

    private fun bindTraits() {
        // Reverses joinWithComma, so "kind,shy" gives two entries, one per chip.
        this.feature?.split(",")?.let { traitsList ->
            mDataBinding.llTrait.apply {
                // Clears chips from any earlier bind so that repeated calls don't stack
                // duplicates.
                removeAllViews()
                setClickEnable(false)
                // The first argument is the number of traits, so the layout is sized to the split
                // list.
                setMaxSize(traitsList.size, 12, 12, 3)
                setAdapter(object : AutoLinearLayout.AutoAdapter {
                    override fun createView(currentPosition: Int, selected: Int): View {
                        // currentPosition indexes directly into the split list.
                        val trait = traitsList[currentPosition]
                        return TextView(this@CustomCharacterInfoDetailActivity).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            // dp2px converts the dp padding to pixels for the current screen
                            // density.
                            setPadding(dp2px(20), dp2px(7), dp2px(20), dp2px(7))
                            setBackgroundResource(R.drawable.bg_custom_generate_trait)
                            gravity = Gravity.CENTER
                            setTextColor(resources.getColor(R.color.black))
                            maxLines = 1
                            textSize = 16f
                            text = trait
                        }
                    }
                })
            }
        }
    }

    /**
     * Puts a comma only between elements, with no trailing comma: ["a","b","c"] gives "a,b,c",
     * ["a"] gives "a", and a null or empty list gives "".
     */
    private fun joinWithComma(strings: List<String>?): String {
        val builder = StringBuilder()
        strings?.forEachIndexed { index, str ->
            if (index == strings.size - 1) {
                builder.append(str)
            } else {
                builder.append(str).append(",")
            }
        }
        return builder.toString()
    }

    override fun onResume() {
        super.onResume()
    }



    /**
     * ImmersionBar is set up with dark status-bar text, and run then returns the layout id as its
     * last expression.
     */
    override fun getLayoutId() = ImmersionBar.with(this)
        .statusBarDarkFont(true)
        .run {
            init()
            R.layout.activity_custom_generate_info
        }

    companion object {
        const val INTENT_BUNDLE = "intent_bundle"
        const val CUSTOM_PERSONAL_BEAN = "custom_personal_bean"
        const val ENTRANCE_IS_HISTORY = "entrance_is_history"
        /**
         * Does nothing when context is null. The keys used here are the same ones initView reads.
         */
        fun start(
            context: Context?,
            customPersonalBean: CustomPersonalBean,
            isHistory: Boolean = true,
        ) {
            context?.let {
                Intent(it, CustomCharacterInfoDetailActivity::class.java).apply {
                    Bundle().apply {
                        putSerializable(CUSTOM_PERSONAL_BEAN, customPersonalBean)
                    }.run {
                        // The Bundle itself becomes the extra, so the bean is nested one level
                        // down rather than stored directly on the Intent.
                        putExtra(INTENT_BUNDLE, this)
                    }
                    putExtra(ENTRANCE_IS_HISTORY, isHistory)
                }.also {
                    context.startActivity(it)
                }
            }
        }
    }
}
