/*
 * Holds a tooltip's text and its anchor's top and bottom Y positions.
 */
package com.dalrivan.speakly.core.speaklyui.composables

data class TooltipInfo(
    val text: String,
    val anchorTopY: Float,
    val anchorBottomY: Float
)
