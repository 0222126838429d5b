/*
 * Drives an AI tutor chat screen. On creation it resumes a saved session, reuses a practice
 * response already held by the repository, or fetches practice history to get one. It exposes
 * screen, message, send-button and dialog state as read-only StateFlows backed by internal mutable
 * ones. startChat is the common entry point: it records the active response in both this view
 * model and the repository, resets per-session state and launches the topic work. Send, complete,
 * save and repeat actions launch coroutines in viewModelScope that use the active session id,
 * while resetState cancels any pending session-end request whenever a session is replaced.
 */
package com.dalrivan.speakly.feature.aitutorchat

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.aitutorchat.model.ConversationPracticeResponse
import com.dalrivan.speakly.feature.aitutorchat.model.ConversationPracticeResumeResponse
import com.dalrivan.speakly.feature.aitutorchat.model.TopicPreview
import com.dalrivan.speakly.feature.aitutorchat.repository.AiTutorChatRepository
import com.dalrivan.speakly.feature.aitutorchat.ui.SessionCompletedData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * navigator and resume differ per screen instance, so they come through Factory; the repositories,
 * abandoner and dispatchers are injected.
 */
@StabilityInferred(parameters = 0)
@HiltViewModel(assistedFactory = AiTutorChatViewModel.Factory::class)
class AiTutorChatViewModel @AssistedInject constructor(
    @Assisted internal val navigator: AiTutorChatNavigator,
    @Assisted resume: Boolean,
    internal val userRepository: UserRepository,
    internal val aiTutorChatRepository: AiTutorChatRepository,
    internal val practiceSessionAbandoner: PracticeSessionAbandoner,
    internal val dispatcherProvider: DispatcherProvider
) : ViewModel() {

    companion object

    @AssistedFactory
    interface Factory {
        fun create(
            navigator: AiTutorChatNavigator,
            resume: Boolean
        ): AiTutorChatViewModel
    }

    /**
     * Starts at Loading; createSessionAndStart, startChat and onRepeatTopicClick all set it back
     * to Loading before their background work.
     */
    internal val mutableScreenState = MutableStateFlow<ScreenState>(ScreenState.Loading)
    val screenState = mutableScreenState.asStateFlow()

    internal val mutableTopicPreview = MutableStateFlow<TopicPreview?>(null)
    val topicPreview = mutableTopicPreview.asStateFlow()

    /**
     * isUser is true for text the user typed, as appended by sendMessage.
     */
    data class UiMessage(val text: String, val isUser: Boolean)

    internal val mutableMessages = MutableStateFlow<List<UiMessage>>(emptyList())
    val messages = mutableMessages.asStateFlow()

    internal val mutableSendButtonState =
        MutableStateFlow<SendButtonState>(SendButtonState.Enabled)
    val sendButtonState = mutableSendButtonState.asStateFlow()

    internal val mutableIsSending = MutableStateFlow(false)
    val isSending = mutableIsSending.asStateFlow()

    /**
     * onBackPressed reads this: above zero in Chat, back opens the exit dialog instead of leaving.
     */
    internal val mutableTurnCount = MutableStateFlow(0)
    val turnCount = mutableTurnCount.asStateFlow()

    internal val mutableRepeatTopicVisible = MutableStateFlow(false)
    val repeatTopicVisible = mutableRepeatTopicVisible.asStateFlow()

    /**
     * Guard flag that stops onCompleteTaskClick from launching twice; resetState clears it.
     */
    internal val mutableCompleteTaskInProgress = MutableStateFlow(false)
    val completeTaskInProgress = mutableCompleteTaskInProgress.asStateFlow()

    internal val mutableExitDialogVisible = MutableStateFlow(false)
    val exitDialogVisible = mutableExitDialogVisible.asStateFlow()

    /**
     * Guard flag that stops onSaveProgressClick from launching twice; resetState clears it.
     */
    internal val mutableSaveProgressInProgress = MutableStateFlow(false)
    val saveProgressInProgress = mutableSaveProgressInProgress.asStateFlow()

    // Active in-progress session
    internal var activeResponse: ConversationPracticeResponse? = null

    // Background job started by startChat; cancelled when a new chat is started.
    internal var startChatJob: Job? = null

    /**
     * Cleared by startChat and restartFlow.
     */
    internal var resumePending = false

    /**
     * When set, endSessionAsync reports the session as ended without a request; resetState clears
     * it.
     */
    internal var completedSessionData: SessionCompletedData? = null

    // Pending session-end fetch, populated by endSessionAsync().
    internal var endSessionJob: Deferred<Boolean>? = null

    sealed class ScreenState {
        data object Loading : ScreenState()
        data object Chat : ScreenState()
        data object SessionCompleted : ScreenState()
    }

    sealed class SendButtonState {
        data object Enabled : SendButtonState()
        /**
         * Disabled is a plain class, so two instances are never equal and assigning a new one to a
         * StateFlow always emits.
         */
        class Disabled : SendButtonState()
        data object Loading : SendButtonState()
    }

    init {
        // Read before the branch so a response cached in the repository can be reused without a
        // network call.
        val savedResponse = aiTutorChatRepository.practice
        when {
            // resume takes priority, even when the repository still holds a response with a topic.
            resume -> {
                mutableScreenState.value = ScreenState.Loading
                viewModelScope.launch(
                    dispatcherProvider.ioScheduler,
                    block = AiTutorChatViewModelResumeSavedChatClosure(this)
                )
            }

            savedResponse?.todayTopic != null -> startChat(savedResponse)

            else -> createSessionAndStart()
        }
    }

    /**
     * The user id comes from the fetched settings; when there are no settings, the screen closes
     * instead of fetching history.
     */
    internal fun createSessionAndStart() {
        mutableScreenState.value = ScreenState.Loading
        viewModelScope.launch(dispatcherProvider.ioScheduler) {
            val settings = userRepository.fetchSettings()
            val userId = settings?.id ?: run {
                navigator.navigateBack()
                return@launch
            }
            // Each emission is handled: Success starts the chat only when it carries today's
            // topic, Error navigates back, and any other state such as loading is ignored.
            aiTutorChatRepository.fetchPracticeHistory(userId).collect { resource ->
                when (resource) {
                    is Resource.Success -> {
                        logEvent("ConversationPractice response: ${resource.data}")
                        val response = resource.data
                        if (response.todayTopic == null) {
                            navigator.navigateBack()
                        } else {
                            startChat(response)
                        }
                    }

                    is Resource.Error -> {
                        logEvent("ConversationPractice error: ${resource.throwable}")
                        navigator.navigateBack()
                    }

                    else -> Unit
                }
            }
        }
    }

    // Starts fetching session-end data (if not already in progress) and returns the Deferred.
    // Safe to call multiple times — reuses an existing in-progress job.
    // Cancelled automatically when the ViewModel is cleared (viewModelScope).
    fun endSessionAsync(): Deferred<Boolean> {
        // An already completed session answers immediately with an already-finished Deferred.
        if (completedSessionData != null) return CompletableDeferred(true)
        // Only a still-running job is reused. A finished or cancelled one falls through and a
        // fresh request is started, for example after a first attempt returned false.
        endSessionJob?.let { if (it.isActive) return it }
        // With no active session there is nothing to end, so the result is false.
        val sessionId = activeResponse?.id ?: return CompletableDeferred(false)
        // Unlike the other launches, this async runs on viewModelScope's default dispatcher, not
        // ioScheduler.
        return viewModelScope.async { fetchSessionEnd(sessionId) }.also { endSessionJob = it }
    }

    /**
     * Collects the whole flow, so a later Success overwrites an earlier one. It returns null when
     * only errors or non-success states were emitted.
     */
    internal suspend fun fetchSavedSession(sessionId: Long): ConversationPracticeResumeResponse? {
        var savedSession: ConversationPracticeResumeResponse? = null
        aiTutorChatRepository.fetchPractice(sessionId).collect { resource ->
            when (resource) {
                is Resource.Success -> savedSession = resource.data
                is Resource.Error -> logEvent("ResumeChat: load error: ${resource.throwable}")
                else -> Unit
            }
        }
        return savedSession
    }

    // Returns whether the server reported the session as ended.
    internal suspend fun fetchSessionEnd(sessionId: Long): Boolean {
        // The collector may replace this value. Both false and null make the method return false,
        // so only an explicit true counts as ended.
        val completed = AtomicReference<Boolean?>(false)
        aiTutorChatRepository.fetchPracticeOptions(sessionId, false, false)
            .collect(AiTutorChatViewModelFetchSessionEndClosure2(this, completed))
        return completed.get() == true
    }

    /**
     * Example: in Chat with turnCount 2 the exit dialog opens; while Loading, or in Chat with
     * turnCount 0, the screen closes at once.
     */
    fun onBackPressed() {
        if (mutableScreenState.value is ScreenState.Chat && mutableTurnCount.value > 0) {
            mutableExitDialogVisible.value = true
        } else {
            navigator.navigateBack()
        }
    }

    fun onCompleteTaskClick() {
        if (mutableCompleteTaskInProgress.value) return
        mutableCompleteTaskInProgress.value = true
        viewModelScope.launch(block = AiTutorChatViewModelOnCompleteTaskClickClosure(this))
    }

    fun onRepeatTopicClick() {
        // The topic and old id are captured first because activeResponse is cleared a few lines
        // below.
        val repeatTopic = activeResponse?.todayTopic
        val repeatTopicId = repeatTopic?.id
        val repeatTopicTitle = repeatTopic?.title
        val oldSessionId = activeResponse?.id
        logEvent("RepeatTopic: clicked, repeatTopic id=$repeatTopicId title=$repeatTopicTitle, oldSessionId=$oldSessionId")
        mutableScreenState.value = ScreenState.Loading
        activeResponse = null
        // Clearing the repository copy stops a newly created view model from reusing this finished
        // session in init.
        aiTutorChatRepository.practice = null
        resetState()

        viewModelScope.launch(
            dispatcherProvider.ioScheduler,
            block = AiTutorChatViewModelOnRepeatTopicClickClosure(this, repeatTopic)
        )
    }

    fun onSaveProgressClick() {
        if (mutableSaveProgressInProgress.value) return
        mutableSaveProgressInProgress.value = true
        viewModelScope.launch(block = AiTutorChatViewModelOnSaveProgressClickClosure(this))
    }

    /**
     * Clears per-session UI state only; screen state, send button, topic preview and
     * activeResponse are left to the caller.
     */
    fun resetState() {
        mutableMessages.value = emptyList()
        mutableTurnCount.value = 0
        mutableIsSending.value = false
        mutableRepeatTopicVisible.value = false
        mutableCompleteTaskInProgress.value = false
        mutableExitDialogVisible.value = false
        mutableSaveProgressInProgress.value = false
        completedSessionData = null
        // Cancelling the pending end request keeps its result from being applied to the next
        // session.
        endSessionJob?.cancel()
        endSessionJob = null
    }

    /**
     * Drops the current session everywhere and fetches practice history again, the same path init
     * takes with no cached topic.
     */
    internal fun restartFlow() {
        logEvent("RestartFlow: resumed session ${activeResponse?.id} rejected by server, starting over")
        resumePending = false
        activeResponse = null
        aiTutorChatRepository.practice = null
        resetState()
        createSessionAndStart()
    }

    /**
     * Uses the same options request as fetchSessionEnd, but with the first flag true. With no
     * active session it returns false without a request.
     */
    internal suspend fun saveProgress(): Boolean {
        val response = activeResponse ?: return false
        val sessionId = response.id
        val success = AtomicReference<Boolean?>(false)
        aiTutorChatRepository.fetchPracticeOptions(sessionId, true, false)
            .collect(AiTutorChatViewModelSaveProgressClosure2(this, sessionId, success))
        return success.get() == true
    }

    fun sendMessage(text: String) {
        // With no active session the text is dropped and nothing is shown.
        val response = activeResponse ?: return
        val sessionId = response.id
        // The user's message is shown at once, before the server replies; the send button stays
        // Loading until the launched work updates it.
        mutableMessages.value = mutableMessages.value + UiMessage(text, true)
        mutableSendButtonState.value = SendButtonState.Loading
        mutableIsSending.value = true
        viewModelScope.launch(block = AiTutorChatViewModelSendMessageClosure(this, sessionId, text))
    }

    fun startChat(response: ConversationPracticeResponse) {
        // A response without today's topic is ignored and leaves all state unchanged.
        val topic = response.todayTopic ?: return
        resumePending = false
        activeResponse = response
        // Stored in the repository so a later view model can pick it up in init.
        aiTutorChatRepository.practice = response
        mutableTopicPreview.value = TopicPreview(topic, topic.imageUrl)
        // resetState runs after activeResponse is set, which it does not touch, and it cancels any
        // end request left from the previous session.
        resetState()
        mutableScreenState.value = ScreenState.Loading
        mutableSendButtonState.value = SendButtonState.Loading
        val sessionId = response.id
        val topicId = topic.id
        val topicTitle = topic.title
        logEvent("StartChat: PUT selectTopic sessionId=$sessionId topicId=$topicId title=$topicTitle")
        // The previous start job is cancelled first, so only one start job for the newest session
        // keeps running.
        startChatJob?.cancel()
        startChatJob = viewModelScope.launch(
            dispatcherProvider.ioScheduler,
            block = AiTutorChatViewModelStartChatClosure(this, response, topic)
        )
    }

}
