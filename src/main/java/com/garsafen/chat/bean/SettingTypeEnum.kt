package com.garsafen.chat.bean

/**
 * Entry order fixes each ordinal, so reordering changes anything that relies on ordinals.
 */
enum class SettingTypeEnum {
    USE_COURSE, // 使用教程
    CHARACTER_MARKET, // 人设市场
    BECOME_VIP, // 成为会员
    CUSTOM_CHARACTER, // 定制化人设
    CHANGE_INPUTMETHOD,
    CHANGE_KEYBOARD,
}
