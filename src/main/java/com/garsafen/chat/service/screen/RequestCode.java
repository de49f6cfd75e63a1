/*
 * Integer request codes that tell screen-capture and audio-recording permission results apart.
 */
package com.garsafen.chat.service.screen;

public interface RequestCode {
    /**
     * 请求屏幕录制权限的请求码。
     */
    int START_MEDIA_PROJECTION = 0;

    /**
     * 请求录制音频权限的请求码。
     */
    int RECORD_AUDIO = 1;

}
