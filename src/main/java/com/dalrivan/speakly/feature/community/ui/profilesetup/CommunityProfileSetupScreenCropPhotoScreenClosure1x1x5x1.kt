/*
 * Feeds pinch, zoom and drag gestures on the crop view into a ZoomPanHandler. The handler is built
 * from the content and viewport widths and heights plus the scale and offset states. Because it
 * receives MutableState objects rather than plain values, any composable reading scale or offset
 * observes whatever the handler writes.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

import unnamed.ZoomPanHandler

internal class CommunityProfileSetupScreenCropPhotoScreenClosure1x1x5x1(
    val contentWidth: Float,
    val viewportWidth: Float,
    val contentHeight: Float,
    val viewportHeight: Float,
    val scale: MutableState<Float>,
    val offset: MutableState<Offset>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // detectTransformGestures repeats gesture detection until the pointer input scope is
        // cancelled, so this call suspends for the life of the handler.
        detectTransformGestures(
            onGesture = ZoomPanHandler(
                contentWidth,
                viewportWidth,
                contentHeight,
                viewportHeight,
                scale,
                offset
            )
        )
    }
}
