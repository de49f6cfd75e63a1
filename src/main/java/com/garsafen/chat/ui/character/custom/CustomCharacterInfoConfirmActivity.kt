/*
 * Shows a read-only summary of a custom chat character before it is generated, built from the
 * intent extras passed by start() plus the user's gender, age and star sign from GlobalConfig.
 * Tapping the name, nickname, job or the update box closes the screen, returning to the caller.
 * The generate button splits on VIP status: members send the fields to the view model's
 * saveCustomPersonal and, once it emits a non-null value, open the history screen, set result 100
 * and finish. Non-members are sent to the subscription screen, and onResume re-checks membership
 * so the button updates on return.
 */
package com.garsafen.chat.ui.character.custom

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.glide.GlideUtils
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.adapter.CustomCharacterTraitAdapter
import com.garsafen.chat.bean.CategoryInfoBean
import com.garsafen.chat.databinding.ActivityCustomCharacterInfoConfirmBinding
import com.garsafen.chat.ui.subscribe.SubscribeActivity
import com.garsafen.chat.view.SpaceItemDecoration

class CustomCharacterInfoConfirmActivity :
    BaseActivity<ActivityCustomCharacterInfoConfirmBinding, CustomCharacterViewModel>() {
    /**
     * Set only by readIntentExtras; a missing string extra leaves the field as an empty string.
     */
    private var ctName = ""
    private var nickName = ""
    private var job = ""
    private var hobby = ""
    private var avatarUrl = ""
    /**
     * Replaced by the list from the intent when present, otherwise stays empty so the adapter
     * still gets a list.
     */
    private var traits = arrayListOf<CategoryInfoBean>()
    private var avatarPosition = 0
    private val traitAdapter by lazy { CustomCharacterTraitAdapter() }

    override fun getLayoutId(): Int {
        // The immersion bar is set up here, before the layout id is returned.
        ImmersionBar.with(this).init()
        return R.layout.activity_custom_character_info_confirm
    }

    override fun initView() {
        TraceManager.trace("非会员定制化信息结果页")
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        mDataBinding.rvTrait.addItemDecoration(SpaceItemDecoration(dp2px(12), 3, dp2px(10)))
        // The adapter is attached before readIntentExtras, which fills it with setNewInstance.
        mDataBinding.rvTrait.adapter = traitAdapter
        readIntentExtras()
        bindClickListeners()
        observeAvatarList()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so after buying a membership in SubscribeActivity the drawable on
        // the generate label is cleared; nothing here adds it back.
        if (GlobalConfig.isVip()) {
            mDataBinding.tvGenerate.setCompoundDrawables(null, null, null, null)
        }
    }

    private fun observeAvatarList() {
        // Each non-empty emission is appended to avatarsCategory rather than replacing it.
        mViewModel.getAvatarList_2().observe(this) {
            if (!it.isNullOrEmpty()) {
                mViewModel.avatarsCategory.addAll(it)
            }
        }
    }

    private fun readIntentExtras() {
        ctName = intent.getStringExtra(BUNDLE_KEY_CT_NAME) ?: ""
        nickName = intent.getStringExtra(BUNDLE_KEY_NICK_NAME) ?: ""
        job = intent.getStringExtra(BUNDLE_KEY_JOB) ?: ""
        hobby = intent.getStringExtra(BUNDLE_KEY_HOBBY) ?: ""
        avatarUrl = intent.getStringExtra(BUNDLE_KEY_AVATAR_URL) ?: ""
        avatarPosition = intent.getIntExtra(BUNDLE_KEY_AVATAR_POSITION, 0)
        // The view model gets the position too, defaulting to 0 when the extra is absent.
        mViewModel.avatarPosition = avatarPosition
        val serializableExtra = intent.getSerializableExtra(BUNDLE_KEY_TRAITS)
        if (serializableExtra != null) {
            // Unchecked cast; it relies on start() having put an ArrayList of CategoryInfoBean
            // under this key.
            traits = serializableExtra as ArrayList<CategoryInfoBean>
        }
        GlideUtils.loadImageView(this, avatarUrl, mDataBinding.ivAvatar)
        mDataBinding.tvCharacterName.text = ctName
        mDataBinding.tvNickName.text = nickName
        mDataBinding.tvJob.text = job
        mDataBinding.tvGender.text = GlobalConfig.gender
        val age = GlobalConfig.userBean?.extra?.age
        val starSign = GlobalConfig.userBean?.extra?.starSign
        // Shown as age and star sign joined by a comma, e.g. 20 and Leo give "20,Leo".
        mDataBinding.tvAge.text = "${age},$starSign"
        mDataBinding.tvHobby.text = hobby
        // Clears any selection state carried over from the previous screen, so every trait is
        // shown unselected.
        traits.forEach { it.isSelect = false }
        traitAdapter.setNewInstance(traits)
        mDataBinding.inUpdate.tvPersonalSetting.text = "修改"
        mDataBinding.inUpdate.ivEmoji.setImageResource(R.mipmap.icon_ct_update)
        mDataBinding.inUpdate.ivEmoji.visibility = View.VISIBLE
        mDataBinding.inUpdate.rlContainer.setBorder(
            Color.parseColor("#FFF4F4F4"),
            Color.parseColor("#FF000000"),
            dp2px(2).toFloat()
        )
    }

    private fun bindClickListeners() {
        mDataBinding.tvChange.setOnClickListener { view ->
            if (checkAntiShake(view.id)) return@setOnClickListener
            // Loads whatever avatarUrl the view model currently holds; the local avatarUrl field
            // is left unchanged.
            GlideUtils.loadImageView(this, mViewModel.avatarUrl, mDataBinding.ivAvatar)
        }
        mDataBinding.tvHistory.setOnClickListener { view ->
            if (checkAntiShake(view.id)) return@setOnClickListener
            TraceManager.trace(
                "定制专属聊天人设",
                "定制历史按钮",
                true
            )
            CustomCharacterHistoryActivity.start(this)
        }
        // These four targets close the screen without setting a result.
        mDataBinding.inUpdate.rlContainer.setOnClickListener { finish() }
        mDataBinding.tvCharacterName.setOnClickListener { finish() }
        mDataBinding.tvNickName.setOnClickListener { finish() }
        mDataBinding.tvJob.setOnClickListener { finish() }
        mDataBinding.flGenerate.setOnClickListener { view ->
            if (checkAntiShake(view.id)) return@setOnClickListener
            if (GlobalConfig.isVip()) {
                // Hobbies are passed as one slash-separated string, e.g. "reading/music" becomes
                // ["reading", "music"]; an empty hobby gives a single empty entry.
                val favoritesList = hobby.split("/").toMutableList()
                // Null trait names become empty strings so the list keeps the same size and order
                // as traits.
                val traitsList = traits.map { it.name ?: "" }.toMutableList()
                val gender = GlobalConfig.userBean?.extra?.gender ?: "男"
                val ageExtra = GlobalConfig.userBean?.extra
                // Falls back to "18" only when extra itself is null; if extra exists, its age is
                // used as is.
                val age = if (ageExtra != null) ageExtra.age else "18"
                val starSign = GlobalConfig.userBean?.extra?.starSign

                // Builds a summary for tracing in which each labelled field ends with "|", e.g. a
                // nickname Amy adds "昵称：Amy|".
                val sb = StringBuffer().apply {
                    append("人设名字：$ctName" + "|")
                    append("昵称：$nickName" + "|")
                    append("性别：$gender" + "|")
                    append("年龄：${age}" + "," + "${starSign}" + "|")
                    append("职业：$job" + "|")
                    append("爱好：${favoritesList.joinToString(",")}" + "|")
                    append("特质：${traitsList.joinToString(",")}" + "|")
                }
                TraceManager.trace(
                    "定制专属聊天人设",
                    "您的定制人设信息_生成专属聊天人设按钮",
                    true,
                    sb.toString()
                )
                // Each click asks the view model for a new result, and a new observer is attached
                // to it; the anti-shake check above limits repeated taps.
                val data = mViewModel.saveCustomPersonal(
                    nickName,
                    job,
                    favoritesList,
                    traitsList,
                    ctName,
                    1
                )
                data.observe(this) {
                    // A null emission leaves the screen open; a non-null one opens the history
                    // list first, then returns result code 100 to the caller.
                    if (it != null) {
                        CustomCharacterHistoryActivity.start(this)
                        setResult(100)
                        finish()
                    }
                }
            } else {
                TraceManager.trace(
                    "非会员定制化信息结果页",
                    "定制化信息结果页生成人设按钮",
                    true
                )
                SubscribeActivity.start(this, "custom_ct_generate_btn")
            }
        }
    }

    companion object {
        const val BUNDLE_KEY_CT_NAME = "bundle_key_ct_name"
        const val BUNDLE_KEY_NICK_NAME = "bundle_key_nick_name"
        const val BUNDLE_KEY_JOB = "bundle_key_job"
        const val BUNDLE_KEY_HOBBY = "bundle_key_hobby"
        const val BUNDLE_KEY_AVATAR_URL = "bundle_key_avatar_url"
        const val BUNDLE_KEY_TRAITS = "bundle_key_traits"
        const val BUNDLE_KEY_AVATAR_POSITION = "bundle_key_avatar_position"

        fun start(
            context: Activity?,
            ctName: String,
            nickName: String,
            job: String,
            hobby: String,
            avatarUrl: String,
            traits: ArrayList<CategoryInfoBean>,
            avatarPosition: Int
        ) {
            // Launched for a result with request code 100; when context is null nothing is
            // started.
            context?.startActivityForResult(
                Intent(context, CustomCharacterInfoConfirmActivity::class.java)
                    .putExtra(BUNDLE_KEY_CT_NAME, ctName)
                    .putExtra(BUNDLE_KEY_NICK_NAME, nickName)
                    .putExtra(BUNDLE_KEY_JOB, job)
                    .putExtra(BUNDLE_KEY_HOBBY, hobby)
                    .putExtra(BUNDLE_KEY_AVATAR_URL, avatarUrl)
                    .putExtra(BUNDLE_KEY_TRAITS, traits)
                    .putExtra(BUNDLE_KEY_AVATAR_POSITION, avatarPosition),
                100
            )
        }
    }

}
