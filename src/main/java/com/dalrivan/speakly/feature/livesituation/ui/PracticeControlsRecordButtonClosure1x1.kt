/*
 * Installs the record button's pointer handling. When enabled, it runs a tap detector whose press
 * callback delegates to handlePress. That function checks microphone permission, emits press and
 * release interactions, and calls onPress and onRelease around the hold.
 */
package com.dalrivan.speakly.feature.livesituation.ui

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class PracticeControlsRecordButtonClosure1x1(
    private val enabled: Boolean,
    private val micPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val interactionSource: MutableInteractionSource,
    private val onPress: () -> Unit,
    private val onRelease: () -> Unit,
    private val hasPermissionState: MutableState<Boolean>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // When disabled the handler returns at once and no tap detector runs, so presses are
        // ignored.
        if (!enabled) return
        detectTapGestures(onPress = { pressPosition ->
            handlePress(
                pressPosition = pressPosition,
                micPermissionLauncher = micPermissionLauncher,
                interactionSource = interactionSource,
                onPress = onPress,
                onRelease = onRelease,
                hasPermissionState = hasPermissionState
            )
        })
    }
}
