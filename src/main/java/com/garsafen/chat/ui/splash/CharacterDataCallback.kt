/*
 * Stores the persona category list from a successful reply in GlobalConfig.characters, replacing
 * any earlier value even with null; errors leave the previous list untouched.
 */
package com.garsafen.chat.ui.splash

import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.garsafen.chat.bean.CategoryBean
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException

class CharacterDataCallback : HttpCallBack<List<CategoryBean>>() {
    override fun onCompleteOk() {
        super.onCompleteOk()
    }

    override fun onError(e: HttpResponseException) {

    }

    override fun onSuccess(bean: List<CategoryBean>?) {
        GlobalConfig.characters = bean
    }
}
