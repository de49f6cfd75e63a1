/*
 * Shows a login prompt: it inflates the login layout, puts the app name into the hint text, and
 * makes the button open the app through SchemeUtil.
 */
package com.garsafen.chat.service.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.getAppName
import com.garsafen.chat.R
import com.garsafen.chat.utils.SchemeUtil

/**
 * @Description 未登录，展示去登录view
 */
class EmptyLoginView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // 去登录
    lateinit var loginButton: TextView

    // 文本提示
    lateinit var loginHintText: TextView

    init {
        inflate(context, R.layout.kb_layout_login, this)
        loginButton = findViewById(R.id.tv_login)
        loginHintText = findViewById(R.id.tv_login_hint)
        updateHintText()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        this.loginButton.setOnClickListener {
            // This uses the default checkAntiShake interval; a true result means the tap is
            // dropped.
            if (checkAntiShake(it.id)) {
                return@setOnClickListener
            }
            SchemeUtil.launcherApp(context)
        }
    }

    private fun updateHintText() {
        loginHintText.text = "登录${getAppName()}，体验完整功能"
    }

}
