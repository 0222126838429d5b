/*
 * Bundles the five Compose colors used to style an other-products list screen.
 */
package com.dalrivan.speakly.core.speaklyui.theme

import androidx.compose.ui.graphics.Color

data class OtherProductsColors(
    val background: Color,
    val title: Color,
    val itemText: Color,
    val itemArrowTint: Color,
    val divider: Color,
)
