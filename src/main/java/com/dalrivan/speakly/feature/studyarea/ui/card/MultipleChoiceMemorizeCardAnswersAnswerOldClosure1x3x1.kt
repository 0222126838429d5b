/*
 * Runs as a suspending CoroutineScope block and always fails with NullPointerException.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import kotlinx.coroutines.CoroutineScope

internal class MultipleChoiceMemorizeCardAnswersAnswerOldClosure1x3x1 : suspend (CoroutineScope) -> Unit {
    /**
     * Nothing suspends or launches here; the scope is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        throw NullPointerException()
    }
}
