/*
 * Builds the course search start page from two sources: hot words and a ranked list that come from
 * the view model's search config, and a search history stored on the device. All setup runs once,
 * on first visibility: attach the adapter, bind the listeners, observe the config, then draw the
 * history. historyList holds the history in memory. getHistory loads it from MMKV under a single
 * key, addHistory and delHistory change it, and saveSearchHistory writes it back. A tap on any
 * word, from the history or the hot words, goes to the host activity's hotWordSearch.
 */
package com.garsafen.chat.ui.course.search

import android.view.View
import com.ixrivio.base.BaseLazyFragment
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.bean.SearchRankBean
import com.garsafen.chat.databinding.FragmentSearchRecommendBinding
import com.garsafen.chat.ui.course.ArticleDetailActivity
import com.garsafen.chat.ui.course.CourseViewModel
import com.garsafen.chat.ui.course.VideoActivity
import com.garsafen.chat.view.AutoWrapLayout
import android.widget.TextView

class SearchRecommendFragment : BaseLazyFragment<FragmentSearchRecommendBinding, CourseViewModel>() {
    override val layoutId: Int
        get() = R.layout.fragment_search_recommend

    /**
     * hotAdapter wraps this same list, so any change to it must be followed by
     * notifyDataSetChanged.
     */
    val hotRanks = mutableListOf<SearchRankBean>()
    val historyList = ArrayList<String>()

    private val hotAdapter: SearchHotListAdapter by lazy { SearchHotListAdapter(hotRanks) }

    companion object{
        fun getInstance():SearchRecommendFragment{
            return SearchRecommendFragment()
        }
    }

    private fun observeSearchConfig() {
        // Every emission hides the loading view, even a null one. New ranks are appended to
        // whatever the list already holds.
        mViewModel.searchConfig().observe(this) {
            mDataBinding.emptyView.dismissLoading()
            mDataBinding.emptyView.visibility = View.GONE
            if (it == null) return@observe
            showRecommendWords(it.hotWords)
            it.hotRanks?.let { it1 ->
                hotRanks.addAll(it1)
                hotAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun bindListeners(){
        hotAdapter.setOnItemClickListener { _, _, position ->
            val bean = hotRanks[position]
            TraceManager.trace("课程页面", "教程热榜", true, bean.title)
            TraceManager.trace("课程页面", "教程热榜课程详情页", false, bean.title)
            // Only the urlType "img" opens the article page. Any other value, null included, opens
            // the video page.
            if (bean.urlType == "img"){
                ArticleDetailActivity.start(context, bean.id)
            }else{
                VideoActivity.start(context, bean.id)
            }
        }
        // delHistory empties both memory and storage first, so refreshHistory then finds an empty
        // list and hides both history views.
        mDataBinding.ivDelHistory.setOnClickListener {
            delHistory()
            refreshHistory()
        }
    }

    // Moves the key to the front of the history and keeps at most 10 entries.
    fun addHistory(key:String?){
        if(key.isNullOrBlank()){
            return
        }
        // getHistory may return historyList itself, so filtering into a copy before clearing keeps
        // the entries. For example, with [a, b, c] and key b, the copy is [a, c] and the result is
        // [b, a, c].
        val tempList = getHistory().filter { it!= key }
        historyList.clear()
        historyList.addAll(tempList)
        historyList.add(0, key)
        // Each call adds exactly one entry, so dropping one from the end keeps the size at 10 or
        // less.
        if (historyList.size > 10){
            historyList.removeLast()
        }
    }

    fun delHistory(){
        historyList.clear()
        MMKVUtil.remove("key_course_search_history")
    }

    /**
     * addHistory changes memory only. The history persists only when this is called.
     */
    fun saveSearchHistory(){
        MMKVUtil.setInformation("key_course_search_history", historyList)
    }

    fun getHistory(): ArrayList<String> {
        // A non-empty in-memory list takes priority over storage. An empty list causes a storage
        // read on every call.
        if(historyList.isNotEmpty()){
            return historyList
        }
        // If the stored value is missing or empty, historyList is left as it is.
        val tempList = MMKVUtil.getInformation("key_course_search_history",null as ByteArray?) as MutableList<String>?
        if (!tempList.isNullOrEmpty()){
            historyList.clear()
            historyList.addAll(tempList)
        }
        return historyList
    }

    override fun onFragmentFirstVisible() {
        mDataBinding.recycleView.adapter = hotAdapter
        bindListeners()
        observeSearchConfig()
        refreshHistory()
    }

    fun refreshHistory(){
        val list = getHistory()
        if (list.isEmpty()){
            mDataBinding.llSearchHistory.visibility = View.GONE
            mDataBinding.alHistory.visibility = View.GONE
        }else{
            mDataBinding.llSearchHistory.visibility = View.VISIBLE
            mDataBinding.alHistory.visibility = View.VISIBLE
            // The item count is fixed when this adapter is created. Later changes to the list show
            // up only after another refreshHistory.
            mDataBinding.alHistory.setAdapter(object : AutoWrapLayout.WrapAdapter {
                private val data = list
                private val count = data.size

                override val itemCount: Int = count

                override fun onCreateTextView(index: Int): TextView {
                    val textView = layoutInflater.inflate(R.layout.item_recommend_search, null) as TextView
                    val word = data[index]
                    textView.text = word
                    textView.setOnClickListener { searchWord(word) }
                    return textView
                }
            })
        }
    }

    fun showRecommendWords(words: List<String>?){
        // Null or empty input leaves the words already shown in place.
        if (words.isNullOrEmpty())
            return
        val data = words
        val count = data.size
        mDataBinding.autoLayout.setAdapter(object : AutoWrapLayout.WrapAdapter {
            override val itemCount: Int = count

            override fun onCreateTextView(index: Int): TextView {
                val textView = layoutInflater.inflate(R.layout.item_recommend_search, null) as TextView
                val word = data[index]
                textView.text = word
                textView.setOnClickListener { searchWord(word) }
                return textView
            }
        })
    }

    /**
     * The fragment must be hosted by CourseSearchActivity. The word, which may be null, is passed
     * on unchanged.
     */
    fun searchWord(word: String?){
        TraceManager.trace("课程页面", "推荐搜索词条", true, "搜索主页面")
        (requireActivity() as CourseSearchActivity).hotWordSearch(word)
    }
}
