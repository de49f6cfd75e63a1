package com.garsafen.chat.service

import android.view.View

/**
 * 旧版键盘视图管理者的基类，构造时给出输入法服务与键盘根视图
 */
abstract class AbstractKeyboardManager(inputService: InputService, keyboardView: View)
