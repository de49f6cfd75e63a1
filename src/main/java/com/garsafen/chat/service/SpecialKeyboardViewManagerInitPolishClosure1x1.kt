/*
 * Handles a tap at (x, y) on the polish list: the child view under the point briefly dims, and its
 * item text replaces the content being edited.
 */
package com.garsafen.chat.service

import com.garsafen.chat.databinding.KeyboardViewPasteReplyBinding

internal class SpecialKeyboardViewManagerInitPolishClosure1x1(
    private val binding: KeyboardViewPasteReplyBinding,
    private val manager: SpecialKeyboardViewManager
) : (Float, Float) -> Unit {
    override fun invoke(x: Float, y: Float) {
        binding.rvPolish.findChildViewUnder(x, y)?.let {
            it.alpha = 0.5f
            // The view returns to full opacity after 72 ms, which gives a short visual press
            // feedback.
            it.postDelayed({ it.alpha = 1f }, 72)
            // The flash still happens when the adapter is empty; only the text replacement is
            // skipped.
            if (manager.polishAdapter.data.isEmpty()) return
            val position = binding.rvPolish.getChildAdapterPosition(it)
            // RecyclerView reports -1 when the view has no adapter position, so nothing is
            // replaced then.
            if (position != -1) {
                manager.inputService.replaceContentToEdit(manager.polishAdapter.getItem(position) as String)
            }
        }
    }
}
