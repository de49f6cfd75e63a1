/*
 * Collects the details for a custom chat character: nickname, job, character name, up to three
 * hobby tags, up to three trait tags and an avatar. initView wires the two tag lists and shows a
 * loading state, then observes the view model's hobby, trait and avatar data. Selection lives in
 * each tag bean's isSelect flag, which both the tap handlers and the "go on" validation read. A
 * valid form is passed, with the view model's avatar values, to the confirmation screen. Any
 * result with code 100 closes this screen.
 */
package com.garsafen.chat.ui.character.custom

import android.content.Context
import android.content.Intent
import android.view.View
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.glide.GlideUtils
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.ixrivio.swtkb.dialog.CustomCharacterCreateTagDialog
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.adapter.CustomCharacterTraitAdapter
import com.garsafen.chat.bean.CategoryInfoBean
import com.garsafen.chat.databinding.ActivityCustomCharacterEditBinding
import com.garsafen.chat.extend.hideKeyBoard
import com.garsafen.chat.view.SpaceItemDecoration

/**
 * Des: 编辑自定义人设
 */

class CustomCharacterEditActivity : BaseActivity<ActivityCustomCharacterEditBinding, CustomCharacterViewModel>() {

    /**
     * Hobbies and traits use separate instances of the same adapter, so their selections and
     * three-tag caps are counted independently.
     */
    private val hobbyAdapter: CustomCharacterTraitAdapter by lazy { CustomCharacterTraitAdapter() }
    private val traitAdapter: CustomCharacterTraitAdapter by lazy { CustomCharacterTraitAdapter() }

    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, CustomCharacterEditActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        // Immersion bar setup happens here, as a side effect of supplying the layout id.
        ImmersionBar.with(this).init()
        return R.layout.activity_custom_character_edit
    }

    override fun initView() {
        TraceManager.trace("定制专属聊天人设", "填写定制人设信息")
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        mDataBinding.rvHobby.addItemDecoration(SpaceItemDecoration(dp2px(12), 3, dp2px(10)))
        mDataBinding.rvHobby.adapter = hobbyAdapter
        mDataBinding.rvTrait.addItemDecoration(SpaceItemDecoration(dp2px(12), 3, dp2px(10)))
        mDataBinding.rvTrait.adapter = traitAdapter
        // Only the hobby observer clears this loading state; trait and avatar data never touch the
        // empty view.
        mDataBinding.emptyView.showLoading()
        observeViewModel()
        bindClickListeners()
    }

    private fun observeViewModel() {
        // A null hobby list stops the loading animation but leaves the empty view visible so its
        // retry click can run; a non-null list, even an empty one, hides the view.
        mViewModel.getHobbyList().observe(this) {
            hobbyAdapter.setNewInstance(it?.toMutableList())
            if (it == null) {
                mDataBinding.emptyView.dismissLoading()
            } else {
                mDataBinding.emptyView.visibility = View.GONE
            }
        }
        mViewModel.getTraitList().observe(this) {
            traitAdapter.setNewInstance(it?.toMutableList())
        }
        // Empty or null avatar results are ignored; otherwise they are appended to the view
        // model's category list before the avatar is loaded.
        mViewModel.getAvatarList_2().observe(this) {
            if (!it.isNullOrEmpty()) {
                mViewModel.avatarsCategory.addAll(it)
                loadAvatar()
            }
        }
    }

    private fun loadAvatar() {
        // The image comes from the view model's avatarUrl; the change button calls this same
        // method, so a different image depends on that property yielding a new value.
        GlideUtils.loadImageView(this@CustomCharacterEditActivity, mViewModel.avatarUrl, mDataBinding.ivAvatar)
    }

    private fun bindClickListeners() {
        mDataBinding.rlBaseInfo.setOnClickListener {
            hideKeyBoard(mDataBinding.etName)
        }
        mDataBinding.clStepTwo.setOnClickListener {
            hideKeyBoard(mDataBinding.etName)
        }
        mDataBinding.clStepThree.setOnClickListener {
            hideKeyBoard(mDataBinding.etName)
        }
        mDataBinding.emptyView.registerOnClickListener {
            // Retrying runs the whole observation setup again against fresh calls to the view
            // model getters.
            observeViewModel()
        }
        hobbyAdapter.setOnItemChildClickListener { adapter, _, position ->
            val selectItem = (adapter.data[position] as CategoryInfoBean)
            val curSelectList = hobbyAdapter.data.filter { item -> item.isSelect }
            // The cap blocks only new selections: with three chosen, tapping an unselected tag
            // shows the toast, while tapping a selected one still toggles it off, leaving two.
            if (curSelectList.size == 3 && !selectItem.isSelect) {
                ToastUtils.showShort("最多选择3个标签")
                return@setOnItemChildClickListener
            }
            selectItem.isSelect = !selectItem.isSelect
            hobbyAdapter.notifyItemChanged(position)
        }

        // Same three-tag rule as hobbies, applied to the trait list.
        traitAdapter.setOnItemChildClickListener { adapter, _, position ->
            val selectItem = (adapter.data[position] as CategoryInfoBean)
            val curSelectList = traitAdapter.data.filter { item -> item.isSelect }
            if (curSelectList.size == 3 && !selectItem.isSelect) {
                ToastUtils.showShort("最多选择3个标签")
                return@setOnItemChildClickListener
            }
            selectItem.isSelect = !selectItem.isSelect
            traitAdapter.notifyItemChanged(position)
        }

        mDataBinding.tvCustom.setOnClickListener {
            if (checkAntiShake(it.id)) return@setOnClickListener
            // A user-made tag is inserted at the head of the hobby list, not the trait list, and
            // is not selected automatically.
            CustomCharacterCreateTagDialog.show(this) { tag ->
                val info = CategoryInfoBean()
                info.name = tag
                hobbyAdapter.addData(0, info)
                // Redraws every row after the insert.
                hobbyAdapter.notifyDataSetChanged()
            }
        }

        mDataBinding.tvHistory.setOnClickListener {
            if (checkAntiShake(it.id)) return@setOnClickListener
            CustomCharacterHistoryActivity.start(this)
        }

        mDataBinding.tvChange.setOnClickListener {
            if (checkAntiShake(it.id)) return@setOnClickListener
            loadAvatar()
        }

        // Checks run in order (nickname, job, name, hobbies, traits) and stop at the first failure
        // with its toast. Only empty text is rejected, so whitespace passes.
        mDataBinding.tvGoOn.setOnClickListener {
            val nickName = mDataBinding.etNickName.text.toString()
            if (nickName.isEmpty()) {
                ToastUtils.showShort("昵称不能为空")
                return@setOnClickListener
            }
            val job = mDataBinding.etJob.text.toString()
            if (job.isEmpty()) {
                ToastUtils.showShort("职业不能为空")
                return@setOnClickListener
            }

            val name = mDataBinding.etName.text.toString()
            if (name.isEmpty()) {
                ToastUtils.showShort("人设名字不能为空")
                return@setOnClickListener
            }

            val selectHobby = hobbyAdapter.data.filter { item -> item.isSelect }
            if (selectHobby.isEmpty()) {
                ToastUtils.showShort("至少选择一项爱好")
                return@setOnClickListener
            }

            val selectTraits = traitAdapter.data.filter { item -> item.isSelect }
            if (selectTraits.isEmpty()) {
                ToastUtils.showShort("至少选择一个特质")
                return@setOnClickListener
            }
            // Hobby names are sent as one string, e.g. "Reading" and "Music" become
            // "Reading/Music", while traits go as a list of beans.
            val hobbyStr = selectHobby.map { it.name }.joinToString("/")
            TraceManager.trace("定制专属聊天人设", "填写定制人设信息_继续按钮", isClick = true)
            CustomCharacterInfoConfirmActivity.start(
                this,
                name,
                nickName,
                job,
                hobbyStr,
                mViewModel.avatarImgUrl,
                ArrayList(selectTraits),
                mViewModel.avatarPosition
            )
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is checked, so a code of 100 closes this screen whatever the
        // request code.
        if(resultCode == 100) {
            finish()
        }
    }


}
