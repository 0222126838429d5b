/*
 * Provides a fixed 32 by 50 dp box that takes taps without a ripple and does nothing on click.
 */
package com.dalrivan.speakly.core.speaklyui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The caller's modifier comes before the fixed width and height, so any size it sets constrains
 * the box first and takes precedence.
 */
@Composable
fun ClickableTouchArea(
    modifier: Modifier,
) {
    // Consumes taps without any visual feedback
    Box(
        modifier = modifier
            .width(32.dp)
            .height(50.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {}
            )
    )
}
