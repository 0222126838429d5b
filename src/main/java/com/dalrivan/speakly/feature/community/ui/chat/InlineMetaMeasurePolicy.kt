/*
 * Lays out a message text and its meta child, placing the meta on the text's last line when it
 * fits and below the text otherwise. Child 0 must be the text and child 1 the meta. The policy
 * reads the text's TextLayoutResult from the shared MessageTextLayoutHolder, which the text's own
 * layout has to fill. While that result is null or has no lines, the stacked layout is used.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import kotlin.math.ceil
import kotlin.math.max

internal class InlineMetaMeasurePolicy(
    private val metaSpacing: Int,
    private val singleLineBottomGap: Int,
    private val multiLineBottomGap: Int,
    private val stackGap: Int,
    private val layoutHolder: MessageTextLayoutHolder,
) : MeasurePolicy {
    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, h: Int): Int =
        max(measurables[0].maxIntrinsicWidth(h), measurables[1].maxIntrinsicWidth(h))

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, h: Int): Int =
        measurables[0].minIntrinsicWidth(h) + metaSpacing + measurables[1].minIntrinsicWidth(h)

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        var start = measurables[0].measure(looseConstraints)
        var end = measurables[1].measure(looseConstraints)
        val layoutResult = layoutHolder.textLayoutState.value?.takeIf { it.multiParagraph.lineCount > 0 }
        val lastLineWidth = layoutResult?.let { ceil(it.getLineRight(it.multiParagraph.lineCount - 1)).toInt() }
        val inlineWidth = lastLineWidth?.plus(metaSpacing + end.width)
        // Inline case: the last line's right edge plus metaSpacing plus the meta width must fit
        // within maxWidth. For example, 180 + 8 + 40 = 228 fits in 300. The meta is placed at the
        // bottom-right of a box extended by a bottom gap, and that gap is larger for multi-line
        // text.
        return if (layoutResult != null && inlineWidth != null && inlineWidth <= constraints.maxWidth) {
            val lineCount = layoutResult.multiParagraph.lineCount
            val bottomGap = if (lineCount > 1) multiLineBottomGap else singleLineBottomGap
            val normalizedConstraints = max(start.width, inlineWidth)
            val width = normalizedConstraints.takeIf { it >= constraints.minWidth } ?: constraints.minWidth
            val height = start.height + bottomGap
            layout(width, height) {
                start.placeRelative(0, 0)
                end.placeRelative(width - end.width, height - end.height)
            }
        } else {
            // Stacked case: the meta sits stackGap below the text and is right-aligned. The width
            // is raised to minWidth when the content is narrower.
            val width = max(start.width, end.width).takeIf { it >= constraints.minWidth } ?: constraints.minWidth
            layout(width, start.height + stackGap + end.height) {
                start.placeRelative(0, 0)
                end.placeRelative(width - end.width, start.height + stackGap)
            }
        }
    }
}
