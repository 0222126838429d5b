@file:JvmName("TooltipKt")

package com.dalrivan.speakly.libraries.speaklyView.view

import android.view.View
import android.view.animation.OvershootInterpolator
import com.dalrivan.speakly.libraries.speaklyView.functions.animate

/**
 * Shrinks and fades out, closes the tooltip when the animation ends, and the onPre values make it
 * start from full size and opacity.
 */
internal fun View.tooltipHide(tooltip: com.dalrivan.speakly.libraries.speaklyView.view.sTooltip.Tooltip) =
    animate(
        240L,
        scaleX = 0.5f,
        scaleY = 0.5f,
        alpha = 0f,
        interpolator = OvershootInterpolator(),
        onPre = {
            scaleX = 1f
            scaleY = 1f
            alpha = 1f
        },
        onEnd = {
            tooltip.close()
        }
    )

/**
 * Starts from half scale and transparent, then grows in with overshoot.
 */
internal fun View.tooltipShow() = animate(
    240L,
    scaleX = 1f,
    scaleY = 1f,
    alpha = 1f,
    interpolator = OvershootInterpolator(),
    onPre = {
        scaleX = 0.5f
        scaleY = 0.5f
        alpha = 0f
    }
)
