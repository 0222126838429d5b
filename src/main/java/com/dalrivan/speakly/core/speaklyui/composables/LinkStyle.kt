/*
 * A link is styled either the default way or with one given colour.
 */
package com.dalrivan.speakly.core.speaklyui.composables

import androidx.compose.ui.graphics.Color

sealed class LinkStyle {
    object Default : LinkStyle()
    data class CustomColor(val color: Color) : LinkStyle()
}
