/*
 * Suspend closure that ignores its scope and passes the holder's value with the saved string to
 * StudyAreaCardManager.putState; the value is read when the closure runs, not when it is built.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the holder's current state through [StudyAreaCardManager.putState].
 */
internal class StudyAreaCardManagerCollapseWaveformToCardClosure10x1x1(
    private val stateHolder: MutableState<out Any?>,
    private val savedState: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        StudyAreaCardManager.putState(this.stateHolder.value, this.savedState)
    }
}
