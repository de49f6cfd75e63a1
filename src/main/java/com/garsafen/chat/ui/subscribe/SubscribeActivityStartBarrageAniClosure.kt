/*
 * On each animation repeat, advances a shared index and binds the matching broadcast entry to the
 * activity.
 */
package com.garsafen.chat.ui.subscribe

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.garsafen.chat.bean.SubscribeBroadcastBean
import java.util.concurrent.atomic.AtomicReference

/**
 * 播报条动画每次重复时推进索引，并把对应的 [SubscribeBroadcastBean] 刷新到 DataBinding；
 * 索引越界后回到第一条。
 */
class SubscribeActivityStartBarrageAniClosure(
    private val index: AtomicReference<Int?>,
    private val list: List<SubscribeBroadcastBean>,
    private val activity: SubscribeActivity
) : AnimatorListenerAdapter() {

    override fun onAnimationRepeat(animation: Animator) {
        // A null index counts as 0, so with 3 items the shown index runs 1, 2, then wraps to 0.
        index.set((index.get() ?: 0) + 1)
        if ((index.get() ?: 0) >= list.size) {
            index.set(0)
        }
        val current = index.get() ?: 0
        // Skips binding when the list is empty.
        if (current < list.size) {
            activity.mDataBinding.bean = list[current]
        }
    }
}
