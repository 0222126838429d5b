/*
 * Builds the list of practice topics a learner can choose from and publishes it in topics, where
 * null means still loading. In normal mode the list is filled at once from the other topics of the
 * practice cached in the chat repository. In replacement mode a coroutine fetches the practice
 * history for the user's learning language and offers every topic except the one being replaced. A
 * missing language or a failed fetch sends the navigator back instead.
 */
package com.dalrivan.speakly.feature.aitutorchat

import com.dalrivan.speakly.core.androidutils.logEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.aitutorchat.model.ConversationPracticeResponse
import com.dalrivan.speakly.feature.aitutorchat.model.TopicPreview
import com.dalrivan.speakly.feature.aitutorchat.repository.AiTutorChatRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = TopicListViewModel.Factory::class)
class TopicListViewModel @AssistedInject constructor(
    @Assisted internal val navigator: AiTutorChatNavigator,
    @Assisted internal val isReplacement: Boolean,
    internal val chatRepository: AiTutorChatRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Starts as null so observers can tell loading apart from an empty list; only replacement mode
     * stays null until history arrives.
     */
    private val mutableTopics =
        MutableStateFlow<List<TopicPreview>?>(null)
    val topics: StateFlow<List<TopicPreview>?> = mutableTopics.asStateFlow()

    private val mutableSession =
        MutableStateFlow<ConversationPracticeResponse?>(null)

    @Suppress("unused")
    val session = mutableSession.asStateFlow()

    /**
     * Set on each successful history fetch in replacement mode; the normal path leaves it null.
     */
    var currentResponse: ConversationPracticeResponse? = null

    init {
        val response = chatRepository.practice
        if (isReplacement) {
            // The topic being replaced is left out of the offered list
            val replacedTopicId = response?.todayTopic?.id
            viewModelScope.launch {
                // The settings id is passed as the language for the history request; without it
                // nothing can be fetched, so the screen is left.
                val learningLang = userRepository.fetchSettings()?.id
                if (learningLang == null) {
                    navigator.navigateBack()
                    return@launch
                }

                chatRepository.fetchPracticeHistory(learningLang).collect { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            val history = resource.data
                            currentResponse = history

                            // Example: today topic 7 with others 3 and 9 gives 7, 3, 9, and
                            // replacing 7 offers previews for 3 and 9 only.
                            val availableTopics = history.allTopics()
                                .filter { it.id != replacedTopicId }
                            mutableTopics.value = ConversationPracticeResponse.toTopicPreviews(availableTopics)
                        }

                        is Resource.Error -> {
                            this@launch.logEvent("TopicList: replacement session error: " + resource.throwable)
                            navigator.navigateBack()
                        }

                        else -> Unit
                    }
                }
            }
        } else {
            // No cached practice, or one without other topics, yields an empty list rather than
            // null, so this path never leaves the screen loading.
            mutableTopics.value = response?.let {
                ConversationPracticeResponse.toTopicPreviews(it.otherTopics ?: emptyList())
            } ?: emptyList()
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            navigator: AiTutorChatNavigator,
            isReplacement: Boolean
        ): TopicListViewModel
    }
}
