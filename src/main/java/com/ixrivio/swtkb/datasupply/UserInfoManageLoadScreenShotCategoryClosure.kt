/*
 * Replaces the contents of the shared GlobalConfig.screenShotCategoryList with the loaded
 * categories, and ignores failures.
 */
package com.ixrivio.swtkb.datasupply

import com.garsafen.chat.bean.ScreenShotCategoryBean
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException

class UserInfoManageLoadScreenShotCategoryClosure : HttpCallBack<ArrayList<ScreenShotCategoryBean>>(){
    override fun onError(e: HttpResponseException) {
        //failure
    }

    override fun onSuccess(bean: ArrayList<ScreenShotCategoryBean>?) {
        // Clearing and refilling the same list object, instead of assigning a new one, lets
        // holders of that reference see the new items. A null body leaves the old items in place.
        bean?.let {
            GlobalConfig.screenShotCategoryList.apply {
                clear()
                addAll(bean)
            }
        }
    }

}
