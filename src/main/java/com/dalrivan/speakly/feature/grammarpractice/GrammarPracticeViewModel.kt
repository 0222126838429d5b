/*
 * Drives a grammar practice chat screen: each piece of UI state is a read-only StateFlow backed by
 * an internal mutable flow. On creation it reads the user's settings id, leaving the screen if
 * there is none. It then either resumes a saved chat on the IO dispatcher or starts a session for
 * the given topic, and afterwards restarts with any topic pushed through the repository's practice
 * flow. A sessionId of 0 means no session is ready, which blocks sending and completing. Ending,
 * completing and saving each launch in viewModelScope behind a guard, so the same action is not
 * launched twice while it is still pending.
 */
package com.dalrivan.speakly.feature.grammarpractice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.aitutorchat.PracticeSessionAbandoner
import com.dalrivan.speakly.feature.grammarpractice.repository.GrammarPracticeRepository
import com.dalrivan.speakly.feature.grammarpractice.remote.dto.ResumeResponse
import com.dalrivan.speakly.feature.grammarpractice.topics.GrammarTopic
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = GrammarPracticeViewModel.Factory::class)
class GrammarPracticeViewModel @AssistedInject constructor(
    @Assisted internal val navigator: GrammarPracticeNavigator,
    @Assisted("topicTitle") title: String,
    @Assisted("topicDescription") description: String,
    @Assisted private val resumeSavedChat: Boolean,
    internal val userRepository: UserRepository,
    internal val grammarPracticeRepository: GrammarPracticeRepository,
    internal val practiceSessionAbandoner: PracticeSessionAbandoner,
    private val dispatcherProvider: DispatcherProvider,
) : ViewModel() {
    /**
     * Assisted values come from the screen rather than the graph; the two String parameters need
     * distinct names because Dagger cannot tell same-typed assisted values apart otherwise.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            navigator: GrammarPracticeNavigator,
            @Assisted("topicTitle") title: String,
            @Assisted("topicDescription") description: String,
            resumeSavedChat: Boolean,
        ): GrammarPracticeViewModel
    }

    companion object

    /**
     * Stays 0 until the settings fetch in init returns, so anything reading it, such as
     * fetchSavedSession, gets 0 before that.
     */
    internal var userLangId: Long = 0

    internal val mutableTopic = MutableStateFlow(GrammarTopic(title = title, description = description))
    val topic: StateFlow<GrammarTopic> = mutableTopic.asStateFlow()

    internal val mutableMessages = MutableStateFlow<List<UiMessage>>(emptyList())
    val messages: StateFlow<List<UiMessage>> = mutableMessages.asStateFlow()

    internal val mutableSendButtonState = MutableStateFlow<SendButtonState>(SendButtonState.Disabled)
    val sendButtonState: StateFlow<SendButtonState> = mutableSendButtonState.asStateFlow()

    internal val mutableTurnCount = MutableStateFlow(0)
    val turnCount: StateFlow<Int> = mutableTurnCount.asStateFlow()

    internal val mutableIsBusy = MutableStateFlow(false)
    val isBusy: StateFlow<Boolean> = mutableIsBusy.asStateFlow()

    internal val mutableIsCompleting = MutableStateFlow(false)
    val isCompleting: StateFlow<Boolean> = mutableIsCompleting.asStateFlow()

    internal val mutableScreenState = MutableStateFlow<ScreenState>(ScreenState.Loading)
    val screenState: StateFlow<ScreenState> = mutableScreenState.asStateFlow()

    internal val mutableExitDialog = MutableStateFlow(false)
    val exitDialog: StateFlow<Boolean> = mutableExitDialog.asStateFlow()

    internal val mutableIsSaving = MutableStateFlow(false)
    val isSaving: StateFlow<Boolean> = mutableIsSaving.asStateFlow()

    internal val mutableInputText = MutableStateFlow("")
    val inputText: StateFlow<String> = mutableInputText.asStateFlow()

    internal val mutableShowHint = MutableStateFlow(false)
    val showHint: StateFlow<Boolean> = mutableShowHint.asStateFlow()

    /**
     * Zero is the "no session" marker: startSession resets it, and onUserSubmit and
     * onCompleteTaskClick do nothing while it is 0.
     */
    internal var sessionId: Long = 0
    internal var sessionKey: String = ""
    internal var completedData: CompletedData? = null
    internal var endSessionJob: Job? = null

    /**
     * Kept so startSession can cancel a previous start before launching another, leaving only the
     * newest topic's start running.
     */
    internal var startSessionJob: Job? = null
    internal var isSessionReset = false

    init {
        viewModelScope.launch {
            val userLang = userRepository.fetchSettings()?.id
            // Without a settings id there is no user language to practise, so the screen closes
            // and neither a session nor the topic listener is started.
            if (userLang == null) {
                navigator.navigateBack()
                return@launch
            }
            userLangId = userLang

            if (resumeSavedChat) {
                mutableScreenState.value = ScreenState.Loading
                viewModelScope.launch(
                    dispatcherProvider.ioScheduler,
                    block = GrammarPracticeViewModelResumeSavedChatClosure(this@GrammarPracticeViewModel)
                )
            } else {
                startSession(mutableTopic.value)
            }

            // Launched only after the language check passed, so a pushed topic is never started
            // with userLangId still 0.
            viewModelScope.launch {
                grammarPracticeRepository.getPracticeFlow().collect { next ->
                    if (next != null) {
                        // Clearing the flow consumes the request so the topic is started once; the
                        // null this emits is skipped by the check above.
                        grammarPracticeRepository.getPracticeFlow().value = null
                        logEvent("[grammar-practice] switching topic to ${next.title}")
                        startSession(next)
                    }
                }
            }
        }
    }

    // Returns the saved session of the current user language, or null if none was found.
    internal suspend fun fetchSavedSession(): ResumeResponse? {
        // The collector stores a session here; whatever is left when collection ends is returned,
        // null if nothing was stored.
        val sessionResult = AtomicReference<ResumeResponse?>(null)
        grammarPracticeRepository.resumePractice(userLangId)
            .collect(GrammarPracticeViewModelFetchSavedSessionClosure2(sessionResult, this))
        return sessionResult.get()
    }

    /**
     * Ids are cleared and all chat state reset before the screen shows Loading, so the UI never
     * mixes the old session's messages with the new topic.
     */
    internal fun startSession(topic: GrammarTopic) {
        isSessionReset = false
        sessionId = 0
        sessionKey = ""
        mutableTopic.value = topic
        grammarPracticeRepository.setTopic(topic)
        resetState()
        mutableScreenState.value = ScreenState.Loading
        startSessionJob?.cancel()
        startSessionJob = viewModelScope.launch(block = GrammarPracticeViewModelStartSessionClosure(topic, this))
    }

    fun onUserSubmit(userMessage: String) {
        // A blank message, a send already in progress or a session not yet created all drop the
        // input without adding a bubble.
        if (userMessage.isNotBlank() && mutableSendButtonState.value is SendButtonState.Enabled && sessionId != 0L) {
            // New messages are put at the end, so the list is ordered newest last.
            mutableMessages.value =
                mutableMessages.value + listOf(UiMessage(text = userMessage, isUser = true))
            // Loading blocks further sends because the guard above requires Enabled.
            mutableSendButtonState.value = SendButtonState.Loading
            viewModelScope.launch(block = GrammarPracticeViewModelOnUserSubmitClosure(this, userMessage))
        }
    }

    internal fun startEndSession() {
        val job = endSessionJob
        // && binds tighter than ||, so an existing completedData alone skips the launch, whether
        // or not a job exists.
        if (job != null && job.isActive || completedData != null) {
            return
        }
        endSessionJob = viewModelScope.launch(block = GrammarPracticeViewModelStartEndSessionClosure(this))
    }

    fun onBackPressed() {
        // The exit dialog appears only in Chat with at least one turn; on Loading or Completed, or
        // with zero turns, back navigates at once.
        if (mutableScreenState.value is ScreenState.Chat && mutableTurnCount.value > 0) {
            mutableExitDialog.value = true
        } else {
            navigator.navigateBack()
        }
    }

    fun onCompleteTaskClick() {
        // isCompleting works as a re-entry guard for repeated taps; resetState clears it when a
        // new session starts.
        if (mutableIsCompleting.value || sessionId == 0L) return
        mutableIsCompleting.value = true

        viewModelScope.launch(block = GrammarPracticeViewModelOnCompleteTaskClickClosure(this))
    }

    fun onSaveProgressClick() {
        // Same guard for saving: a second tap while a save is pending is ignored until resetState
        // clears the flag.
        if (mutableIsSaving.value) return
        mutableIsSaving.value = true

        viewModelScope.launch(block = GrammarPracticeViewModelOnSaveProgressClickClosure(this))
    }

    // Waits for the running end-session job, starting one if no result is available yet.
    internal suspend fun awaitSessionEnd(): Boolean {
        // Joining first lets a running end finish; only if it left no completedData is a new end
        // launched and joined, so at most one extra attempt is made.
        endSessionJob?.join()
        if (completedData == null) {
            startEndSession()
            endSessionJob?.join()
        }
        return completedData != null
    }

    // Returns whether the current session was saved for later.
    internal suspend fun saveProgress(): Boolean {
        // Starts at false, so the method returns true only when the collector explicitly stores
        // true.
        val resumed = AtomicReference<Boolean?>(false)
        grammarPracticeRepository.finishPractice(sessionId, true, false)
            .collect(GrammarPracticeViewModelSaveProgressClosure2(this, resumed))
        return resumed.get() == true
    }

    /**
     * Besides clearing UI flows, it cancels and drops endSessionJob so an end from the old session
     * cannot fill completedData later; startSessionJob is left for startSession to handle.
     */
    fun resetState() {
        mutableMessages.value = emptyList()
        mutableTurnCount.value = 0
        mutableIsBusy.value = false
        mutableIsCompleting.value = false
        mutableExitDialog.value = false
        mutableIsSaving.value = false
        mutableInputText.value = ""
        mutableShowHint.value = false
        mutableSendButtonState.value = SendButtonState.Disabled
        completedData = null
        endSessionJob?.cancel()
        endSessionJob = null
    }

    data class UiMessage(
        val text: String,
        val isUser: Boolean,
    )

    /**
     * Its presence marks the session as ended: startEndSession refuses to run again and
     * awaitSessionEnd reports success.
     */
    data class CompletedData(
        val xp: Int,
    )

    /**
     * Enabled is the only state in which onUserSubmit accepts a message; Disabled is set by
     * resetState and Loading during a send.
     */
    sealed class SendButtonState {
        data object Disabled : SendButtonState()
        data object Loading : SendButtonState()
        data object Enabled : SendButtonState()
    }

    /**
     * Chat is the only state in which back press can open the exit dialog.
     */
    sealed class ScreenState {
        data object Loading : ScreenState()
        data object Chat : ScreenState()
        data object Completed : ScreenState()
    }
}
