/*
 * Collects shared-element pairs for a scene transition: the status bar background when requested,
 * then the navigation bar background, then each non-null caller pair. Each bar view is paired with
 * its current transition name. addParticipant skips bar views missing from the decor view, so the
 * array can have any size from zero up.
 */
package com.garsafen.chat.utils

import android.app.Activity
import android.view.View

import androidx.core.util.Pair

object TransitionHelper {
    @JvmStatic
    fun createSafeTransitionParticipants(
        activity: Activity,
        includeStatusBar: Boolean,
        vararg otherParticipants: Pair<View, String?>?
    ): Array<Pair<View, String?>> {
        val decor = activity.window.decorView
        val statusBar = if (includeStatusBar) decor.findViewById<View?>(android.R.id.statusBarBackground) else null
        val navBar = decor.findViewById<View?>(android.R.id.navigationBarBackground)
        val participants: MutableList<Pair<View, String?>> = ArrayList<Pair<View, String?>>(3)
        addParticipant(statusBar, participants)
        addParticipant(navBar, participants)
        // A single null vararg arrives as one null element. This check and the loop's own null
        // test both keep nulls out of the list.
        if (otherParticipants.size != 1 || otherParticipants[0] != null) {
            for (pair in otherParticipants) {
                if (pair != null) {
                    participants.add(pair)
                }
            }
        }
        return participants.toTypedArray()
    }

    fun addParticipant(view: View?, participants: MutableList<Pair<View, String?>>) {
        if (view == null) return
        participants.add(Pair<View, String?>(view, view.transitionName))
    }
}
