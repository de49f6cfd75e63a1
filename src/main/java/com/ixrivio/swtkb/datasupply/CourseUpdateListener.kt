/*
 * Callback contract for receiving a pushed TutorialsViewPageBean.
 */
package com.ixrivio.swtkb.datasupply

import com.garsafen.chat.bean.TutorialsViewPageBean

interface CourseUpdateListener {
    fun update(updateBean: TutorialsViewPageBean)
}
