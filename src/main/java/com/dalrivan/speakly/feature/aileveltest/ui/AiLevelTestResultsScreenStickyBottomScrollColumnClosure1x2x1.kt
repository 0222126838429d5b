/*
 * Measure policy for exactly two stacked children that keeps the layout at least minHeight tall
 * and hands the leftover space to the placement block as scrollH.
 */
package com.dalrivan.speakly.feature.aileveltest.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import unnamed.PlacementBlock

internal class AiLevelTestResultsScreenStickyBottomScrollColumnClosure1x2x1(val gap: Int, val minHeight: Int) : MeasurePolicy {
    override fun f(
        scope: MeasureScope,
        list: List<Measurable>,
        constraints: Long,
    ): MeasureResult {
        val fixed = Constraints.a(constraints, 0, 0, 0, 0, 11)
        // Only the first two children are read, both with the same constraints; fewer than two
        // throws, and extra children are ignored.
        val p0 = list[0].c0(fixed)
        val p1 = list[1].c0(fixed)
        // Height is the children's total plus the gap, but no less than minHeight.
        val desired = p0.e + p1.e + gap
        val h = maxOf(minHeight, desired)
        // Since h is at least desired, scrollH is never below gap; for example, p0.e 100, p1.e 50,
        // gap 16 and minHeight 300 give h 300 and scrollH 150.
        val scrollH = h - p0.e - p1.e
        // Width is the larger of the two children's d values.
        val w = maxOf(p0.d, p1.d)
        return scope.D1(w, h, PlacementBlock(p0, p1, scrollH, 1.toByte()))
    }
}
