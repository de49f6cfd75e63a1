/*
 * Backs the subscription page. Three methods pass straight through to SubscribeModel and return
 * its LiveData for the page to observe. setDealSpan instead works on a TextView directly, turning
 * the two agreement titles in a notice string into tappable links that each open a web page. No
 * state is held here beyond the model that createModel supplies.
 */
package com.garsafen.chat.ui.subscribe

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.ixrivio.base.viewmodel.BaseViewModel
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.garsafen.chat.bean.PayPreOrderBean
import com.garsafen.chat.bean.SubscribeBean
import com.garsafen.chat.ui.WebViewActivity
import org.json.JSONException

/**
 * DESCRIPTION : 订阅页 VM
 */
class SubscribeViewModel: BaseViewModel<SubscribeModel>() {

    override fun createModel(): SubscribeModel {
        return SubscribeModel()
    }

    /**
     * Returns the model's LiveData unchanged, with both flags forwarded as they are.
     */
    fun getSubscribeData(isInstallAlipay: Int, addLauncherNum: Int):MutableLiveData<SubscribeBean>{
        return mModel.getSubscribeData(isInstallAlipay, addLauncherNum)
    }

    /**
     * Declared to throw JSONException, which reaches the caller from the model rather than being
     * handled here.
     */
    @Throws(JSONException::class)
    fun prePayOrder(payMode: PayMode, productId: String): MutableLiveData<PayPreOrderBean> {
        return mModel.prePayOrder(payMode, productId)
    }

    fun queryPayOrderState(prePayOrderId: String, payMode: PayMode): MutableLiveData<Int> {
        return mModel.queryPayOrderState(prePayOrderId, payMode)
    }

    /**
     * Only the first occurrence of each title is linked. A title that indexOf does not find (-1)
     * gets no span, so it still shows but cannot be tapped. Example: for "同意《付费会员服务协议》" the first
     * span covers 2 to 12, because the title is ten characters long.
     */
    fun setDealSpan(textView: TextView, dealStr: String) {
        // Without LinkMovementMethod the ClickableSpans would be drawn but would never receive
        // taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        val context = textView.context
        val startIndex = dealStr.indexOf("《付费会员服务协议》")
        val endIndex = startIndex + "《付费会员服务协议》".length
        val startIndex1 = dealStr.indexOf("《自动续费服务协议》")
        val endIndex1 = startIndex1 + "《自动续费服务协议》".length
        val spannableString = SpannableString(dealStr)
        val cs = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // A missing config bean or URL falls back to an empty string rather than skipping
                // the launch.
                WebViewActivity.start(context, "付费会员服务协议",GlobalConfig.configBean?.vipExplainUrl?:"")
                textView.highlightColor = Color.TRANSPARENT
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#FFAB6B5B")
                ds.isFakeBoldText = true
                ds.isUnderlineText = false
            }
        }
        if (startIndex > -1) {
            spannableString.setSpan(cs, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val cs2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.start(context, "自动续费服务协议", GlobalConfig.configBean?.vipRenewExplainUrl?:"")
                textView.highlightColor = Color.TRANSPARENT
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#FFAB6B5B")
                ds.isFakeBoldText = true
                ds.isUnderlineText = false
            }
        }
        if (startIndex1 > -1) {
            spannableString.setSpan(cs2, startIndex1, endIndex1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannableString


    }
}
