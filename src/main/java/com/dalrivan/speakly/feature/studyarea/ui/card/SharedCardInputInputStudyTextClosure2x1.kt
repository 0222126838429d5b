package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Resets visibility state when not in write-again mode.
 */
internal class SharedCardInputInputStudyTextClosure2x1(
    private val params: InputStudyTextParams?,
    private val visibleState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null params counts as not write-again, so visibility is cleared then too.
        if (params?.isWriteAgain != true) {
            visibleState.value = false
        }
    }
}
