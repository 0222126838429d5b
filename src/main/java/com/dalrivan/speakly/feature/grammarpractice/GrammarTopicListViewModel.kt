/*
 * Backs a screen listing grammar topics the user can switch practice to. The list comes from a
 * cached recommendation when there is one, otherwise from observing the recommendation for the
 * fetched user; either way the topic now being practiced is removed. A tapped topic is held as
 * pending, and confirming writes it and a raised loading flag into the practice repository, then
 * waits for that flag to drop before navigating back. Read-only StateFlows expose each private
 * mutable flow to the UI.
 */
package com.dalrivan.speakly.feature.grammarpractice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.grammarpractice.repository.GrammarPracticeRepository
import com.dalrivan.speakly.feature.grammarpractice.topics.GrammarRepository
import com.dalrivan.speakly.feature.grammarpractice.topics.GrammarTopic
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = GrammarTopicListViewModel.Factory::class)
class GrammarTopicListViewModel @AssistedInject constructor(
    @Assisted private val navigator: GrammarPracticeNavigator,
    private val grammarRepository: GrammarRepository,
    private val practiceRepository: GrammarPracticeRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Null means not loaded yet, which differs from an empty list left after filtering.
     */
    private val mutableTopics = MutableStateFlow<List<GrammarTopic>?>(null)
    val topics: StateFlow<List<GrammarTopic>?> = mutableTopics.asStateFlow()

    private val pendingTopic = MutableStateFlow<GrammarTopic?>(null)
    val pendingTopicState: StateFlow<GrammarTopic?> = pendingTopic.asStateFlow()

    private val isLoading = MutableStateFlow(false)
    val isLoadingState: StateFlow<Boolean> = isLoading.asStateFlow()

    private val topicSwitchSheetVisible = MutableStateFlow(false)
    val topicSwitchSheetVisibleState: StateFlow<Boolean> = topicSwitchSheetVisible.asStateFlow()

    /**
     * Set once and never cleared, so the wait-then-close coroutine runs at most once per
     * ViewModel.
     */
    private var sheetHiddenJob: Job? = null

    init {
        // With a cache hit the list shows at once; the coroutine only refreshes the user for the
        // log line, which lists the unfiltered titles.
        val recommendation = grammarRepository.getCachedRecommendation()
        if (recommendation != null) {
            mutableTopics.value = excludeCurrentTopic(recommendation.topics)
            viewModelScope.launch {
                val user = userRepository.refreshUser()
                val userBlang = user?.code
                val topicTitles = recommendation.topics.map { it.title }
                logEvent("[grammar-topics] topic list from cache userBlang=$userBlang topics=$topicTitles")
            }
        } else {
            viewModelScope.launch {
                val user = userRepository.fetchSettings()
                // Without settings there is no user id to observe recommendations for, so the
                // screen closes.
                if (user == null) {
                    navigator.navigateBack()
                    return@launch
                }
                // Collection lasts as long as viewModelScope, so each later Success replaces the
                // list, while states other than Success and Error leave the previous value.
                grammarRepository.observeRecommendation(user.id).collect { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            val recommendation = resource.data
                            val topicTitles = recommendation.topics.map { it.title }
                            logEvent("[grammar-topics] topic list load topics=$topicTitles")
                            mutableTopics.value = excludeCurrentTopic(recommendation.topics)
                        }

                        is Resource.Error -> {
                            this@launch.logEvent("[grammar-practice] topic list error: " + resource.throwable)
                            // This closes the screen even if an earlier Success already filled the
                            // list.
                            navigator.navigateBack()
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Matches by title: with current topic "Past tense", [Past tense, Articles] becomes
     * [Articles]. With no current topic the list is returned unchanged.
     */
    fun excludeCurrentTopic(topics: List<GrammarTopic>): List<GrammarTopic> {
        val current = practiceRepository.getTopic() ?: return topics
        return topics.filterNot { it.title == current.title }
    }

    // Only acts once, while the topic switch sheet is visible: waits until practice loading
    // is no longer in progress, then closes this screen.
    fun onTopicSwitchSheetHidden() {
        if (!topicSwitchSheetVisible.value || sheetHiddenJob != null) return
        sheetHiddenJob = viewModelScope.launch {
            // Suspends until the loading flow holds false; if it already does, this returns at
            // once.
            practiceRepository.getLoadingFlow().first { !it }
            navigator.navigateBack()
        }
    }

    fun onBackClick() = navigator.navigateBack()

    fun onTopicClick(topic: GrammarTopic) {
        // Only records the choice; a later tap replaces it.
        pendingTopic.value = topic
    }

    // Opens the sheet that confirms the switch to the pending topic.
    fun onGetStartedClick() {
        // Without a pending topic nothing changes.
        if (pendingTopic.value != null) isLoading.value = true
    }

    // Hands the pending topic to the practice screen, whose collector starts it, and closes this
    // screen once that load is over.
    fun onConfirmSheetDismiss() {
        val topic = pendingTopic.value ?: return
        // Raised before the topic is published, so the wait started below sees true until the
        // practice side finishes, instead of passing on an old false.
        practiceRepository.getLoadingFlow().value = true
        practiceRepository.getPracticeFlow().value = topic
        // Must be set before the call below, whose guard returns early while the flag is false.
        topicSwitchSheetVisible.value = true
        isLoading.value = false
        onTopicSwitchSheetHidden()
    }

    // Closes the sheet so another topic can be picked.
    fun onChangeTopicClick() {
        // The pending topic is kept, so it stays selected until another tap.
        isLoading.value = false
    }

    @AssistedFactory
    interface Factory {
        fun create(navigator: GrammarPracticeNavigator): GrammarTopicListViewModel
    }
}
