/*
 * Three trace categories, each carrying the string stored in ctegory.
 */
package com.ixrivio.swtkb.datasupply.const_

enum class TraceEnum(var ctegory: String) {
    /**
     *数字人
     */
    FIGURE("digit_human"),

    /**
     *作品广场
     */
    WORKS_SQUARE("square"),

    /**
     *AI视频广场
     */
    AI_VIDEO_SQUARE("video_square")

}
