/*
 * Wraps the tutorial and article endpoints: each public method builds a JSON body from the common
 * parameter object, posts it through WZHttp and returns a fresh MutableLiveData that the request's
 * callback fills later. The request is handed to addRequest from BaseModel, so the caller gets the
 * LiveData back at once, before any response arrives, and must observe that exact instance.
 * Results are delivered with postValue, so they reach observers on the main thread no matter which
 * thread runs the callback. Failures are logged, most of them show a toast, and then post null, or
 * an error code for page turns, so observers can tell a failure from a result.
 */
package com.garsafen.chat.ui.course

import androidx.lifecycle.MutableLiveData
import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.model.BaseModel
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.logD
import com.garsafen.chat.bean.SearchConfigBean
import com.garsafen.chat.bean.TutorialsCategoryBean
import com.garsafen.chat.bean.TutorialsViewPageBean
import com.garsafen.network.WZHttp
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException
import org.json.JSONArray

/**
 * No state is kept between calls, so every call creates its own LiveData and sends its own
 * request, and two calls never share a result.
 */
class CourseModel : BaseModel() {

    /**
     * The category list is fetched with only the common parameters and, unlike the other failing
     * requests, shows no toast.
     */
    fun getTutorialsData(): MutableLiveData<TutorialsCategoryBean?> {
        val data = MutableLiveData<TutorialsCategoryBean?>()
        val paramJSONObject = JsonUtils.getCommonParamJSONObject()
        addRequest(
            WZHttp.post("https://api.example/keyboard/article/cat/list")
                .upJson(paramJSONObject.toString())
                .execute(object : HttpCallBack<TutorialsCategoryBean>() {
                    override fun onSuccess(bean: TutorialsCategoryBean?) {
                        // A successful response with a null body posts nothing, so observers stay
                        // silent rather than receiving null, which is reserved for errors.
                        bean?.let { data.postValue(it) }
                    }

                    override fun onError(e: HttpResponseException) {
                        logD(e.code.toString() + e.message)
                        data.postValue(null)
                    }
                })
        )
        return data
    }

    /**
     * Sends the chosen category ids and returns the category list the server sends back.
     */
    fun updateCategory(ids: List<Int>?): MutableLiveData<TutorialsCategoryBean?> {
        val data = MutableLiveData<TutorialsCategoryBean?>()
        val paramJSONObject = JsonUtils.getCommonParamJSONObject()
        val jsonArray = JSONArray()
        // A null list adds no ids, so the body still carries an empty array under "ids"; for
        // example, ids [3, 7] become "ids":[3,7].
        ids?.forEach {
            jsonArray.put(it)
        }
        paramJSONObject.put("ids", jsonArray)
        addRequest(
            WZHttp.post("https://api.example/keyboard/article/cat/update")
                .upJson(paramJSONObject.toString())
                .execute(object : HttpCallBack<TutorialsCategoryBean>() {
                    override fun onSuccess(bean: TutorialsCategoryBean?) {
                        bean?.let { data.postValue(it) }
                    }

                    override fun onError(e: HttpResponseException) {
                        logD(e.code.toString() + e.message)
                        // The server's own message is preferred, and the fixed fallback text is
                        // used only when e.msg is null.
                        ToastUtils.showShort(e.msg ?: "数据出错，请稍后重试")
                        data.postValue(null)
                    }
                })
        )
        return data
    }

    /**
     * Loads one article by id and posts it, or posts null on failure.
     */
    fun getArticleDetail(id: Int?): MutableLiveData<TutorialsViewPageBean?> {
        val data = MutableLiveData<TutorialsViewPageBean?>()
        val paramJSONObject = JsonUtils.getCommonParamJSONObject()
        // With a null id, Android's JSONObject.put removes the "id" key, so the request goes out
        // with no id at all rather than a JSON null.
        paramJSONObject.put("id", id)
        addRequest(
            WZHttp.post("https://api.example/keyboard/article/detail")
                .upJson(paramJSONObject.toString())
                .execute(object : HttpCallBack<TutorialsViewPageBean?>() {
                    override fun onSuccess(bean: TutorialsViewPageBean?) {
                        bean?.let { data.postValue(it) }
                    }

                    override fun onError(e: HttpResponseException) {
                        logD(e.code.toString() + e.message)
                        ToastUtils.showShort(e.msg ?: "数据出错，请稍后重试")
                        data.postValue(null)
                    }
                })
        )
        return data
    }

    /**
     * Sends the article id to the collect endpoint; the response is parsed as an article bean and
     * posted like a detail result.
     */
    fun collectArticle(id: Int?): MutableLiveData<TutorialsViewPageBean?> {
        val data = MutableLiveData<TutorialsViewPageBean?>()
        val paramJSONObject = JsonUtils.getCommonParamJSONObject()
        paramJSONObject.put("id", id)
        addRequest(
            WZHttp.post("https://api.example/keyboard/article/col")
                .upJson(paramJSONObject.toString())
                .execute(object : HttpCallBack<TutorialsViewPageBean?>() {
                    override fun onSuccess(bean: TutorialsViewPageBean?) {
                        bean?.let { data.postValue(it) }
                    }

                    override fun onError(e: HttpResponseException) {
                        logD(e.code.toString() + e.message)
                        ToastUtils.showShort(e.msg ?: "数据出错，请稍后重试")
                        data.postValue(null)
                    }
                })
        )
        return data
    }

    /**
     * Sends the like request for one article id.
     */
    fun likeArticle(id: Int?): MutableLiveData<TutorialsViewPageBean?> {
        val data = MutableLiveData<TutorialsViewPageBean?>()
        val paramJSONObject = JsonUtils.getCommonParamJSONObject()
        paramJSONObject.put("id", id)
        addRequest(
            WZHttp.post("https://api.example/keyboard/article/like")
                .upJson(paramJSONObject.toString())
                .execute(object : HttpCallBack<TutorialsViewPageBean?>() {
                    override fun onSuccess(bean: TutorialsViewPageBean?) {
                        // Unlike the sibling methods, a successful response with a null body is
                        // still posted, so observers here do see null on success as well as on
                        // error.
                        data.postValue(bean)
                    }

                    override fun onError(e: HttpResponseException) {
                        logD(e.code.toString() + e.message)
                        ToastUtils.showShort(e.msg ?: "数据出错，请稍后重试")
                        data.postValue(null)
                    }
                })
        )
        return data
    }

    /**
     * Fetches one page of articles in a category; page and pageSize go straight into page_num and
     * page_size with no checks on their range.
     */
    fun getTutorialsPageData(
        category: String?,
        page: Int,
        pageSize: Int
    ): MutableLiveData<List<TutorialsViewPageBean>?> {
        val data = MutableLiveData<List<TutorialsViewPageBean>?>()
        val paramJSONObject = JsonUtils.getCommonParamJSONObject()
        paramJSONObject.put("category", category)
        paramJSONObject.put("page_num", page)
        paramJSONObject.put("page_size", pageSize)
        addRequest(
            WZHttp.post("https://api.example/keyboard/article/cat/info")
                .upJson(paramJSONObject.toString())
                .execute(object : HttpCallBack<List<TutorialsViewPageBean>>() {
                    override fun onSuccess(bean: List<TutorialsViewPageBean>?) {
                        // A null list body posts nothing, while an empty list from the server is
                        // posted as an empty list.
                        bean?.let { data.postValue(bean) }
                    }

                    override fun onError(e: HttpResponseException) {
                        logD(e.code.toString() + e.message)
                        ToastUtils.showShort(e.msg ?: "数据出错，请稍后重试")
                        data.postValue(null)
                    }

                    // Whenever this hook is invoked, observers receive an empty ArrayList, which
                    // is distinct from the null posted by onError.
                    override fun onCompleteOk() {
                        super.onCompleteOk()
                        data.postValue(ArrayList())
                    }
                })
        )
        return data
    }

    /**
     * Lists the user's own articles; isCollect only chooses the endpoint, and the body holds just
     * the paging values.
     */
    fun mineCollectArticle(
        isCollect: Boolean,
        page: Int,
        pageSize: Int
    ): MutableLiveData<List<TutorialsViewPageBean>?> {
        val data = MutableLiveData<List<TutorialsViewPageBean>?>()
        val paramJSONObject = JsonUtils.getCommonParamJSONObject()
        paramJSONObject.put("page_num", page)
        paramJSONObject.put("page_size", pageSize)
        // True selects the collected-articles list and false selects the liked-articles list.
        val url =
            if (isCollect) "https://api.example/keyboard/user/col/list" else "https://api.example/keyboard/user/like/list"
        addRequest(
            WZHttp.post(url)
                .upJson(paramJSONObject.toString())
                .execute(object : HttpCallBack<List<TutorialsViewPageBean>>() {
                    override fun onSuccess(bean: List<TutorialsViewPageBean>?) {
                        bean?.let { data.postValue(bean) }
                    }

                    override fun onError(e: HttpResponseException) {
                        logD(e.code.toString() + e.message)
                        // A toast is shown only when e.msg is non-null, and null is posted
                        // afterwards in either case.
                        e.msg?.let {
                            if (it.contains("IllegalStateException"))
                                ToastUtils.showShort("数据出错，请稍后重试")
                            else
                                ToastUtils.showShort("数据出错，请稍后重试")

                        }
                        data.postValue(null)
                    }
                })
        )
        return data
    }

    /**
     * Asks the server for the article next to the given id in the direction named by action, and
     * returns a pair of a status code and the article.
     */
    fun pageTurn(
        id: Int?,
        action: String?,
        isArticle: Boolean
    ): MutableLiveData<Pair<Int, TutorialsViewPageBean?>> {
        val data = MutableLiveData<Pair<Int, TutorialsViewPageBean?>>()
        val paramJSONObject = JsonUtils.getCommonParamJSONObject()
        paramJSONObject.put("id", id)
        paramJSONObject.put("action", action)
        addRequest(
            WZHttp.post("https://api.example/keyboard/article/page")
                .upJson(paramJSONObject.toString())
                .execute(object : HttpCallBack<TutorialsViewPageBean?>() {
                    override fun onSuccess(bean: TutorialsViewPageBean?) {
                        // Zero in the first slot marks success; a null body posts nothing.
                        bean?.let { data.postValue(Pair(0, it)) }
                    }

                    override fun onError(e: HttpResponseException) {
                        logD(e.code.toString() + e.message)
                        // The HTTP error code goes in the first slot with a null article, so a
                        // caller can branch on the code, for example 0 for success versus any
                        // other code for a failure, without a toast being shown here.
                        data.postValue(Pair(e.code, null))
                    }
                })
        )
        return data
    }

    /**
     * Fetches the search screen's configuration using only the common parameters.
     */
    fun searchConfig(): MutableLiveData<SearchConfigBean?> {
        val data = MutableLiveData<SearchConfigBean?>()
        val paramJSONObject = JsonUtils.getCommonParamJSONObject()
        addRequest(
            WZHttp.post("https://api.example/keyboard/article/search/config")
                .upJson(paramJSONObject.toString())
                .execute(object : HttpCallBack<SearchConfigBean>() {
                    override fun onSuccess(bean: SearchConfigBean?) {
                        bean?.let { data.postValue(it) }
                    }

                    override fun onError(e: HttpResponseException) {
                        logD(e.code.toString() + e.message)
                        ToastUtils.showShort(e.msg ?: "数据出错，请稍后重试")
                        data.postValue(null)
                    }
                })
        )
        return data
    }

    /**
     * Runs a paged search; fuzzy is sent as the query text, and a null value drops the key from
     * the body.
     */
    fun searchResult(
        fuzzy: String?,
        page: Int,
        pageSize: Int
    ): MutableLiveData<List<TutorialsViewPageBean>?> {
        val data = MutableLiveData<List<TutorialsViewPageBean>?>()
        val paramJSONObject = JsonUtils.getCommonParamJSONObject()
        // A null fuzzy removes the key through JSONObject.put, so the server receives page_num and
        // page_size only.
        paramJSONObject.put("fuzzy", fuzzy)
        paramJSONObject.put("page_num", page)
        paramJSONObject.put("page_size", pageSize)
        addRequest(
            WZHttp.post("https://api.example/keyboard/article/search")
                .upJson(paramJSONObject.toString())
                .execute(object : HttpCallBack<List<TutorialsViewPageBean>>() {
                    override fun onSuccess(bean: List<TutorialsViewPageBean>?) {
                        bean?.let { data.postValue(it) }
                    }

                    override fun onError(e: HttpResponseException) {
                        logD(e.code.toString() + e.message)
                        ToastUtils.showShort(e.msg ?: "数据出错，请稍后重试")
                        data.postValue(null)
                    }
                })
        )
        return data
    }

}
