/*
 * Blends two colors channel by channel. Set startColor and endColor, then call extractChannels
 * before interpolate. Until extractChannels runs, every cached channel is 0 and the blend is
 * black.
 */
package com.synevik.library.utils.views.chat_bot_views.date

import android.graphics.Color

internal class HcLinearGradient {
    var startColor = 0
    var endColor = 0

    private var startR = 0
    private var startB = 0
    private var startG = 0
    private var endR = 0
    private var endB = 0
    private var endG = 0

    /**
     * A ratio of 0 gives the start color and 1 gives the end color. Adding 0.5 rounds to the
     * nearest value: with startR 0, endR 255 and ratio 0.5, the red channel is 127.5 + 0.5 = 128.
     * Alpha is dropped, so the result is always opaque.
     */
    fun interpolate(ratio: Float): Int {
        return Color.rgb(
            ((endR - startR) * ratio + 0.5 + startR).toInt(),
            ((endG - startG) * ratio + 0.5 + startG).toInt(),
            ((endB - startB) * ratio + 0.5 + startB).toInt()
        )
    }

    fun extractChannels() {
        startR = Color.red(startColor)
        startB = Color.blue(startColor)
        startG = Color.green(startColor)
        endR = Color.red(endColor)
        endB = Color.blue(endColor)
        endG = Color.green(endColor)
    }
}
