/*
 * View types for the candidate bar; each string argument is discarded.
 */
package com.garsafen.chat.service.view

enum class KbViewType(value: String) {
    HELP_REPLAY("replay"),
    HELP_PROLOGUE("prologue"),
    HELP_POLISH("polish"),
    SCREEN_SHOT_REPLAY("screen_hot_replay"),
    INPUTMETHOD("inputmethod")
}
