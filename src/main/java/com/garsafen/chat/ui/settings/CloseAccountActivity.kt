/*
 * Lets the user delete their account after ticking an agreement box. Tapping the agreement view
 * flips the binding's agreeCheck flag and dims or brightens the close button. The close button
 * acts only while the checkbox is checked; it then posts a logoff request with the common
 * parameters and status CLOSE_ACCOUNT. The response code is mapped to 0 or -1 and passed to
 * exitApp, which either exits through ActivityManager or shows a failure toast.
 */
package com.garsafen.chat.ui.settings

import com.ixrivio.base.ActivityManager
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.logD
import com.ixrivio.base.viewmodel.BaseViewModel
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.databinding.ActivityCloseAccountBinding
import com.garsafen.network.WZHttp
import com.garsafen.network.cache.model.CacheMode
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException
import org.json.JSONObject

class CloseAccountActivity : BaseActivity<ActivityCloseAccountBinding, BaseViewModel<*>>() {

    private fun initListeners() {
        TraceManager.trace("设置页面", "注销账号页面")
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        mDataBinding.viewAgree.setOnClickListener {
            setAgreeCheck()
        }
        mDataBinding.tvCloseAccount.setOnClickListener {
            // The button stays clickable at alpha 0.5, so this check is what actually blocks the
            // request until the box is ticked.
            if(!mDataBinding.cbAgree.isChecked) return@setOnClickListener
            TraceManager.trace("设置页面", "注销账号页面", true)
            requestCloseAccount {
                exitApp(it)
            }
        }
    }

    private fun exitApp(code : Int){
        if (code != 0) { ToastUtils.showShort("注销失败,请重试！"); return }
        ActivityManager.appExit()
    }

    override fun getLayoutId(): Int {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_close_account
    }

    override fun initView() {
        mDataBinding.tvCloseAccount.alpha = 0.5f
        mDataBinding.agreeCheck = false
        initListeners()
    }


    private fun setAgreeCheck(){
        // For example, with the box unchecked, agreeCheck becomes true and the alpha below is set
        // to 1.0; a second tap gives false and 0.5.
        mDataBinding.agreeCheck = !mDataBinding.cbAgree.isChecked

        // 复选框尚未刷新，取反即为新的勾选状态
        mDataBinding.tvCloseAccount.alpha = if(!mDataBinding.cbAgree.isChecked)  1.0f else 0.5f
    }

    fun requestCloseAccount(callback: (Int) -> Unit) {
        val json = JsonUtils.getCommonParamJSONObject()
        json.put("status", CloseAccountType.CLOSE_ACCOUNT.value)
        WZHttp.post("https://api.chatkeys.example/keyboard/user/logoff")
            .upJson(json.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<String>() {
                // On a transport error the callback is not invoked, so exitApp never runs and only
                // this toast appears.
                override fun onError(e: HttpResponseException) {
                    logD("onError $e")
                    ToastUtils.showShort("注销失败,请重试！")
                }

                override fun onSuccess(bean: String?) {
                    logD("onSuccess: $bean")
                    val obj = JSONObject(bean ?: "")
                    // A missing code field reads as -1, so any response without code 0 reaches
                    // exitApp as a failure.
                    if(obj.optInt("code", -1) == 0){
                        callback.invoke(0)
                    }else callback.invoke(-1)
                }
            })
    }
}
