/*
 * Runs one AI chat session about a listening exercise and exposes each part of its screen as a
 * StateFlow. The init block starts a session at once. startSession reads the user's learned and
 * interface languages and asks the repository either for a new session or for one with the saved
 * sessionId. collectStart then fills in sessionId, endMessage and the opening messages.
 * onSendClick posts the user's text and a pending flag before handing the request to a closure.
 * onCompleteTaskClick ends the session and, on success, records the XP result and shows the
 * summary. Language switches and retries restart the session in the current language.
 */
package com.dalrivan.speakly.feature.ailechat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent
import com.dalrivan.speakly.core.speaklymodel.UserLang
import com.dalrivan.speakly.core.speaklymodel.ListeningExerciseFull
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.ailechat.remote.dto.EndResponse
import com.dalrivan.speakly.feature.ailechat.remote.dto.StartResponse
import com.dalrivan.speakly.feature.ailechat.repository.AiLeChatRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Chat about a finished listening exercise: a short AI conversation of [TURN_LIMIT] turns, held in
 * the learned language (Flang) or the interface language (Blang), ended with "complete task".
 */
@HiltViewModel(assistedFactory = AiLeChatViewModel.Factory::class)
class AiLeChatViewModel @AssistedInject constructor(
    @Assisted internal val navigator: AiLeChatNavigator,
    @Assisted internal val exerciseId: Long,
    internal val userRepository: UserRepository,
    internal val repository: AiLeChatRepository,
    internal val analytics: SpeaklyAnalytics,
    internal val dispatcherProvider: DispatcherProvider,
) : ViewModel() {

    /**
     * The caller supplies the navigator and the Long that becomes exerciseId; Hilt supplies the
     * other constructor arguments.
     */
    @AssistedFactory
    interface Factory {
        fun create(navigator: AiLeChatNavigator, chatId: Long): AiLeChatViewModel
    }

    enum class Language { Flang, Blang }

    /**
     * Loading carries whether this is the first start from init (true) or a later restart from a
     * language switch or retry (false).
     */
    sealed class SessionState {
        data class Loading(val bootstrapping: Boolean) : SessionState()
        data class Error(val resource: Resource.Error) : SessionState()
        data object Ready : SessionState()
    }

    /**
     * isLabel is set only on the opening system message built in collectStart.
     */
    data class UiMessage(val text: String, val isUser: Boolean, val isLabel: Boolean = false)

    /**
     * xp stays 0 until an end succeeds with XP awarded.
     */
    data class CompletedData(val xp: Int = 0)

    /** The exercise the listening screen handed over before opening the chat. */
    val exercise: ListeningExerciseFull? = AiLeChatSessionState.listeningExercise

    internal val _currentFlang = MutableStateFlow<UserLang?>(null)
    val currentFlang: StateFlow<UserLang?> = _currentFlang.asStateFlow()

    internal val _currentBlang = MutableStateFlow<UserLang?>(null)
    val currentBlang: StateFlow<UserLang?> = _currentBlang.asStateFlow()

    /**
     * Starts on Flang; selectLanguage changes it only before the user has written.
     */
    internal val _activeLanguage = MutableStateFlow(Language.Flang)
    val activeLanguage: StateFlow<Language> = _activeLanguage.asStateFlow()

    internal val _metadataExpanded = MutableStateFlow(false)
    val metadataExpanded: StateFlow<Boolean> = _metadataExpanded.asStateFlow()

    internal val _sessionState = MutableStateFlow<SessionState>(SessionState.Loading(bootstrapping = true))
    val sessionState: StateFlow<SessionState> = _sessionState.asStateFlow()

    internal val _messages = MutableStateFlow<List<UiMessage>>(emptyList())
    val messages: StateFlow<List<UiMessage>> = _messages.asStateFlow()

    internal val _isCompletingTask = MutableStateFlow(false)
    val isCompletingTask: StateFlow<Boolean> = _isCompletingTask.asStateFlow()

    internal val _showResults = MutableStateFlow(false)
    val showResults: StateFlow<Boolean> = _showResults.asStateFlow()

    /** Turns taken so far, 0..[TURN_LIMIT]. */
    internal val _progress = MutableStateFlow(0)
    val progress: StateFlow<Int> = _progress.asStateFlow()

    /** True once the turn limit is reached: the complete-task button replaces the input bar. */
    internal val _showMic = MutableStateFlow(false)
    val showMic: StateFlow<Boolean> = _showMic.asStateFlow()

    /** True while a sent message waits for the AI's reply. */
    internal val _showInput = MutableStateFlow(false)
    val showInput: StateFlow<Boolean> = _showInput.asStateFlow()

    var result: CompletedData = CompletedData()
        internal set

    /** Zero means no session is active. */
    internal var sessionId: Long = 0L

    /** The session's closing text, shown as the AI's answer on the last turn. */
    internal var endMessage: String = ""

    /**
     * Kept so that a new start can cancel the one still running and two starts cannot both write
     * messages and sessionId.
     */
    private var startJob: Job? = null

    init {
        // Runs in the constructor, so sessionState stays Loading(true) until the first response
        // arrives.
        startSession(bootstrapping = true)
    }

    internal fun startSession(bootstrapping: Boolean) {
        _sessionState.value = SessionState.Loading(bootstrapping)
        // Cancelling the job still in flight means only the latest language choice can set
        // messages and sessionId.
        startJob?.cancel()
        startJob = viewModelScope.launch(dispatcherProvider.ioScheduler) {
            // first() takes the current Flang value and stops collecting.
            val flang = userRepository.getFlang().first()
            _currentFlang.value = flang
            _currentBlang.value = userRepository.refreshUser()
            // Read inside the coroutine, so the request carries the language in effect when it is
            // built.
            val useFlang = _activeLanguage.value == Language.Flang
            // Example: the first start has sessionId 0 and opens a new session; after a success
            // stores, say, 42, a retry or language switch calls startSessionWithIds with 42.
            val flow = if (sessionId == 0L) {
                // A missing language id is sent as 0.
                repository.startSession(exerciseId, flang?.id ?: 0L, _currentBlang.value?.id ?: 0L, useFlang)
            } else {
                repository.startSessionWithIds(exerciseId, sessionId, flang?.id ?: 0L, _currentBlang.value?.id ?: 0L, useFlang)
            }
            collectStart(flow)
        }
    }

    private suspend fun collectStart(flow: Flow<*>) {
        // Collects until the flow completes; values other than success and error, such as loading,
        // are ignored.
        flow.collect { value ->
            when (value) {
                is Resource.Success<*> -> {
                    // The cast throws if the success data is not a StartResponse.
                    val data = value.data as StartResponse
                    sessionId = data.sessionId
                    endMessage = data.endMessage
                    // Blank opening texts are dropped; the system message opens the chat as a label.
                    _messages.value = listOfNotNull(
                        data.initialSystemMessage.takeIf { it.isNotBlank() }?.let { UiMessage(it, isUser = false, isLabel = true) },
                        data.message.takeIf { it.isNotBlank() }?.let { UiMessage(it, isUser = false) },
                    )
                    _sessionState.value = SessionState.Ready
                }
                is Resource.Error -> {
                    logEvent("[ai-le-chat] startSession error: ${value.throwable}")
                    // sessionId and the messages keep their earlier values; only the state changes
                    // to Error.
                    _sessionState.value = SessionState.Error(value)
                }
                else -> Unit
            }
        }
    }

    fun onCloseClick() {
        navigator.navigateBack()
    }

    /** Switches the chat language; refused once the user has written, so a chat keeps one language. */
    fun selectLanguage(language: Language) {
        // Choosing the language already active does nothing, so no restart happens.
        if (_activeLanguage.value == language) return
        if (_messages.value.any { it.isUser }) return
        _activeLanguage.value = language
        // Restarts with bootstrapping false and reuses sessionId when an earlier start set one.
        startSession(bootstrapping = false)
    }

    fun toggleExpanded() {
        _metadataExpanded.value = !_metadataExpanded.value
    }

    fun onRetryClick() {
        // Reuses sessionId if an earlier start succeeded; otherwise a fresh session is opened.
        startSession(bootstrapping = false)
    }

    fun onSendClick(text: String) {
        // Trimming first means text made only of spaces counts as empty.
        val trimmed = text.trim()
        // Blank input, a pending reply, a finished chat or no session: nothing is sent.
        if (trimmed.isEmpty() || _showInput.value || _showMic.value) return
        // The id is copied into a local, so the launched block keeps the session the message was
        // sent on even if a restart changes the field.
        val sessionId = sessionId.takeIf { it != 0L } ?: return
        // The user's message is appended at once, before the reply, and a new list is assigned so
        // the StateFlow emits.
        _messages.value = _messages.value + UiMessage(trimmed, isUser = true)
        // Set before launching, so a second tap is rejected by the guard above until the reply is
        // handled.
        _showInput.value = true
        viewModelScope.launch(block = AiLeChatViewModelOnSendClickClosure(this, sessionId, trimmed))
    }

    fun onCompleteTaskClick() {
        // Rejects a second tap while an end is running and any end before a session exists.
        if (_isCompletingTask.value || sessionId == 0L) return
        _isCompletingTask.value = true
        viewModelScope.launch {
            // Set only on success, so an error or an empty flow leaves the summary hidden.
            var ended = false
            repository.endSession(exerciseId, sessionId).collect { value ->
                when (value) {
                    is Resource.Success<*> -> {
                        val data = value.data as EndResponse
                        // Points are shown only when the server says XP was awarded.
                        result = CompletedData(if (data.xpAwarded) LP_REWARD else 0)
                        // Sent only after a successful end, for other screens listening for a
                        // classroom reload.
                        broadcastAppEvent(SpeaklyAppEvent.ClassroomReload)
                        ended = true
                    }
                    is Resource.Error -> logEvent("[ai-le-chat] endSession error: ${value.throwable}")
                    else -> Unit
                }
            }
            // Cleared after the flow completes, on success or error, so the button can be tapped
            // again after a failure.
            _isCompletingTask.value = false
            if (ended) _showResults.value = true
        }
    }

    fun onContinueAfterCompletion() {
        _showResults.value = false
        navigator.navigateToClassroom()
    }

    companion object {
        /** Number of user turns in one chat. */
        const val TURN_LIMIT = 3

        // XP shown on the summary when the server awarded it.
        private const val LP_REWARD = 5
    }
}
