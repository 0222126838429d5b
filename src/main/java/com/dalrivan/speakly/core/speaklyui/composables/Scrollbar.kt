package com.dalrivan.speakly.core.speaklyui.composables

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

/**
 * Draws a scrollbar over the content of a lazy list. The corner radius is fixed at 10, and the
 * alpha is read through a lambda, so fading it only needs a redraw, not a recomposition.
 */
fun Modifier.lazyListScrollbar(
    state: LazyListState,
    alphaProvider: () -> Float,
    color: Color,
    thickness: Float,
    endMargin: Float = 0f,
    topInset: Float? = null,
    bottomInset: Float? = null,
    reverseLayout: Boolean = false,
): Modifier = this.drawWithContent {
    // Content is drawn first so the thumb lands on top of it.
    drawContent()
    val alpha = alphaProvider()
    if (alpha <= 0f) return@drawWithContent
    val layoutInfo = state.layoutInfo
    val visibleItems = layoutInfo.visibleItemsInfo
    val totalCount = layoutInfo.totalItemsCount
    // Draws only when some items are off screen or the list can still scroll either way;
    // otherwise everything fits and no thumb is shown.
    if (visibleItems.isEmpty() || totalCount <= 1) return@drawWithContent
    if (visibleItems.size >= totalCount && !state.canScrollForward && !state.canScrollBackward) return@drawWithContent
    val topPx = (topInset ?: 0f).dp.toPx()
    val trackLength = (size.height - topPx - (bottomInset ?: 0f).dp.toPx()).coerceAtLeast(1f)
    // The thumb is estimated from the laid-out items: the upper median visible item size stands
    // for the items not laid out yet, plus the gap between the last two items (floored at zero).
    val sortedSizes = visibleItems.map { it.size }.sorted()
    val medianSize = sortedSizes[sortedSizes.size / 2].toFloat().coerceAtLeast(1f)
    val gap = if (visibleItems.size >= 2) {
        val last = visibleItems.last()
        val previous = visibleItems[visibleItems.size - 2]
        (last.offset - previous.offset - previous.size).toFloat().coerceAtLeast(0f)
    } else {
        0f
    }
    val itemExtent = (medianSize + gap).coerceAtLeast(1f)
    val firstItem = visibleItems.first()
    val firstExtent = (firstItem.size + gap).coerceAtLeast(1f)
    // Fractional index: an item 100px tall scrolled 50px past index 3 gives position 3.5.
    val position = maxOf(0f, state.firstVisibleItemScrollOffset / firstExtent) + firstItem.index
    val scrollableItems = (totalCount - trackLength / itemExtent).coerceAtLeast(1f)
    var progress = (position / scrollableItems).coerceIn(0f, 1f)
    // At either end the thumb snaps to that end, so estimation error never leaves it short of the
    // edge.
    progress = if (reverseLayout) {
        if (!state.canScrollBackward) 1f else if (!state.canScrollForward) 0f else 1f - progress
    } else {
        if (!state.canScrollForward) 1f else if (!state.canScrollBackward) 0f else progress
    }
    val contentLength = (totalCount * medianSize + (totalCount - 1) * gap).coerceAtLeast(1f)
    // Thumb keeps the track-to-content ratio, at least 32dp and at most the track.
    val thumbLength = (trackLength / contentLength * trackLength).coerceAtLeast(32.dp.toPx()).coerceAtMost(trackLength)
    drawThumb(color.copy(alpha = alpha), thickness.dp.toPx(), endMargin.dp.toPx(), topPx + (trackLength - thumbLength) * progress, thumbLength)
}

/**
 * Draws a scrollbar for a plain ScrollState. The width is fixed at 10 and cannot be set by the
 * caller.
 */
fun Modifier.scrollStateScrollbar(
    scrollState: ScrollState,
    alphaProvider: () -> Float,
    color: Color,
    bottomInset: Float,
    topInset: Float = 0f,
): Modifier = this.drawWithContent {
    // Draws the wrapped content first so the thumb is painted on top of it.
    drawContent()
    val alpha = alphaProvider()
    // A fully faded scrollbar, or content that does not scroll, draws nothing.
    val maxScroll = scrollState.maxValue
    if (alpha <= 0f || maxScroll <= 0) return@drawWithContent
    val topPx = topInset.dp.toPx()
    val trackLength = (size.height - topPx - bottomInset.dp.toPx()).coerceAtLeast(1f)
    // Thumb height follows viewport/content: viewport 800, maxScroll 800, track 780 gives 390.
    val contentHeight = (size.height + maxScroll).coerceAtLeast(1f)
    val thumbLength = (size.height / contentHeight * trackLength).coerceAtLeast(32.dp.toPx()).coerceAtMost(trackLength)
    val fraction = (scrollState.value.toFloat() / maxScroll).coerceIn(0f, 1f)
    drawThumb(color.copy(alpha = alpha), 10.dp.toPx(), 0f, topPx + (trackLength - thumbLength) * fraction, thumbLength)
}

/** The thumb at the right edge, inset by endPx, with fully rounded 10dp corners. */
private fun ContentDrawScope.drawThumb(color: Color, width: Float, endPx: Float, top: Float, length: Float) {
    val radius = 10.dp.toPx()
    drawRoundRect(
        color = color,
        topLeft = Offset(size.width - width - endPx, top),
        size = Size(width, length),
        cornerRadius = CornerRadius(radius, radius),
    )
}
