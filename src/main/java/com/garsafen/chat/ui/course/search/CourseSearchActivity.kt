/*
 * Runs the course search screen: a search field above two fragment containers, one for
 * recommendations and history and one for results, with the binding's showRecommend flag choosing
 * which is shown. Searches can start from the launch intent's extra, the search icon, the text
 * button or the Enter key, and all of these go through submitSearch. submitSearch rejects blank
 * input with a toast and otherwise calls hotWordSearch, which shows results, passes the word to
 * the result fragment and records it in the recommendation fragment's history. Emptying the field
 * switches back to recommendations. Both fragments are attached in initView before onStart can
 * trigger a search.
 */
package com.garsafen.chat.ui.course.search

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.isNullOrEmpty
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.databinding.ActivitySearchBinding
import com.garsafen.chat.extend.hideKeyBoard
import com.garsafen.chat.ui.course.CoursePageFragment
import com.garsafen.chat.ui.course.CourseViewModel

class CourseSearchActivity : BaseActivity<ActivitySearchBinding, CourseViewModel>() {

    companion object {
        const val KEY_SEARCH_CONTENT = "key_search_content"

        /**
         * Does nothing when context is null; a null or empty searchContent adds no extra, so the
         * screen opens on recommendations.
         */
        fun start(context: Context?, searchContent: String? = null) {
            context?.apply {
                val intent = Intent(context, CourseSearchActivity::class.java).apply {
                    if (!isNullOrEmpty(searchContent)) {
                        putExtra(KEY_SEARCH_CONTENT, searchContent)
                    }
                }
                startActivity(intent)
            }
        }
    }

    private var searchContent: String? = null

    /**
     * Lazy delegates create each fragment once, on first use, so initView and every later search
     * share the same instance.
     */
    private val resultFragmentLazy = lazy { CoursePageFragment.getInstance(pageFrom = "search") }
    private val resultFragment: CoursePageFragment by resultFragmentLazy

    private val recommendFragmentLazy = lazy { SearchRecommendFragment.getInstance() }
    private val recommendFragment: SearchRecommendFragment by recommendFragmentLazy

    /**
     * Lets onStart apply the launch word only once, so coming back to the screen neither reruns
     * the search nor resets to recommendations.
     */
    private var isFirstStart = true

    override fun getLayoutId(): Int {
        // Sets dark status bar icons as a side effect before returning the layout id.
        ImmersionBar.with(this).statusBarDarkFont(true).init()

        return R.layout.activity_search
    }

    override fun initView() {
        TraceManager.trace("课程页面", "搜索页面")
        searchContent = intent.getStringExtra(KEY_SEARCH_CONTENT)

        // commitNow attaches both fragments at once, so they are in place before onStart may call
        // submitSearch, which uses both of them.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fl_search_commend_container, recommendFragment)
            .commitNow()
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fl_search_result_container, resultFragment)
            .commitNow()

        bindListeners()
    }

    private fun bindListeners() {
        mDataBinding.apply {
            ivBack.setOnClickListener { finish() }
            ivSearch.setOnClickListener {
                val searchWord = getSearchText()

                // Only non-blank words are traced, and the untrimmed text is sent; blank input
                // still reaches submitSearch, which shows the toast.
                if (searchWord.isNotBlank()) {
                    TraceManager.trace(
                        "课程页面",
                        "用户输入的搜索词条",
                        true,
                        mDataBinding.etSearch.text.toString()
                    )
                }

                submitSearch(searchWord)
                // 隐藏键盘
                this@CourseSearchActivity.hideKeyBoard(mDataBinding.etSearch)
            }
            tvSearch.setOnClickListener {
                // Sends the text button through the icon's handler, so both controls share one
                // search path.
                ivSearch.performClick()
            }
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Only an emptied field brings recommendations back; typing alone never hides
                    // them, which happens only when a search is submitted.
                    if (isNullOrEmpty(s?.toString())) {
                        mDataBinding.showRecommend = true

                        //埋点
                        TrackUtil.onEventSC(
                            false,
                            "课程页面",
                            "课程搜索页面"
                        )
                    }
                }
            })

            // Enter is consumed and submits the trimmed text; every other key returns false and is
            // handled as usual.
            mDataBinding.etSearch.setOnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    submitSearch(getSearchText())
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Example: launched with "python", the first onStart submits it and clears the flag, so
        // later onStart calls do nothing.
        if (isFirstStart) {
            if (isNullOrEmpty(searchContent)) {
                mDataBinding.showRecommend = true

                //埋点
                TrackUtil.onEventSC(
                    false,
                    "课程页面",
                    "课程搜索页面"
                )
            } else {
                submitSearch(searchContent)
            }
            isFirstStart = false
        }
    }

    fun hotWordSearch(word: String?) {
        TrackUtil.onEventSC(
            true,
            "课程页面",
            "课程搜索词条",
            word
        )
        mDataBinding.showRecommend = false
        // Writing the word triggers afterTextChanged, which leaves results showing because the
        // text is not empty.
        mDataBinding.etSearch.setText(word)
        resultFragment.setSearchWord(word)
        recordSearchHistory(word)
        // 隐藏键盘
        this@CourseSearchActivity.hideKeyBoard(mDataBinding.etSearch)
        // 如果有搜索词，输入框中光标处于搜索词末尾
        word?.let {
            // Puts the cursor after the word; any exception is only printed, so the search still
            // completes.
            try {
                mDataBinding.etSearch.setSelection(word.length)
            }catch (e:Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Adds the word, persists the list, then redraws it, so the saved and displayed history both
     * include the new entry.
     */
    fun recordSearchHistory(searchWord: String?) {
        recommendFragment.addHistory(searchWord)
        recommendFragment.saveSearchHistory()
        recommendFragment.refreshHistory()
    }

    fun getSearchText(): String {
        // Returns trimmed text, or an empty string when the field has no text, so callers never
        // get null.
        return mDataBinding.etSearch.text?.toString()?.trim() ?: ""
    }

    fun submitSearch(searchWord: String?) {
        // Null, empty or whitespace-only words only show a toast and start no search.
        if (!searchWord.isNullOrBlank()) {
            hotWordSearch(searchWord)
        } else {
            ToastUtils.showShort("请输入要搜索的内容")
        }
    }

}
