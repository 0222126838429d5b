/*
 * Holds four float edge offsets, with shortcuts for filling them.
 */
package com.dalrivan.speakly.core.speaklymodel.notifications

data class AnnouncementInsets(
    val top: Float,
    val bottom: Float,
    val start: Float,
    val end: Float,
) {
    companion object {
        fun all(value: Float): AnnouncementInsets =
            AnnouncementInsets(value, value, value, value)

        /**
         * symmetric(8f, 4f) yields top 8, bottom 8, start 4 and end 4.
         */
        fun symmetric(vertical: Float, horizontal: Float): AnnouncementInsets =
            AnnouncementInsets(vertical, vertical, horizontal, horizontal)
    }
}
