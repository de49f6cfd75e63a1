/*
 * Runs the screen-capture consent step. On creation it shows a layout and asks
 * MediaProjectionHelper to open the system consent screen. When the result arrives, it records a
 * trace event, passes the result to the helper and closes itself.
 */
package com.garsafen.chat.service.screen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R

class MediaProjectionActivity : FragmentActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission)
        MediaProjectionHelper.start(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The traced value is 1 unless the user cancelled the consent screen, in which case it is
        // 0.
        var result = 1f
        val param = "截屏权限授权"
        if (resultCode == Activity.RESULT_CANCELED) {
            result = 0.0f
        }
        TraceManager.trace(
            "截屏帮回键盘页面",
            param,
            true,
            null,
            result
        )
        MediaProjectionHelper.onStartResult(requestCode, resultCode, data)
        finish()
    }

}
