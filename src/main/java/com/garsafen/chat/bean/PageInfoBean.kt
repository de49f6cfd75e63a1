/*
 * Tracks a 1-based page counter: nextPage increments it, reset returns it to 1.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean

class PageInfoBean : BaseBean(){
    var page = 1
    var PAGE_SIZE = 20

    fun isFirstPage(): Boolean {
        return page == 1
    }

    fun nextPage() {
        ++page
    }

    fun reset() {
        page = 1
    }
}
