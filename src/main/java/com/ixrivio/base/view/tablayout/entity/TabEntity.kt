/*
 * Holds one tab's title and two Int icon values, one for the selected state and one for the
 * unselected state.
 */
package com.ixrivio.base.view.tablayout.entity

data class TabEntity(val title: String, val selectedIcon: Int, val unSelectedIcon: Int)
