/*
 * CardView helpers for corner-radius animation and colour-resource backgrounds.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.animation.ValueAnimator
import androidx.annotation.ColorRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

/**
 * Animates from the current radius to the given one, 240 ms by default, writing each value back to
 * the card.
 */
fun CardView.animateCorners(duration: Long = 240, radius: Float): ValueAnimator =
    animateFloat(duration = duration,
        from = this.radius, to = radius,
        onProgress = { _, value ->
            this.radius = value
        }
    )

fun CardView.setCardBackgroundColorRes(@ColorRes colorRes: Int) =
    setCardBackgroundColor(ContextCompat.getColor(context, colorRes))
