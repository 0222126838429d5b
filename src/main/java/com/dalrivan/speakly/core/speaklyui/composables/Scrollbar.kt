package com.dalrivan.speakly.core.speaklyui.composables

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import unnamed.ScrollbarDrawer
import unnamed.ScrollbarPainter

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
): Modifier = this.drawWithContent(
    ScrollbarPainter(
        alphaProvider = alphaProvider,
        lazyListState = state,
        scrollbarWidth = thickness,
        scrollbarRadius = 10f,
        rightPadding = endMargin,
        topInset = topInset,
        bottomInset = bottomInset,
        color = color,
        reverseLayout = reverseLayout,
    )
)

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
): Modifier = this.drawWithContent(
    ScrollbarDrawer(
        alphaProvider = alphaProvider,
        scrollState = scrollState,
        topInset = topInset,
        bottomInset = bottomInset,
        scrollbarWidth = 10f,
        color = color
    )
)
