/*
 * Logs, at launch, when the card was created and which state class it started in, and adds a
 * warning line when that state is Skipped; nothing is changed.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.androidutils.Logger
import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.CoroutineScope

internal class TypingMemorizeCardTypingMemorizeCardClosure2x1(
    private val createdAt: Long,
    private val stateHolder: MutableState<TypingMemorizeCardState>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The same createdAt is subtracted from System.currentTimeMillis in the state-change
        // logger, so it should be in epoch milliseconds.
        Logger.logEvent("\uD83C\uDFB4 [TMC] Card created at $createdAt")
        Logger.logEvent("\uD83C\uDFB4 [TMC] Initial state: ${stateHolder.value::class.simpleName}")

        // Check if this is Skipped state (shouldn't be on first composition)
        if (stateHolder.value is TypingMemorizeCardState.Skipped) {
            Logger.logEvent("\u26A0\uFE0F [TMC] WARNING: Card initialized with Skipped state!")
        }
    }
}
