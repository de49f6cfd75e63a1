/*
 * Payment methods, each carrying an integer value.
 */
package com.garsafen.chat.ui.subscribe

enum class PayMode(val value: Int) {
    WECHAT(1),
    ALIPAY(2)
}
