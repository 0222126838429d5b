/*
 * Tints the indeterminate drawable by drawing the color from resolveColor over its pixels with
 * SRC_ATOP.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.graphics.PorterDuff
import android.widget.ProgressBar
import androidx.annotation.ColorInt

fun ProgressBar.setTintColor(@ColorInt colorInt: Int) {
    this.indeterminateDrawable.setColorFilter(resolveColor(colorInt), PorterDuff.Mode.SRC_ATOP)
}
