/*
 * Starts a new practice session when the user asks to repeat a topic. The settings id is used as
 * the language, and missing settings navigate back. It then collects the whole practice-history
 * flow and keeps the last successful response. If there is no response or it has no today topic,
 * it navigates back. The topic passed in is swapped into the response before startChat only if its
 * id appears among the response's topics.
 */
package com.dalrivan.speakly.feature.aitutorchat

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.feature.aitutorchat.model.ConversationPracticeResponse
import com.dalrivan.speakly.feature.aitutorchat.model.Topic
import kotlinx.coroutines.CoroutineScope

/**
 * User pressed “Repeat Topic” button.
 * Starts a new session, keeping the given topic if the new set contains it.
 */
internal class AiTutorChatViewModelOnRepeatTopicClickClosure(
    private val viewModel: AiTutorChatViewModel,
    private val topic: Topic?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val language = viewModel.userRepository.fetchSettings()?.id ?: run {
            viewModel.navigator.navigateBack()
            return
        }
        var collected: ConversationPracticeResponse? = null
        // Collects until the flow completes. Each Success overwrites collected, so the last one
        // wins. Errors are logged and do not stop collection.
        viewModel.aiTutorChatRepository.fetchPracticeHistory(language)
            .collect { resource ->
                when (resource) {
                    is Resource.Success -> collected = resource.data
                    is Resource.Error ->
                        scope.logEvent("RepeatTopic createConversationPractice error: " + resource.throwable)
                    else -> {}
                }
            }
        val response = collected
        // Covers both cases: no success arrived at all, or the response has no today topic.
        if (response?.todayTopic == null) {
            viewModel.navigator.navigateBack()
            return
        }
        // The new session may not have the topic that the user is currently studying.
        val repeatTopicInNewSet = topic?.takeIf { t ->
            response.allTopics().isNotEmpty() && response.allTopics().any { it.id == t.id }
        }
        scope.logEvent("RepeatTopic: newSessionId=${response.id}, " +
                "repeatTopicInNewSet=${repeatTopicInNewSet != null}")
        // Example: a topic with id 7 that appears in allTopics starts the chat with
        // replaceTopic(topic). A null topic, or an id not in the set, starts the unchanged
        // response.
        viewModel.startChat(
            if (repeatTopicInNewSet != null) response.replaceTopic(repeatTopicInNewSet) else response
        )
    }
}
