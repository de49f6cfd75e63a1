/*
 * Handles the result of a polish request. It clears the loading flag and the PAG loading view,
 * then either loads the returned list into the polish adapter or shows a toast.
 */
package com.garsafen.chat.service

import com.garsafen.chat.databinding.KeyboardViewPasteReplyBinding
import com.garsafen.chat.utils.InputUtil
import com.garsafen.chat.utils.PAGUtil

internal class SpecialKeyboardViewManagerInitListenersClosure1x7x1(
    private val binding: KeyboardViewPasteReplyBinding,
    private val manager: SpecialKeyboardViewManager
) : (Int, String?, List<String>?) -> Unit {
    override fun invoke(code: Int, errMsg: String?, res: List<String>?) {
        binding.showPolishLoading = false
        val pagView = manager.binding.pagLoading
        PAGUtil.clean(pagView)
        if (code == 0) {
            manager.polishAdapter.setNewInstance(res)
        } else if (code != -100) {
            InputUtil.showToast(binding.tvToast, errMsg ?: "润色失败,请重试", 2000L)
        }
    }
}
