/*
 * Keeps the signed-in user's session state in one process-wide object and wraps the service calls
 * that feed it. Each request posts the common JSON parameters plus call-specific fields. Results
 * reach callers through small closure classes or anonymous HttpCallBack objects, and integer
 * result codes are passed on. Fetched user, keyboard and topic data is stored in GlobalConfig and
 * persisted through MMKV, while listeners hear about account changes. The login flow chains
 * showLoginDialog, handleWxLoginResult, wxLogin and handleLoginResult, with loginDialogShowing
 * tracking whether a login is in progress.
 */
package com.ixrivio.swtkb.datasupply

import android.annotation.SuppressLint
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.utils.GsonUtil
import com.ixrivio.base.utils.logD
import com.ixrivio.base.utils.logI
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.isNullOrEmpty
import com.ixrivio.base.utils.ThreadUtils
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.ixrivio.swtkb.dialog.LoginDialog
import com.garsafen.chat.bean.AppUpdateBean
import com.garsafen.chat.bean.CategoryBean
import com.garsafen.chat.bean.IntimacyBean
import com.garsafen.chat.bean.KeyboardInfoBean
import com.garsafen.chat.bean.ReplayBean
import com.garsafen.chat.bean.TopicsReplyBean
import com.garsafen.chat.bean.UserBean
import com.garsafen.chat.ui.feedback.FeedbackConfigBean
import com.garsafen.chat.wxapi.WXHolderHelp
import com.garsafen.network.WZHttp
import com.garsafen.network.cache.model.CacheMode
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException
import com.garsafen.network.toolbox.VolleyRequest
import org.json.JSONException

/**
 * The object holds the last LoginDialog it showed, and the lint check flags that field; each
 * showLoginDialog call replaces it.
 */
@SuppressLint("StaticFieldLeak")
object UserInfoManage {
    private var loginDialog: LoginDialog? = null
    /**
     * Listeners are called in the order they were registered, and a listener added twice is called
     * twice.
     */
    val userUpdateListeners by lazy { mutableListOf<UserUpdateListener>() }
    /**
     * The last xid seen by cacheUserInfo, held only in memory, so it starts null after each
     * process start.
     */
    private var userXid: String? = null
    var homeInfoListener: (() -> Unit)? = null


    /**
     * is_new is 1 when the stored first-open flag is true and 0 otherwise, including when no flag
     * is stored.
     */
    fun getUserInfo(loadSuccessCallBack: ((Int) -> Unit)? = null) {
        val params = JsonUtils.getCommonParamJSONObject()
        params.put("is_new", if (MMKVUtil.getInformation("key_is_first_open", false)) 1 else 0)
        WZHttp.post("https://api.service.example/keyboard/user/info")
            .upJson(params.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(UserInfoManageGetUserInfoClosure(loadSuccessCallBack))
    }

    /**
     * A blank or null xid is not written, so the previously stored xid survives it. Any exception
     * is logged and swallowed, and the steps after the failing one are skipped.
     */
    fun cacheUserInfo(userBean: UserBean) {
        try {
            GlobalConfig.userBean = userBean;
            JsonUtils.userId = userBean.userId;
            userBean.userXid?.let { xid: String ->
                if (xid.isNotBlank()) {
                    MMKVUtil.setInformation("key_mm_kv_user_xid", xid)
                }
            };
            MMKVUtil.setInformation("key_mm_kv_user_id", userBean.userId)
            MMKVUtil.setInformation("key_mm_user_bean", userBean)
            // Null counts as a value here: going from xid "a" to "b" notifies, "a" to "a" does
            // not, and null to null does not.
            if (userXid != userBean.userXid) {
                notifyUserUpdated()
            }
            userXid = userBean.userXid
        } catch (err: Exception) {
            logI(err.message);
        }
    }

    /**
     * The loop walks the live list, so a listener must not register another listener from inside
     * update().
     */
    fun notifyUserUpdated() {
        for (l in userUpdateListeners) {
            l.update()
        }
    }


    /**
     * Only the persisted bean is removed; GlobalConfig.userBean, the stored ids and userXid are
     * left as they are.
     */
    fun clearUserInfo() {
        MMKVUtil.remove("key_mm_user_bean")
    }

    fun dismissDialog() {
        try {
            // The dialog is closed only while the flag says a login is in progress. Throwable is
            // caught so that closing a dialog whose window is gone cannot crash the caller.
            if (loginDialogShowing)
                loginDialog?.disMissDialog()
        } catch (err: Throwable) {
            err.printStackTrace();
        }
    }


    /**
     * The in-memory list is replaced at once on the calling thread, while the JSON write runs
     * later on the executor. Readers of GlobalConfig therefore see new data before it reaches
     * storage.
     */
    fun cacheKeyboardInfo(list: List<KeyboardInfoBean>) {
        GlobalConfig.keyboardInfoList = list;
        ThreadUtils.executor.execute {
            saveKeyboardInfoCache(list);
        }
    }

    fun cacheTopicsInfo(list: List<CategoryBean>) {
        GlobalConfig.topicsList = list
        ThreadUtils.executor.execute {
            saveTopicsCache(list)
        }
    }


    @Throws(JSONException::class)
    fun queryUserSign(signNo: String? = null, callback: ((Int, String?) -> Unit)? = null) {
        val params = JsonUtils.getCommonParamJSONObject();
        // With org.json, putting a null value removes the key, so a null signNo sends no sign_no
        // field.
        params.put("sign_no", signNo);
        WZHttp.post("https://api.service.example/keyboard/member/signQuery")
            .upJson(params.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(UserInfoManageQueryUserSignClosure(callback))
    }

    fun getIntimacyList(callback: ((List<IntimacyBean>?) -> Unit)?) {
        val params = JsonUtils.getCommonParamJSONObject();
        WZHttp.post("https://api.service.example/keyboard/close/list")
            .upJson(params.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<List<IntimacyBean>>() {
                // The callback receives null both on error and when the body parses to null, so it
                // cannot tell those cases apart.
                override fun onError(e: HttpResponseException) {
                    logD(e.code.toString() + e.message)
                    callback?.invoke(null)
                }

                override fun onSuccess(data: List<IntimacyBean>?) {
                    callback?.invoke(data)
                }
            })
    }

    fun modifyIntimacy(intimacy: Int, callback: ((Int) -> Unit)?) {
        val params = JsonUtils.getCommonParamJSONObject();
        params.put("close", intimacy);
        WZHttp.post("https://api.service.example/keyboard/user/close")
            .upJson(params.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(UserInfoManageModifyIntimacyClosure(callback))
    }

    fun getKeyboardInfo(callback: ((Int) -> Unit)? = null) {
        val params = JsonUtils.getCommonParamJSONObject();
        val userBean: UserBean? = GlobalConfig.userBean;
        // A missing user or gender leaves the gender key out of the request.
        params.put("gender", userBean?.extra?.gender);
        WZHttp.post("https://api.service.example/keyboard/user/keyboard/list")
            .upJson(params.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<List<KeyboardInfoBean>>() {
                override fun onError(e: HttpResponseException) {
                    logD(e.code.toString() + e.message)
                    callback?.invoke(1)
                }

                override fun onSuccess(keyboards: List<KeyboardInfoBean>?) {
                    // This runs before cacheKeyboardInfo, so it only fires when no list was held
                    // before. The check after the request covers the opposite case, so each call
                    // loads categories once unless the list changes elsewhere in the meantime.
                    if (GlobalConfig.keyboardInfoList.isNullOrEmpty()) {
                        loadScreenShotCategory()
                    }
                    // A null body invokes no callback at all; only errors report 1 and only
                    // non-null lists report 0.
                    if (keyboards != null) {
                        cacheKeyboardInfo(keyboards)
                        callback?.invoke(0)
                    }
                }
            })
        if (!GlobalConfig.keyboardInfoList.isNullOrEmpty()) {
            loadScreenShotCategory()
        }
    }

    /**
     * The LiveData is returned before the request finishes. It only receives a value on a non-null
     * success, so observers see nothing on failure.
     */
    fun checkUpdate(): MutableLiveData<AppUpdateBean> {
        val data = MutableLiveData<AppUpdateBean>();
        WZHttp.post("https://api.service.example/keyboard/upgrade")
            .upJson(JsonUtils.getCommonParamJSONObject().toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<AppUpdateBean?>() {
                override fun onSuccess(bean: AppUpdateBean?) {
                    if (bean != null) {
                        data.postValue(bean);
                    }
                }

                // Failed update checks are ignored
                override fun onError(e: HttpResponseException) {
                }
            })
        return data;
    }

    fun registerUserUpdateListener(listener: UserUpdateListener) {
        userUpdateListeners.add(listener)
    }


    fun getPasteReply(
        pasteMessage: String?,
        id: Int,
        callback: ((Int, HttpResponseException?, ReplayBean?) -> Unit)?
    ): VolleyRequest {
        // This request sets no cache mode, so the library default applies. A missing user sends
        // close 0 and a null message sends an empty string.
        val params = JsonUtils.getCommonParamJSONObject()
        val userBean: UserBean? = GlobalConfig.userBean
        params.put("close", userBean?.extra?.close ?: 0)
        params.put("user_words", pasteMessage ?: "")
        params.put("id", id)

        return WZHttp.post("https://api.service.example/keyboard/persona/speech/v2")
            .upJson(params.toString())
            .execute(object : HttpCallBack<ReplayBean?>() {
                // The error's own code goes to the callback; success always reports 0, even when
                // the reply is null.
                override fun onError(e: HttpResponseException) {
                    val code = e.code
                    callback?.invoke(code, e, null)
                }

                override fun onSuccess(replayBean: ReplayBean?) {
                    callback?.invoke(0, null, replayBean)
                }
            })
    }

    fun getFeedbackConfig(callback: ((FeedbackConfigBean) -> Unit)? = null) {
        val params = JsonUtils.getCommonParamJSONObject()
        WZHttp.post("https://api.service.example/keyboard/feedback/config")
            .upJson(params.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<FeedbackConfigBean?>() {
                // On error the callback is never invoked, so callers must not wait on it.
                override fun onError(e: HttpResponseException) {
                    logD(e.code.toString() + e.message)
                }

                override fun onSuccess(bean: FeedbackConfigBean?) {
                    // The config is persisted before the callback runs, and a null bean skips both
                    // steps.
                    bean?.let {
                        MMKVUtil.setInformation("key_mm_feedback_config", it)
                        callback?.invoke(it)
                    }
                }
            })
    }

    fun getTopicsInfo(callback: ((List<CategoryBean>?) -> Unit)? = null) {
        val params = JsonUtils.getCommonParamJSONObject()
        WZHttp.post("https://api.service.example/keyboard/prologue/info")
            .upJson(params.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(UserInfoManageGetTopicsInfoClosure(callback))

    }

    fun saveTopicsCache(list: List<CategoryBean>?) {
        // Gson serializes a null list as the JSON text null, which is stored like any other value.
        MMKVUtil.setInformation("key_mm_topics", GsonUtil.gson.toJson(list));
    }

    fun getTopicsReply(
        xid: String,
        callback: ((Int, HttpResponseException?, TopicsReplyBean?) -> Unit)?
    ): VolleyRequest {
        val params = JsonUtils.getCommonParamJSONObject()
        params.put("xid", xid)
        // This request sets no cache mode, so the library default applies, and the request object
        // is returned to the caller.
        return WZHttp.post("https://api.service.example/keyboard/prologue/speech")
            .upJson(params.toString())
            .execute(UserInfoManageGetTopicsReplyClosure(callback))
    }

    /**
     * Set when a dialog is shown and cleared on cancel, on a non-zero dialog result or once login
     * finishes. dismissDialog does not clear it.
     */
    private var loginDialogShowing = false

    fun showLoginDialog(
        activity: FragmentActivity,
        title: String? = null,
        toast: String? = null,
        loginSuccessCallBack: ((Int) -> Unit)? = null
    ) {
        skipMainLiveData.postValue(0);
        // The old dialog is closed before the flag is set, because dismissDialog closes it only
        // while the flag is still true from the earlier show.
        dismissDialog()
        loginDialogShowing = true
        toast?.let {
            if (it.isNotBlank()) {
                ToastUtils.showShort(it)
            }
        }
        // Cancelling reports -1 to the caller; any other dialog result goes through
        // handleWxLoginResult.
        loginDialog = LoginDialog.show(activity, title, {
            notifyLoginCancelled(loginSuccessCallBack);
        }) {
            handleWxLoginResult(activity, loginSuccessCallBack, it)
        }
    }

    fun wxLogin(context: Context?, callback: ((Int) -> Unit)?) {
        // A null context returns without calling the callback, so the login chain stops silently.
        if (context == null) return;
        WXHolderHelp.login(UserInfoManageWxLoginClosure(callback))
    }

    @Throws(JSONException::class)
    fun submitWxLoginCode(code: String, callback: ((Int) -> Unit)?) {
        val params = JsonUtils.getCommonParamJSONObject()
        params.put("code", code)
        val userBean = GlobalConfig.userBean;
        // A user with no xid uses the first URL; a user who already has one uses the second.
        WZHttp.post(
            if (userBean?.userXid.isNullOrEmpty()) "https://api.service.example/keyboard/user/login/wechat/v3" else "https://api.service.example/keyboard/user/bind/wechat/v2"
        )
            .upJson(params.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(UserInfoManageWxLoginResultClosure(callback))
    }

    /**
     * This request sets no cache mode, and nothing is reported back to callers.
     */
    fun loadScreenShotCategory() {
        val params = JsonUtils.getCommonParamJSONObject()
        WZHttp.post("https://api.service.example/keyboard/screenshot/info")
            .upJson(params.toString())
            .execute(UserInfoManageLoadScreenShotCategoryClosure())
    }

    private fun notifyLoginCancelled(function: ((Int) -> Unit)?) {
        loginDialogShowing = false;
        function?.invoke(-1)
    }

    private fun handleLoginResult(
        function: ((Int) -> Unit)?, it: Int
    ) {
        loginDialogShowing = false;
        if (it == -1) {
            MMKVUtil.remove("key_start_page_params")
            TraceManager.trace("账户登录弹窗", "微信按钮", true, "登录失败")
            function?.invoke(it)
        } else {
            TraceManager.trace("账户登录弹窗", "微信按钮", true, "登录成功")
            MMKVUtil.setInformation("key_mm_kv_complete_set_info", true);
            ToastUtils.showShort("登录成功！");
            function?.invoke(0)
        }
    }

    private fun handleWxLoginResult(
        activity: FragmentActivity, function: ((Int) -> Unit)?, it: Int
    ) {
        if (it == 0) {
            // Inside this lambda, it is the result of wxLogin, not the dialog result.
            // loginDialogShowing stays true until that result arrives.
            wxLogin(activity) {
                handleLoginResult(function, it)
            }
        } else {
            // A non-zero dialog result ends the login without a network call, yet the caller still
            // receives 0.
            loginDialogShowing = false;
            function?.invoke(0)
        }
    }

    /**
     * Runs on the executor from cacheKeyboardInfo, so the stored JSON can lag behind
     * GlobalConfig.keyboardInfoList.
     */
    private fun saveKeyboardInfoCache(list: List<KeyboardInfoBean?>?) {
        MMKVUtil.setInformation(
            "key_mm_keyboard_info",
            GsonUtil.gson.toJson(list)
        );
    }

}
