/*
 * A MeasurePolicy that places its first child at the top, shifted sideways by fraction. The layout
 * takes the full maximum width and the child's height.
 */
package com.dalrivan.speakly.feature.learningjourney.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

internal class JourneyMainSectionFractionPositionedClosure1x1(
    val fraction: Float
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Zero minimums let the child be narrower than the slot. Otherwise no width would be free
        // and fraction would have no effect.
        val childConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        // Any children after the first are neither measured nor placed.
        val placeable = measurables.firstOrNull()?.measure(childConstraints)
        val totalWidth = constraints.maxWidth
        return if (placeable == null) {
            layout(totalWidth, 0) {}
        } else {
            val height = placeable.height
            layout(totalWidth, height) {
                // Shifts the child horizontally by the given fraction of the free width
                val offsetX = ((totalWidth - placeable.width) * fraction).toInt()
                placeable.placeRelative(offsetX, 0)
            }
        }
    }
}
