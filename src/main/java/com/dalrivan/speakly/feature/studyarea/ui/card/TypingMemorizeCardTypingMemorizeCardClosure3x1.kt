/*
 * Logs the current state class and the milliseconds since createdAt each time it is launched.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.androidutils.Logger
import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.CoroutineScope

internal class TypingMemorizeCardTypingMemorizeCardClosure3x1(
    private val createdAt: Long,
    private val stateHolder: MutableState<TypingMemorizeCardState>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Example: createdAt 1000 and a clock of 3500 give 2500 ms; the value can be negative if
        // createdAt is ahead of the clock.
        val timeSinceCreation = System.currentTimeMillis() - createdAt
        Logger.logEvent("\uD83C\uDFB4 [TMC] State changed to: ${stateHolder.value::class.simpleName} (after ${timeSinceCreation}ms)")
    }
}
