/*
 * A pointer handler that sorts each tap into one of two kinds: a tap near a given point, or a tap
 * anywhere else.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class ConversationIdeasTooltipConversationIdeasTooltipClosure2x1x1(
    private val anchor: Offset,
    private val onAnchorTap: () -> Unit,
    private val onOutsideTap: () -> Unit,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // The radius is half the minimum touch target width, converted to pixels. For example, a
        // 48dp target gives 24dp, which is then compared with the tap's distance from the anchor.
        detectTapGestures(onTap = { position ->
            // a tap within one touch target of the anchor counts as a tap on it
            val radius = viewConfiguration.minimumTouchTargetSize.width.toPx() / 2
            if ((position - anchor).getDistance() <= radius) onAnchorTap() else onOutsideTap()
        })
    }
}
