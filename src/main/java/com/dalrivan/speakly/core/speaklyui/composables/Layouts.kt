/*
 * Lays out content in two staggered columns with the given spacing; StaggeredGridMeasurePolicy
 * does all the measuring and placing.
 */
package com.dalrivan.speakly.core.speaklyui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Dp

@Composable
fun StaggeredTwoColumnGrid(
    modifier: Modifier,
    horizontalSpacing: Dp,
    verticalSpacing: Dp,
    content: @Composable () -> Unit
) {
    // The policy is kept across recompositions and is rebuilt only when a spacing value changes.
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = remember(horizontalSpacing, verticalSpacing) { StaggeredGridMeasurePolicy(horizontalSpacing, verticalSpacing) }
    )
}
