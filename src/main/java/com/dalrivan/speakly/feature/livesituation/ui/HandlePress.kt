/*
 * Handles one press. Without microphone permission it only launches the permission request.
 * Otherwise it emits a Press, calls onPress, waits for the pointer to lift, then emits the
 * matching Release and calls onRelease.
 */
package com.dalrivan.speakly.feature.livesituation.ui

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

// Asks for the microphone permission if missing; otherwise reports the press until it is released.
internal suspend fun PressGestureScope.handlePress(
    pressPosition: Offset,
    micPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    interactionSource: MutableInteractionSource,
    onPress: () -> Unit,
    onRelease: () -> Unit,
    hasPermissionState: MutableState<Boolean>
) {
    if (!hasPermissionState.value) { micPermissionLauncher.launch("android.permission.RECORD_AUDIO"); return }
    val press = PressInteraction.Press(pressPosition)
    interactionSource.emit(press)
    onPress()
    // tryAwaitRelease returns on release or on cancellation; its result is ignored, so both end
    // the press the same way.
    tryAwaitRelease()
    interactionSource.emit(PressInteraction.Release(press))
    onRelease()
}
