/*
 * Draws one segment of a segmented page indicator as a lazy-list item. The segment is a fixed-size
 * box whose outer corners are rounded only on the first and last segment. A gap follows each
 * segment except the last. All sizes and the segment count are fixed when the object is built, and
 * the list calls `invoke` once per index.
 */
package com.dalrivan.speakly.core.speaklyui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * `parents` is read at every index the list asks for, so it needs at least as many entries as the
 * list has items.
 */
class PageIndicatorItemsIndexedDefault3(
    val parents: ArrayList<Int>,
    indicator: ToolbarType.PageIndicator,
    val cornerRadius: Dp,
    val indicatorCount: Int,
    val indicatorItemWidth: Dp,
    val indicatorHeight: Dp,
    val indicatorSpaceWidth: Dp
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val itemParent = parents[index]

        // Set shape for each indicator item
        val cardShape = RectangleShape
        // With indicatorCount 4, index 0 rounds only its start corners, index 3 rounds only its
        // end corners, and indices 1 and 2 stay rectangular. With indicatorCount 1, index 0 hits
        // the first branch, so only the start side is rounded.
        val finalShape: Shape =
            when (index) {
                0 -> RoundedCornerShape(
                    topStart = cornerRadius,
                    bottomStart = cornerRadius
                )
                indicatorCount - 1 -> RoundedCornerShape(
                    topEnd = cornerRadius,
                    bottomEnd = cornerRadius
                )
                else -> cardShape
            }
        Box(
            modifier = Modifier
                .width(indicatorItemWidth)
                .height(indicatorHeight)
                .clip(finalShape)
                .background(
                    color = Color.Transparent,
                    shape = cardShape
                )
        )
        // Gaps go only between segments, so n segments take n × indicatorItemWidth + (n − 1) ×
        // indicatorSpaceWidth. For example, 3 segments of 20dp with 4dp gaps take 68dp.
        if (index < indicatorCount - 1) {
            // Empty space between items
            Spacer(modifier = Modifier.width(indicatorSpaceWidth))
        }
    }
}
