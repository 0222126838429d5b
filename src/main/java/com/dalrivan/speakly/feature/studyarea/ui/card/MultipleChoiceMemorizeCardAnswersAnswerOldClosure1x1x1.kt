/*
 * A suspend function object over a CoroutineScope whose invoke always throws NullPointerException.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import kotlinx.coroutines.CoroutineScope

internal class MultipleChoiceMemorizeCardAnswersAnswerOldClosure1x1x1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw NullPointerException()
    }
}
