/*
 * Reports the vertical bounds of a laid-out element in root coordinates to a callback.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

internal class CommunityChatScreenMessagesListClosure15x2x1x3x1x1(
    private val onBounds: (top: Float, bottom: Float) -> Unit
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coords: LayoutCoordinates) {
        // The origin mapped to root gives the top edge, and adding the height gives the bottom, so
        // top 120 and height 80 give bottom 200.
        val top = coords.localToRoot(Offset.Zero).y
        val bottom = top + coords.size.height
        onBounds(top, bottom)
    }
}
