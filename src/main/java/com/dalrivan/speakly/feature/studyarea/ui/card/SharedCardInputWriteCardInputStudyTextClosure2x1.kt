/*
 * Resets the finished flag to false when no params are given or write-again mode is off; in
 * write-again mode the flag keeps its current value.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

internal class SharedCardInputWriteCardInputStudyTextClosure2x1(
    private val inputStudyTextParams: InputStudyTextParams?,
    private val finishedState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (inputStudyTextParams == null || !inputStudyTextParams.isWriteAgain)
            finishedState.value = false
    }
}
