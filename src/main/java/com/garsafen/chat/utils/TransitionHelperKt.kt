/*
 * Starts intent with a scene transition from this activity, passing TransitionHelper's pair list
 * of system bar backgrounds and the given views as the options bundle.
 */
@file:JvmName("TransitionHelperKt")

package com.garsafen.chat.utils

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair

inline fun Activity.transitionAnim(
    intent: Intent, includeStatusBar: Boolean, vararg otherParticipants: Pair<View, String?>?
) {
    val participants = TransitionHelper.createSafeTransitionParticipants(
        this, includeStatusBar, *otherParticipants
    )
    ActivityOptionsCompat.makeSceneTransitionAnimation(this, *participants).let {
        startActivity(intent, it.toBundle())
    }
}
