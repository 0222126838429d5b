package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

import com.dalrivan.speakly.core.androidutils.Resource

import kotlinx.coroutines.CoroutineScope

// Resets the animation and hides the streak recovery sheet when the result is not a success.
internal class StreakUiStreakRecoveryBottomSheetClosure1x1(
    val recoveryResult: Resource<*>,
    val streakAnimationProgress: MutableFloatState,
    val isStreakRecoveryVisible: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // On any non-success result the progress is zeroed before hiding, so a later reopening
        // starts the animation from 0.
        if (recoveryResult !is Resource.Success) {
            streakAnimationProgress.floatValue = 0f
            isStreakRecoveryVisible.value = false
        }
    }
}
