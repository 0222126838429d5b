/*
 * Measures every child at half the width left after the horizontal gap, then places the children
 * in order, each at the top of whichever column is shorter (ties go left). The reported size is
 * the full maximum width and the taller column's height.
 */
package com.dalrivan.speakly.core.speaklyui.composables

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

internal class StaggeredGridMeasurePolicy(
    val horizontalSpacing: Dp,
    val verticalSpacing: Dp
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val horizontalSpacingPx = horizontalSpacing.roundToPx()
        val verticalSpacingPx = verticalSpacing.roundToPx()

        // Example: maxWidth 300 and a 12 px gap give 144 px columns, with the second column
        // starting at x = 156.
        val columnWidth = ((constraints.maxWidth - horizontalSpacingPx) / 2).coerceAtLeast(0)

        val placeables = measurables.map { measurable ->
            measurable.measure(constraints.copy(minWidth = columnWidth, maxWidth = columnWidth))
        }

        val columnHeights = IntArray(2) { 0 }
        val placementOffsets = mutableListOf<Pair<Int, Int>>()

        // Each item goes into the column that is currently shorter.
        placeables.forEach { placeable ->
            val columnIndex = if (columnHeights[0] <= columnHeights[1]) 0 else 1
            val x = if (columnIndex == 0) 0 else columnWidth + horizontalSpacingPx
            val y = columnHeights[columnIndex]

            placementOffsets.add(x to y)
            // Column heights include a trailing gap after every item. With items 100, 40 and 50 px
            // tall and a 12 px gap, the columns end at 112 and 114, with the last two items
            // sharing column 1.
            columnHeights[columnIndex] += placeable.height + verticalSpacingPx
        }

        val totalWidth = constraints.maxWidth
        // Removes that one trailing gap, giving 102 in the example, while an empty grid keeps
        // height 0.
        val totalHeight = columnHeights.max() - if (placeables.isEmpty()) 0 else verticalSpacingPx

        return layout(width = totalWidth, height = totalHeight.coerceAtLeast(0)) {
            placeables.forEachIndexed { index, placeable ->
                val (x, y) = placementOffsets[index]
                placeable.placeRelative(x, y)
            }
        }
    }
}
