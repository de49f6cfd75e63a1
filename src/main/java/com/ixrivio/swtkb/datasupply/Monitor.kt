/*
 * Process-wide listeners: a nullable callback and several LiveData streams, all top-level so that
 * any code can post to or observe them.
 */
package com.ixrivio.swtkb.datasupply

import androidx.lifecycle.MutableLiveData
import com.garsafen.chat.service.InputService
import kotlin.Pair

/**
 * Starts as null, so callers must use a safe call before invoking it.
 */
var characterChangeListener: (() -> Unit)? = null

/**
 * 監聽界面事件提供
 */

// 小键盘切换输入法
val switchInputMethodLiveData = MutableLiveData<Pair<InputService, Boolean>>()

// - 跳转至主界面页面
val skipMainLiveData = MutableLiveData<Int>()

// 性别发生改变
var genderChangeLiveData = MutableLiveData<String>()

// tab 切换监听
val tabChangeLiveData = MutableLiveData<Int>()

// 监听未支付订单倒计时
val unPaidCountDownLiveData = MutableLiveData<String>()

// 促销倒计时
val promotionCountDownLiveData = MutableLiveData<String>()
