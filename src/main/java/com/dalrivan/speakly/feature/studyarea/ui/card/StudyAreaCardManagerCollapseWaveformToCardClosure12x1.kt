/*
 * Suspend closure that ignores its scope, logs the class name of the holder's value, and then
 * passes that value with the saved string to StudyAreaCardManager.putState.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import com.dalrivan.speakly.core.androidutils.logEvent

/**
 * Logs the class of the holder's current state, then stores it through [StudyAreaCardManager.putState].
 */
internal class StudyAreaCardManagerCollapseWaveformToCardClosure12x1(
    private val stateHolder: MutableState<out Any?>,
    private val savedState: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the value is null, the !! throws here, so putState is never reached.
        logEvent("🎴 [CardManager] Saving state: ${stateHolder.value!!::class.simpleName}")
        StudyAreaCardManager.putState(this.stateHolder.value, this.savedState)
    }
}
