/*
 * Used as the result of a DisposableEffect: dispose sets the shared state back to false when the
 * effect leaves composition or restarts.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

class CommunityIntroDialogCommunityIntroDialogLambdaInlinedOnDisposeClosure9x6x2x2x0x1(
    private val state: MutableState<Boolean>
) : DisposableEffectResult {
    override fun dispose() {
        state.value = false
    }
}
