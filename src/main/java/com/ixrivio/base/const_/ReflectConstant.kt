/*
 * Class and method names held as strings; renaming either target breaks lookups by name.
 */
package com.ixrivio.base.const_

/**
 * 反射使用的配置
 */
// 启动类
public const val CLASS_SPLASH = "com.garsafen.chat.ui.splash.SplashActivity"
public const val METHOD_SPLASH_HOT_START = "hotStart"
