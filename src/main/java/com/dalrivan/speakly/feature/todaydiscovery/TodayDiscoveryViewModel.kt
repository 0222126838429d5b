/*
 * Drives today's discovery screen. Three coroutines start together at creation. The first reads
 * the user's settings, requests today's discovery for that language and turns the reply into an
 * ordered message list. The second watches completed tasks to learn whether today's discovery
 * points were already earned. The third loads the daily points and goal. completionState goes from
 * Idle to Loading to Done. updateCompletionState can jump straight to Done, and onCompleteClick
 * starts the end request, but only after the first coroutine has stored languageId and
 * discoveryId.
 */
package com.dalrivan.speakly.feature.todaydiscovery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepository
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.todaydiscovery.model.DiscoveryMessage
import com.dalrivan.speakly.feature.todaydiscovery.repository.TodayDiscoveryRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.math.min

/**
 * The navigator is passed in through Factory.create, and the other dependencies are injected.
 */
@HiltViewModel(assistedFactory = TodayDiscoveryViewModel.Factory::class)
class TodayDiscoveryViewModel @AssistedInject constructor(
    @Assisted internal val navigator: TodayDiscoveryNavigator,
    private val userRepository: UserRepository,
    private val studyRepository: StudyRepository,
    internal val todayDiscoveryRepository: TodayDiscoveryRepository
) : ViewModel() {

    /**
     * Starts true and is cleared when settings are missing, on success and on error. Other
     * Resource kinds leave it unchanged.
     */
    private val isLoading = MutableStateFlow(true)
    val isLoadingFlow: StateFlow<Boolean> = isLoading.asStateFlow()

    internal val messages = MutableStateFlow<List<DiscoveryMessage>>(emptyList())
    internal val messageIndex = MutableStateFlow(0)
    internal val completionState = MutableStateFlow<CompletionState>(CompletionState.Idle)
    val completionStateFlow: StateFlow<CompletionState> = completionState.asStateFlow()

    /**
     * Recomputed whenever the messages, the index or the completion state changes. Eager sharing
     * keeps it current from construction, starting from an empty list.
     */
    val visibleMessages: StateFlow<List<DiscoveryMessage>> = combine(
        messages,
        messageIndex,
        completionState,
        TodayDiscoveryViewModelVisibleMessagesClosure()
    ).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Becomes true once the index reaches the last position. For example, with 5 messages it is
     * true at index 4 or more. An empty list always gives false.
     */
    val isReadyToComplete = combine(
        messages,
        messageIndex
    ) { list, index ->
        list.isNotEmpty() && index >= (list.size - 1).coerceAtLeast(0)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val hasEarnedPoints = MutableStateFlow(false)
    val hasEarnedPointsFlow: StateFlow<Boolean> = hasEarnedPoints.asStateFlow()

    private val dailyPoints = MutableStateFlow(0)
    val dailyPointsFlow = dailyPoints.asStateFlow()

    private val dailyGoal = MutableStateFlow(0)
    val dailyGoalFlow = dailyGoal.asStateFlow()

    /**
     * Both are set only on the load path. If settings are missing or the load fails they stay
     * null, and onCompleteClick returns without doing anything.
     */
    private var languageId: Long? = null
    private var discoveryId: String? = null

    init {
        viewModelScope.launch {
            val flang = userRepository.fetchSettings()
            if (flang == null) {
                logEvent("TodayDiscovery: no flang available")
                isLoading.value = false
                return@launch
            }
            languageId = flang.id
            todayDiscoveryRepository.createTodayDiscovery(flang.id).collect {
                when (it) {
                    is Resource.Success -> {
                        val response = it.data
                        logEvent("TodayDiscovery response: $response")
                        val topic = response.culturalTopic
                        discoveryId = response.culturalTopic
                        // The order is initial AI, optional topic, foreign AI, optional translated
                        // topic, then end AI. That gives 3 to 5 messages, with null or blank
                        // optional texts dropped.
                        messages.value = buildList {
                            add(DiscoveryMessage.Ai(response.initialMessage))
                            response.message?.takeIf { msg -> msg.isNotBlank() }?.let {
                                add(DiscoveryMessage.Topic(it, topic))
                            }
                            add(DiscoveryMessage.Ai(response.foreignMessage))
                            response.translatedMessage?.takeIf { msg -> msg.isNotBlank() }?.let {
                                add(DiscoveryMessage.Topic(it, topic))
                            }
                            add(DiscoveryMessage.Ai(response.endMessage))
                        }
                        // Reveal at most the first three messages up front
                        messageIndex.value = min(2, (messages.value.size - 1).coerceAtLeast(0))
                        isLoading.value = false
                        // With 3 messages the index lands on 2, the last one, so earned points can
                        // move the state straight to Done. With 5 messages it lands on 2 of 4, and
                        // completion waits for more to be revealed.
                        updateCompletionState()
                    }

                    is Resource.Error -> {
                        // The messages stay empty, so isReadyToComplete stays false and no
                        // completion is possible.
                        this.logEvent("TodayDiscovery error: " + it.throwable)
                        isLoading.value = false
                    }

                    else -> {}
                }
            }
        }

        // Observe whether today's discovery points were already earned
        viewModelScope.launch {
            studyRepository.getCompletedTasks().collect {
                when (it) {
                    is Resource.Success -> {
                        hasEarnedPoints.value = it.data.todayDiscoveryPoints > 0
                        // The task result may arrive before or after the messages load, so both
                        // paths re-check completion.
                        updateCompletionState()
                    }

                    else -> {}
                }
            }
        }

        viewModelScope.launch {
            val settings = userRepository.fetchPlans()

            // Missing plans or motivation fall back to 0.
            dailyPoints.value = settings?.userMotivation?.dailyPoints ?: 0
            dailyGoal.value = settings?.userMotivation?.dailyGoal ?: 0
        }
    }

    /**
     * Only moves from Idle to Done, and never changes Loading or Done. It uses the same last-index
     * test as isReadyToComplete and also needs points already earned.
     */
    internal fun updateCompletionState() {
        if (hasEarnedPoints.value
            && completionState.value is CompletionState.Idle
            && messages.value.isNotEmpty()
            && messageIndex.value >= (messages.value.size - 1).coerceAtLeast(0)
        ) {
            completionState.value = CompletionState.Done
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(navigator: TodayDiscoveryNavigator): TodayDiscoveryViewModel
    }

    /**
     * Idle becomes Loading on click. Success then leads to Done, and an error returns it to Idle.
     */
    sealed class CompletionState {
        object Idle : CompletionState()
        object Loading : CompletionState()
        object Done : CompletionState()
    }

    private companion object

    /**
     * Taps are ignored until the load has succeeded, while a request is Loading, and after Done.
     * If points were already earned, no request is sent.
     */
    fun onCompleteClick() {
        val langId = languageId ?: return
        val id = discoveryId ?: return
        if (completionState.value !is CompletionState.Idle) return

        if (hasEarnedPoints.value) {
            completionState.value = CompletionState.Done
            return
        }

        // Loading is set before launching, so a second tap is rejected by the Idle check.
        completionState.value = CompletionState.Loading
        viewModelScope.launch(block = TodayDiscoveryViewModelOnCompleteClickClosure(this, langId, id))
    }
}
