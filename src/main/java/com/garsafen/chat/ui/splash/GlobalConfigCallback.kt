/*
 * Reports the global-config request through the LiveData made by SplashModel.getGlobalConfig: -1
 * on error, or 1 once a non-null config is stored in GlobalConfig.configBean. The config is then
 * written to MMKV on a background executor. A null config posts nothing, so observers get no
 * value.
 */
package com.garsafen.chat.ui.splash

import androidx.lifecycle.MutableLiveData
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.ThreadUtils
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.garsafen.chat.bean.GlobalConfigBean
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException

/**
 * 网络请求回调创建 -> 获取全局配置
 */
class GlobalConfigCallback(private val data: MutableLiveData<Int>) :
    HttpCallBack<GlobalConfigBean>() {
    override fun onError(e: HttpResponseException) {
        data.postValue(-1)
    }

    override fun onSuccess(config: GlobalConfigBean?) {
        config?.let {
            GlobalConfig.configBean = it
            data.postValue(1)
            ThreadUtils.executor.execute { cacheGlobalConfig(it) }
        }
    }

    companion object {
        private fun cacheGlobalConfig(globalConfig: GlobalConfigBean) {
            MMKVUtil.setInformation("key_mm_cache_global_config", globalConfig)
        }
    }
}
