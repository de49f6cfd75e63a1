/*
 * Saves a successful tutorial-category reply, null included, into GlobalConfig.courseBean for
 * SplashModel.preLoadCourseData; a failed request changes nothing.
 */
package com.garsafen.chat.ui.splash

import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.garsafen.chat.bean.TutorialsCategoryBean
import com.garsafen.network.callback.HttpCallBack
import com.garsafen.network.exception.HttpResponseException

/**
 * 网络请求回调创建 -> 获取课程数据
 */
class CourseDataCallback : HttpCallBack<TutorialsCategoryBean>() {

    override fun onSuccess(bean: TutorialsCategoryBean?) {
        GlobalConfig.courseBean = bean
    }

    override fun onError(e: HttpResponseException) {
    }
}
