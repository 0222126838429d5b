/*
 * Clears the card's visibility flag and resets focus index to 0 when run, except during a
 * write-again pass.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class SharedCardStudyTextStudyTextUiClosure1x1(
    private val params: InputStudyTextParams?,
    private val visibilityState: MutableState<Boolean>,
    private val focusIndex: MutableIntState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null params counts as not write-again, so the reset still runs.
        if (params?.isWriteAgain != true) {
            visibilityState.value = false
            focusIndex.intValue = 0
        }
    }
}
