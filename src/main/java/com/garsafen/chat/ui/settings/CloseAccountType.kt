/*
 * Status codes for logoff requests; the close screen sends CLOSE_ACCOUNT.
 */
package com.garsafen.chat.ui.settings

enum class CloseAccountType(val value : Int){

    CLOSE_ACCOUNT(1),//注销账号
    CANCEL_CLOSE_ACCOUNT(2);//取消注销
}
