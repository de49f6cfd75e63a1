/*
 * Concrete entry activity inheriting all response handling from WXCustomEntryActivity.
 */
package com.garsafen.chat.wxapi

class WXEntryActivity : WXCustomEntryActivity() {
}
