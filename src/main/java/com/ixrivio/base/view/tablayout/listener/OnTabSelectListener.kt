/*
 * Callback pair that receives a tab position on selection and again on reselection.
 */
package com.ixrivio.base.view.tablayout.listener

interface OnTabSelectListener {
    fun onTabSelect(position: Int)

    fun onTabReselect(position: Int)
}
