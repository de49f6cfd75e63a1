/*
 * Receives the SDK's result intents and turns each auth, pay or share response into a callback on
 * a listener held in the companion object. WXHolderHelp stores that listener and a state tag there
 * before it sends a request. When the SDK starts this activity, onCreate or onNewIntent passes the
 * intent to handleIntent, which calls onReq or onResp on this handler. onResp maps the error code
 * to onSuccess or onFailed and then finishes the activity.
 */
package com.garsafen.chat.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.ixrivio.base.utils.logI
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONException

open class WXCustomEntryActivity : Activity(), IWXAPIEventHandler { // IWXAPI是第三方app和微信通信的openapi接口
    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)


        // If handleIntent throws, the stack trace is printed and the activity stays open without
        // calling any listener.
        try {
            val intent = intent
            api?.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // setIntent makes later getIntent calls return this newest intent rather than the one that
        // first started the activity.
        setIntent(intent)
        api!!.handleIntent(intent, this)
    }

    /**
     * Incoming requests are matched by type, but every branch is empty, so no request changes
     * state or closes the activity.
     */
    override fun onReq(req: BaseReq) {
        "onReq:的值为:" + req.type
        when (req.type) {
            ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX -> {}
            ConstantsAPI.COMMAND_LAUNCH_BY_WX -> {}
            ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM -> {}
            else -> {}
        }
    }

    @Throws(JSONException::class)
    override fun onResp(resp: BaseResp) {
        "onResp: resp.errCode:" + resp.errCode
        "onResp: resp.type:" + resp.type
        // In the ERR_OK branch, a response type other than auth, pay or 2 calls no listener and
        // does not finish the activity.
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                "onResp: type:" + resp.type
                // 如果是第一步请求code
                if (resp.type == ConstantsAPI.COMMAND_SENDAUTH) {
                    val code = (resp as SendAuth.Resp).code
                    "onResp: code:$code"
                    "state的值为" + state

                    mSuccessCallBack?.onSuccess(state, code)
                    finish()
                    // 如果是微信支付返回
                } else if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                    // A pay result passes extData as the code, paired with whatever state was last
                    // set; pay itself never sets state.
                    val payResp = resp as PayResp
                    mSuccessCallBack?.onSuccess(state, payResp.extData)
                    finish()

                    // 如果是第三步分享返回code
                } else if (resp.type == 2) {
                    Toast.makeText(this, "分享成功", Toast.LENGTH_LONG).show()
                    finish()
                }
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                logI("wx pay error: code: ${resp.errCode}  msg: ${resp.errStr}")
                mSuccessCallBack?.onFailed(resp.errCode, "用户取消")
                finish()
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                mSuccessCallBack?.onFailed(resp.errCode, "用户拒绝授权")
                finish()
            }
            // For type 2 this case closes silently; any other type reports errStr to the listener.
            BaseResp.ErrCode.ERR_UNSUPPORT -> if (resp.type == 2) {
                finish()
            } else {
                mSuccessCallBack?.onFailed(resp.errCode, resp.errStr)
                finish()
            }
            else -> {
                mSuccessCallBack?.onFailed(resp.errCode, resp.errStr)
                finish()
            }
        }
    }

    companion object {
        /**
         * The tag returned as onSuccess's first argument: 4 after login, and the caller's type
         * after onBind.
         */
        var state = 0
            set(value) {
                field = value
            }

        var cmd = 0
        /**
         * Static, so it outlives the activity; it is not cleared after a response, so the next
         * result reaches the same listener unless a new request replaces it.
         */
        var mSuccessCallBack: WXCallBackListener? = null
    }
}
