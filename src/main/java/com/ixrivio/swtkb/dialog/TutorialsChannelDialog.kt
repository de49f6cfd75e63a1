/*
 * Lets the user edit a set of tutorial channels, with the chosen ones in a three-column grid and
 * the rest as tappable tags below it. Tapping a grid item moves it to the recommendations, and
 * tapping a tag moves it back. Both lists are re-sorted and the tag section is rebuilt after every
 * move, so each tag's index stays valid. Save passes the adapter's data to btnSureListener, and
 * close calls btnCancelListener.
 */
package com.ixrivio.swtkb.dialog

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.ixrivio.base.dialog.AbstractFragmentDialog
import com.ixrivio.base.dialog.FragmentDialogAnimType
import com.ixrivio.base.utils.ToastUtils
import com.garsafen.chat.R
import com.garsafen.chat.adapter.DialogChannelRecyclerAdapter
import com.garsafen.chat.bean.TutorialsCategoryBean.TutorialChannelBean
import com.garsafen.chat.databinding.DialogTutorialsChannelBinding
import com.garsafen.chat.databinding.ItemDialogChannelRecyclerBinding
import com.garsafen.chat.view.AutoLinearLayout
import com.garsafen.chat.view.dragflow.TagInfo
import java.util.Collections

class TutorialsChannelDialog : AbstractFragmentDialog<DialogTutorialsChannelBinding>(false, false) {

    override val layoutId: Int
        get() = R.layout.dialog_tutorials_channel

    override var animType = FragmentDialogAnimType.BOTTOM_IN

    var channelList: MutableList<TutorialChannelBean> = ArrayList()
    var recommendList: MutableList<TutorialChannelBean> = ArrayList()

    var btnCancelListener: (() -> Unit)? = null

    var btnSureListener: ((MutableList<TutorialChannelBean>) -> Unit) = {}


    /**
     * The view's tag is its index in recommendList. After the move every later index shifts down
     * by one, which is why the section is rebuilt and its tags reassigned.
     */
    val onTagClickListener =
        View.OnClickListener { view ->
            val tag = view.tag as Int
            val channelBean = recommendList[tag]
            channelList.add(channelBean)
            Collections.sort(channelList)
            recommendList.removeAt(tag)
            channelAdapter.notifyDataSetChanged()
            mDataBinding?.refreshRecommendSection()
        }

    private val channelAdapter by lazy { DialogChannelRecyclerAdapter(channelList) }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        if (channelList.isEmpty()) {
            return
        }
        // Channels with this literal name are dropped before the grid is built.
        channelList.removeIf { it.name == "热门" }
        mDataBinding?.run {
            ivClose.setOnClickListener {
                disMissDialog()
                btnCancelListener?.invoke()
            }

            // Save calls the callback and then dismisses, while close dismisses first and then
            // cancels.
            tvSave.setOnClickListener {
                btnSureListener.invoke(channelAdapter.data)
                disMissDialog()
            }
            recyclerView.run {
                layoutManager = GridLayoutManager(context, 3)
                adapter = channelAdapter
            }
            // The grid never drops below three channels: with four, one tap leaves three and the
            // next tap only shows the toast. The removed channel goes to recommendList, where the
            // rebuild sorts it.
            channelAdapter.setOnItemClickListener { _, _, position ->
                if (channelList.size <= 3) {
                    ToastUtils.showShort("最低不能少于三个")
                    return@setOnItemClickListener
                }
                val delete = channelList[position]
                channelList.removeAt(position)
                recommendList.add(delete)
                channelAdapter.notifyDataSetChanged()
                refreshRecommendSection()
            }


            val list = ArrayList<TagInfo>()
            recommendList.forEachIndexed { index, tutorialChannelBean ->
                list.add(TagInfo().apply {
                    tagName = tutorialChannelBean.name
                    tagId = tutorialChannelBean.id.toString()
                    type = 0
                    this.childPosition = index
                })
            }

            refreshRecommendSection()
        }
    }

    /**
     * Sorting before the views are created keeps each tag equal to its list position. An empty
     * list hides the group, and more than three recommendations switch the layout to vertical.
     */
    fun DialogTutorialsChannelBinding.refreshRecommendSection() {
        allRecommendChannel.removeAllViews()
        Collections.sort(recommendList)
        if (recommendList.isEmpty()) {
            group.visibility = View.GONE
            return
        }
        group.visibility = View.VISIBLE
        val isHotal: Boolean = recommendList.size > 3
        allRecommendChannel.run {
            orientation = if (isHotal) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
            setClickEnable(false)
            setMaxSize(recommendList.size, 12, 8, 3, -1)
            setAdapter(object : AutoLinearLayout.AutoAdapter {
                override fun createView(currentPosition: Int, selected: Int): View {
                    val view = layoutInflater.inflate(R.layout.item_dialog_channel_recycler, null)
                    val tutorialChannelBean = recommendList[currentPosition]
                    // executePendingBindings applies the name before the view is returned to the
                    // layout.
                    DataBindingUtil.bind<ItemDialogChannelRecyclerBinding>(view)?.run {
                        name = tutorialChannelBean.name
                        ivDeleteAdd.setImageResource(R.mipmap.icon_course_channel_add)
                        rlTag.run {
                            this.tag = currentPosition
                            setOnClickListener(onTagClickListener)
                        }
                        executePendingBindings()
                    }
                    return view
                }
            })
        }
    }


    companion object {

        /**
         * Returns silently if the activity is unusable or channelList is empty. The lists are
         * added into the dialog's own lists, with a null recommendList treated as empty, and after
         * state is saved the cancel callback runs instead.
         */
        fun show(
            activity: FragmentActivity?, channelList: List<TutorialChannelBean>?, recommendList: List<TutorialChannelBean>?,
            btnCancelListener: (() -> Unit)? = null, btnSureListener: ((MutableList<TutorialChannelBean>) -> Unit),
        ) {
            if (activity == null || activity.isFinishing) {
                return
            }
            val dialog = TutorialsChannelDialog()
            if (channelList.isNullOrEmpty()) {
                return
            }
            dialog.channelList.addAll(channelList)
            dialog.recommendList.addAll(recommendList?:ArrayList())
            dialog.btnSureListener = btnSureListener
            dialog.btnCancelListener = btnCancelListener
            val supportFragmentManager = activity.supportFragmentManager
            if (!supportFragmentManager.isStateSaved) {
                supportFragmentManager.beginTransaction().add(dialog, "tutorialsChannelDialog")
                    .commit()
            } else {
                btnCancelListener?.invoke()
            }
        }
    }
}
