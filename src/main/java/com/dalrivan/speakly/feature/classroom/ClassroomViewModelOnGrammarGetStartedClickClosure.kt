/*
 * Logs the start of a grammar topic. It also reports an error when the language of the loaded
 * topics no longer matches the user's current language.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.feature.grammarpractice.topics.GrammarTopic
import kotlinx.coroutines.CoroutineScope

internal class ClassroomViewModelOnGrammarGetStartedClickClosure(
    private val model: ClassroomViewModel,
    private val topic: GrammarTopic,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the refreshed user is null, userBlang is null, and it is then reported as a mismatch
        // whenever lastBlang is not null.
        val userBlang = model.userRepository.refreshUser()?.code
        scope.logEvent("[grammar-topics] get started topic=\"${topic.title}\" topicsBlang=${model.lastBlang} userBlang=$userBlang")

        // For example, if the topics were loaded for one code and the user has since switched to
        // another, the error is logged, but nothing else is done.
        if (userBlang != model.lastBlang) {
            model.analytics.logError(
                message = "GrammarPractice. Topics language mismatch at start: " +
                    "topicsBlang=${model.lastBlang}, userBlang=$userBlang, topic=\"${topic.title}\""
            )
        }
    }
}
