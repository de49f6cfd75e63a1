/*
 * Builds subscription tracking for one entry point. The init block maps type to a page name and
 * position name and records an initial trace with false. Each payment-step method then sends the
 * same page and position with true, a step label and the current price. Set price before calling
 * those methods, because traceEvent reads it at call time.
 */
package com.ixrivio.swtkb.datasupply.trace

class SubscribeTrace(val type: String) {

    /**
     * Set only in init and fixed afterwards, unlike positionName.
     */
    private val pageName: String
    var price = 0f
    var positionName: String
    /**
     * All payment-step methods route through here, so every event carries the page, position and
     * price stored on this instance.
     */
    fun traceEvent(objName: String) {
        TraceManager.trace(pageName, positionName, true, objName, price)
    }

    fun click() {
        traceEvent("点击支付")
    }

    fun skipPay() {
        traceEvent("支付跳转")
    }

    fun payFailed() {
        traceEvent("支付失败")
    }

    fun paySuccess() {
        traceEvent("支付成功")
    }

    fun cancelPay() {
        traceEvent("取消支付")
    }

    fun createOrder() {
        traceEvent("产生订单")
    }

    init {
        // Defaults used for unlisted types: the page name is the type itself and the position is
        // empty. For example, an unknown "x" traces page "x" with position "".
        var pageName = type
        var positionName = ""
        // Some branches set only positionName. For example, type "首页" keeps pageName "首页" and gets
        // its own position text, while "ct_item_add" replaces both values.
        when (type) {
            "custom_ct_generate_btn" -> {
                pageName = "非会员定制化信息结果页"
                positionName = "定制化信息结果页生成人设进订阅"
            }

            "ct_item_dialog_add" -> {
                pageName = "人设市场各人设弹窗"
                positionName = "人设弹窗添加按钮进订阅"
            }

            "ct_item_add" -> {
                pageName = "人设市场各分类页面"
                positionName = "人设市场主页面添加按钮进订阅"
            }

            "switch_vip_keyboard_free_0" -> {
                pageName = "键盘会员弹窗"
                positionName = "键盘会员弹窗进订阅"
            }

            "键盘会员弹窗" -> {
                pageName = "键盘会员弹窗"
                positionName = "键盘会员弹窗进订阅"
            }

            "会员活动页面" -> positionName = "会员活动进订阅"

            "消息通知_没有待支付订单进订阅" -> {
                pageName = "消息通知"
                positionName = "消息通知_待支付弹窗进订阅"
            }

            "消息通知_待支付弹窗进订阅" -> {
                pageName = "消息通知"
                positionName = "消息通知_没有待支付订单进订阅"
            }

            "首页_待支付_dialog" -> {
                pageName = "首页"
                positionName = "待支付banner_待支付弹窗进订阅"
            }

            "我的页面" -> positionName = "权益banner进订阅"

            "首页_特惠弹窗" -> {
                pageName = "首页"
                positionName = "特惠弹窗进订阅"
            }

            "会员活动页退出特价弹窗" -> positionName = "会员活动页退出后特价弹窗进订阅"

            "首页" -> positionName = "顶部开通会员按钮进订阅"
            "冷启动首页特价弹窗" -> positionName = "冷启动首页特价弹窗进订阅"

            "挽留弹窗关闭后特价弹窗" -> positionName = "挽留弹窗关闭后特价弹窗进订阅"

            "课程页面" -> positionName = "开通会员解锁全文进订阅"

            "会员主页面退出后弹窗" -> positionName = "会员主页退出弹窗进订阅"

            "体验键盘页面" -> positionName = "欢迎内容_返回_会员主页面进订阅"
        }
        this.pageName = pageName
        this.positionName = positionName
        // Emitted once per construction, so creating a second instance records a second entry
        // trace.
        TraceManager.trace(pageName, positionName, false)
    }
}
