package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean

/**
 * 设置列表项Bean
 *
 * @param name 显示名称
 * @param iconResId 图标资源ID
 * @param type 类型枚举
 * @param hint 提示文本
 */
class KVSettingBean(
    val name: String,
    val iconResId: Int,
    val type: SettingTypeEnum,
    val hint: String
) : BaseBean()
