/*
 * Shows a course screen whose tabs come from a category list. On first visibility it uses the
 * category bean cached in GlobalConfig, or requests one through the view model, then builds one
 * CoursePageFragment per category in a ViewPager tied to a wrapping tab bar and fills a hot-search
 * word strip. The fragment's resume and pause state is mirrored into parentAlive and forwarded
 * only to the first page. Taps on the empty view and user-info updates trigger a reload. The
 * channel dialog saves the chosen categories and rebuilds the tabs from the returned bean.
 */
package com.garsafen.chat.ui.course

import common.support.util.collection.sort.helper.ListSorter

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.ixrivio.base.BaseLazyFragment
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.view.rounded.RoundedTextView
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.UserUpdateListener
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.ixrivio.swtkb.dialog.TutorialsChannelDialog
import com.garsafen.chat.R
import com.garsafen.chat.adapter.TabPageAdapter
import com.garsafen.chat.bean.TutorialsCategoryBean
import com.garsafen.chat.bean.TutorialsCategoryBean.TutorialChannelBean
import com.garsafen.chat.databinding.FragmentCourseBinding
import com.garsafen.chat.extend.unDisplayWidth
import com.garsafen.chat.ui.course.search.CourseSearchActivity
import com.garsafen.chat.ui.guide.NewbieGuideView
import com.garsafen.chat.view.AutoLinearLayout
import com.garsafen.chat.view.TabLayoutWrap

import kotlin.math.abs

class CourseFragment : BaseLazyFragment<FragmentCourseBinding, CourseViewModel>() {

	companion object {
		fun getInstance(): Fragment {
			return CourseFragment()
		}
	}

	/**
	 * Selected tab position; it is not reset in setupTabs, so a rebuilt pager reopens at the last
	 * selected position.
	 */
	private var currentTabIndex: Int = 0
	/**
	 * True between onResume and onPause; stored so that a first page created later in setupTabs
	 * starts with the current state.
	 */
	private var parentAlive = false
	private val tabNames = mutableListOf<String>()
	private val pageFragments = mutableListOf<CoursePageFragment>()
	private var categoryList: List<TutorialChannelBean> = arrayListOf()
	private var recommendCategories: MutableList<TutorialChannelBean> = mutableListOf()

	override fun getLayoutId(): Int = R.layout.fragment_course

	/**
	 * Cached data hides the empty view and skips the request; otherwise the empty view stays up
	 * until loadTutorials gets a result. Listeners are bound only here, once per first visibility.
	 */
	override fun onFragmentFirstVisible() {
		TraceManager.trace("课程页面")
		val cached = GlobalConfig.courseBean
		if (cached != null) {
			mDataBinding.emptyView.visibility = View.GONE
			applyCategoryData(cached)
		} else {
			loadTutorials()
		}
		bindListeners()
	}

	override fun onPause() {
		super.onPause()
		parentAlive = false
		syncPageAliveStatus()
		// 通知新手引导的监听
		NewbieGuideView.subjectShowedListener?.invoke()
	}

	override fun onResume() {
		super.onResume()
		parentAlive = true
		syncPageAliveStatus()
	}

	private fun bindListeners() {
		mDataBinding.emptyView.registerOnClickListener {
			loadTutorials()
		}

		UserInfoManage.registerUserUpdateListener(object : UserUpdateListener {
			override fun update() {
				loadTutorials()
			}
		})

		mDataBinding.rlSearch.setOnClickListener {
			CourseSearchActivity.start(requireActivity())
		}

		mDataBinding.ivTabMore.setOnClickListener {
			// The dialog opens only after categories have been loaded at least once.
			if (categoryList.isEmpty()) return@setOnClickListener
			showSubjectChooseDialog()
		}
	}

	/**
	 * 转发 alive 状态到 ViewPager 内的第一个子 Fragment。
	 */
	private fun syncPageAliveStatus() {
		// Only index 0 gets the state; the other pages never receive it from this fragment.
		if (pageFragments.isNotEmpty()) {
			pageFragments[0].setParentAliveStatus(parentAlive)
		}
	}

	private fun loadTutorials() {
		// Returns without requesting when the fragment is detached, since the observer below uses
		// this fragment as its lifecycle owner.
		if (!isAdded || context == null) return
		// Each call registers a new observer on the returned data. Null data shows an error hint
		// and an empty user list shows a no-data hint; in both cases the tabs already built stay
		// as they were.
		mViewModel.getTutorialsData().observe(this) { data ->
			mDataBinding.emptyView.dismissLoading()
			if (data == null) {
				mDataBinding.emptyView.setNoDataHint("数据出错")
				return@observe
			}
			if (data.userCategoryList.isNullOrEmpty()) {
				mDataBinding.emptyView.setNoDataHint("暂无数据")
				return@observe
			}
			mDataBinding.emptyView.visibility = View.GONE
			applyCategoryData(data)
		}
	}

	fun applyCategoryData(data: TutorialsCategoryBean) {
		// A null recommend list keeps the previous recommendations, and a null user list keeps the
		// old tabs.
		data.recommendCategoryList?.let { recommends ->
			recommendCategories.clear()
			recommendCategories.addAll(recommends)
		}
		data.userCategoryList?.let { user ->
			setupTabs(user)
		}
		showHotWords(data.hotWords)
	}

	fun setupTabs(list: List<TutorialChannelBean>) {
		// ListSorter.sort runs before the list is stored, so the dialog's categoryList and the
		// tabs share whatever order it leaves.
		ListSorter.sort(list)
		categoryList = list
		tabNames.clear()
		pageFragments.clear()
		mDataBinding.tabLayoutWrap.removeAllTabs()
		list.forEachIndexed { index, item ->
			val name = item.name ?: ""
			tabNames.add(name)
			val page = CoursePageFragment.getInstance(name, "tab_course")
			// Matches syncPageAliveStatus, which also informs only the first page.
			if (index == 0) page.setParentAliveStatus(parentAlive)
			pageFragments.add(page)
		}
		mDataBinding.viewPage.adapter = TabPageAdapter(childFragmentManager, 1, pageFragments)
		mDataBinding.viewPage.offscreenPageLimit = 3
		mDataBinding.viewPage.currentItem = currentTabIndex
		mDataBinding.tabLayoutWrap.setupWithViewPager(mDataBinding.viewPage, true)
		mDataBinding.tabLayoutWrap.setOnTabChangeListener(object : TabLayoutWrap.WrapOnTabSelectedListener {
			override fun onTabSelected(tabView: View, position: Int, tabName: String) {
				updateTabStyle(tabView, tabName, true)
				val oldIndex = currentTabIndex
				currentTabIndex = position
				// Smooth scrolling is used only for neighbouring tabs. For example, 0 to 1 gives a
				// difference of 1 and animates, while 0 to 4 gives 4 and jumps directly.
				val difference = abs(oldIndex - currentTabIndex)
				mDataBinding.viewPage.setCurrentItem(position, difference <= 1)
			}

			override fun onTabUnselected(tabView: View, position: Int, tabName: String) {
				updateTabStyle(tabView, tabName, false)
			}
		})
		mDataBinding.tabLayoutWrap.setDataList(tabNames, R.layout.tab_custom_view)
	}

	private fun updateTabStyle(tabView: View, text: String?, selectStatus: Boolean) {
		val tvName = tabView.findViewById<TextView>(R.id.tv_name)
		if (!text.isNullOrEmpty()) tvName.text = text
		val icon = tabView.findViewById<ImageView>(R.id.iv_indicator)
		val indicator = tabView.findViewById<View>(R.id.vw_indicator)
		// Both views are reset first, so the branch below only has to turn on what the selected
		// state needs.
		indicator.visibility = View.INVISIBLE
		icon.visibility = View.GONE
		if (selectStatus) {
			indicator.visibility = View.VISIBLE
			tvName.textSize = 16f
			tvName.typeface = Typeface.DEFAULT_BOLD
			tvName.setTextColor(Color.parseColor("#FF06030A"))
			val layoutParams = indicator.layoutParams as RelativeLayout.LayoutParams
			// Measured after the 16f bold style is set, so the indicator width follows the
			// selected text style.
			layoutParams.width = tvName.unDisplayWidth()
			indicator.layoutParams = layoutParams
		} else {
			indicator.visibility = View.INVISIBLE
			tvName.textSize = 14f
			tvName.typeface = Typeface.DEFAULT
			tvName.setTextColor(Color.parseColor("#FF06030A"))
		}
	}

	fun showHotWords(data: List<String>?) {
		if (data.isNullOrEmpty()) return
		mDataBinding.allHotSearch.apply {
			setAverageSpace(false)
			setMaxSize(data.size, 0, 8, data.size, -1)
			setClickEnable(false)
			setAdapter(object : AutoLinearLayout.AutoAdapter {
				// The word is captured per position, so each chip opens the search screen
				// prefilled with its own word.
				override fun createView(currentPosition: Int, selected: Int): View {
					val textView = RoundedTextView(requireContext()).apply {
						layoutParams = LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT
						)
						setTextSize(12f)
						setTextColor(Color.BLACK)
						setBackgroundColor(Color.parseColor("#80FFFFFF"))
						setRoundedRadius(dp2px(18f))
						val horizontalPadding = dp2px(8)
						val verticalPadding = dp2px(4)
						setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
					}
					val word = data[currentPosition]
					textView.text = word
					textView.setOnClickListener { v ->
						TraceManager.trace("课程页面", "推荐搜索词条", true, "课程主页面")
						CourseSearchActivity.start(requireActivity(), word)
					}
					return textView
				}
			})
		}
	}

	private fun showSubjectChooseDialog() {
		// On a selection the ids are saved through the view model. A null or empty returned list
		// is ignored with no toast; otherwise the tabs, recommendations and hot words are rebuilt
		// before the success toast.
		TutorialsChannelDialog.show(requireActivity(), categoryList, recommendCategories) { selected ->
			val ids = selected.map { it.id }
			mViewModel.updateCategory(ids).observe(this) { bean ->
				if (bean == null || bean.userCategoryList.isNullOrEmpty()) return@observe
				applyCategoryData(bean)
				ToastUtils.showShort("保存成功")
			}
		}
	}
}
