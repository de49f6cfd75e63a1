/*
 * Entry animations that AbstractFragmentDialog maps to window animation styles.
 */
package com.ixrivio.base.dialog

enum class FragmentDialogAnimType {

    FADE_IN,

    BOTTOM_IN,

    TOP_IN,

    LEFT_IN,

    RIGHT_IN;

}
