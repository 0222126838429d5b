/*
 * Picks text colours that stand out against a background and adjusts alpha. Each helper exists
 * both as a top-level function and as an Int extension that calls it.
 */
@file:JvmName("ColorsKt")
package com.synevik.library.utils.extensions

import android.graphics.Color

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

fun withAlpha(color: Int, alpha: Float): Int {
    // alpha is a fraction of full opacity: 0.5 gives 127 after truncation.
    return ColorUtils.setAlphaComponent(color, (alpha * 255).toInt())
}

/**
 * Light backgrounds get black at alpha 221, and dark ones get opaque white.
 */
fun getContrastColor(@ColorInt color: Int): Int {
    val contrastColor = if (isLightColor(color)) {
        ColorUtils.setAlphaComponent(Color.BLACK, 221) // 87%
    } else {
        ColorUtils.setAlphaComponent(Color.WHITE, 255)
    }

    return contrastColor
}

/**
 * Uses the same split as getContrastColor, but white is also at alpha 221, so both results are
 * slightly translucent.
 */
fun getSecondaryContrastColor(@ColorInt color: Int): Int {
    val complementaryColor = if (isLightColor(color)) {
        ColorUtils.setAlphaComponent(Color.BLACK, 221) // 87%
    } else {
        ColorUtils.setAlphaComponent(Color.WHITE, 221)
    }

    return complementaryColor
}

fun isLightColor(@ColorInt color: Int): Boolean {
    // Luminance runs from 0 to 1, with 0.54 as the cutoff: white (1.0) counts as light and black
    // (0.0) as dark.
    return ColorUtils.calculateLuminance(color) > 0.54
}

/** The same, called on the colour. */
@JvmName("withAlphaOf")
fun Int.withAlpha(alpha: Float): Int = withAlpha(this, alpha)

/**
 * Each extension needs its own JvmName because it compiles to a static method with the same name
 * and int parameter as the top-level function above.
 */
@JvmName("contrastColorOf")
fun Int.getContrastColor(): Int = getContrastColor(this)

@JvmName("secondaryContrastColorOf")
fun Int.getSecondaryContrastColor(): Int = getSecondaryContrastColor(this)

@JvmName("isLightColorOf")
fun Int.isLightColor(): Boolean = isLightColor(this)

/** The colour a pressed control takes: 20% darker. */
fun Int.toPressedColor(): Int = ColorUtils.blendARGB(this, Color.BLACK, 0.2f)
