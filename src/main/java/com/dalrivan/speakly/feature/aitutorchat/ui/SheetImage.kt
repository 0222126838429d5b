/*
 * Names an image source: either a drawable resource ID or a URL string.
 */
package com.dalrivan.speakly.feature.aitutorchat.ui

import androidx.annotation.DrawableRes

sealed interface SheetImage {
    data class Drawable(@DrawableRes val res: Int) : SheetImage
    data class Url(val url: String) : SheetImage
}
