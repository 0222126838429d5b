/*
 * Measures only the first child with the incoming constraints and reports that child's height
 * through the callback. It then lays out a box at the full max width and the child's height,
 * shifting the child down by the paddings.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

internal class ClassroomHeaderHeaderClosure4x1(
    private val onWidthMeasured: (Float) -> Unit,
    private val startPadding: Float,
    private val endPadding: Float
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Throws if there are no children, so at least one is required.
        val timeCostPlaceable = measurables.first().measure(constraints)
        val diameter = timeCostPlaceable.height
        val radius = diameter / 2f
        onWidthMeasured(diameter.toFloat())
        return layout(constraints.maxWidth, diameter) {
            // The y value reduces to (startPadding + endPadding) / 2; for example, height 40 with
            // paddings 8 and 12 gives 20 - (40 - 20) / 2 = 10.
            timeCostPlaceable.place(
                x = 0,
                y = radius.minus(diameter.minus(startPadding.plus(endPadding)).div(2))
                    .toInt()
            )
        }
    }
}
