/*
 * Runs a chat-style level test: it holds the screen state in state flows, starts a session when
 * created, sends each user message and opens the results once the test ends. A send adds the user
 * message, sets the sending flag and hands the request to a coroutine. The reply handler in the
 * companion file then advances the turn, adds replies and, at the last turn, stores the end result
 * here. A tap on complete reuses that stored result or fetches it again by session id. While
 * sessionId is still 0, the send and complete actions are ignored.
 */
package com.dalrivan.speakly.feature.aileveltest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.aileveltest.remote.dto.EndResponse
import com.dalrivan.speakly.feature.aileveltest.repository.AiLevelTestRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Hilt builds this through Factory, so the caller passes the navigator, levelId and unitId, and
 * the repositories and analytics are injected.
 */
@HiltViewModel(assistedFactory = AiLevelTestViewModel.Factory::class)
class AiLevelTestViewModel @AssistedInject constructor(
    @Assisted internal val navigator: AiLevelTestNavigator,
    @Assisted("levelId") internal val levelId: Int,
    @Assisted("unitId") internal val unitId: Int,
    internal val userRepository: UserRepository,
    internal val repository: AiLevelTestRepository,
    internal val analytics: SpeaklyAnalytics
) : ViewModel() {

    /**
     * startSession sets this back to Loading every time it runs.
     */
    internal val _sessionState = MutableStateFlow<SessionState>(SessionState.Loading)
    val sessionState: MutableStateFlow<SessionState> get() = _sessionState

    internal val _messages = MutableStateFlow<List<UiMessage>>(emptyList())
    val messages: MutableStateFlow<List<UiMessage>> get() = _messages

    private val _input = MutableStateFlow("")
    val input: MutableStateFlow<String> get() = _input

    internal val _turn = MutableStateFlow(0)
    val turn: MutableStateFlow<Int> get() = _turn

    internal val _isFinished = MutableStateFlow(false)
    val isFinished: MutableStateFlow<Boolean> get() = _isFinished

    internal val _isSending = MutableStateFlow(false)
    val isSending: MutableStateFlow<Boolean> get() = _isSending

    /**
     * 0 means no session yet; onSendClick and onCompleteTaskClick both return early while it is 0.
     */
    internal var sessionId: Long = 0L
    /**
     * After the last turn this text, if not blank, is shown as the final AI message instead of
     * that turn's reply.
     */
    internal var pendingReply: String = ""

    init {
        startSession()
    }

    /**
     * Resets every per-session value, including the cached endResponse and the isCompleting guard,
     * so a restart cannot reopen an old result; the typed input is kept.
     */
    fun startSession() {
        _sessionState.value = SessionState.Loading
        _messages.value = emptyList()
        _turn.value = 0
        _isFinished.value = false
        _isSending.value = false
        endResponse = null
        isCompleting = false
        viewModelScope.launch(block = AiLevelTestViewModelStartSessionClosure(this))
    }

    fun onCloseClick() = navigator.close()

    fun onInputChange(text: String) {
        _input.value = text
    }

    fun onSendClick() {
        val text = _input.value.trim()
        // The input is trimmed first, so whitespace-only text is dropped, as is any tap during a
        // send or after the test is finished.
        if (text.isEmpty() || _isSending.value || _isFinished.value) return
        if (sessionId == 0L) return

        val turnNumber = _turn.value + 1
        // Logs the turn being sent: with turn at 3 this logs turn=4/10.
        this.logEvent("AiLevelTest sendMessage request: sessionId=$sessionId, turn=$turnNumber/10, textLength=${text.length}"
        )
        // Newest first: with ["reply", "hello"] shown, sending "hi" gives ["hi", "reply",
        // "hello"].
        _messages.value = listOf(UiMessage(text, isUser = true)) + _messages.value
        _input.value = ""
        // Stays true until the reply handler clears it, which blocks further sends meanwhile.
        _isSending.value = true
        viewModelScope.launch(block = AiLevelTestViewModelOnSendClickClosure(this, sessionId, text))
    }

    internal var endResponse: EndResponse? = null
    private var isCompleting = false

    /**
     * A second tap after a success uses the cached endResponse and makes no request. isCompleting
     * stops parallel fetches and is cleared on both success and error, so a failed fetch can be
     * retried.
     */
    fun onCompleteTaskClick() {
        val currentSessionId = sessionId
        if (currentSessionId == 0L || isCompleting) return
        val result = endResponse
        if (result != null) {
            navigator.openResults(levelId, unitId, result.score, result.stars, result.title, result.feedback)
            return
        }
        isCompleting = true
        viewModelScope.launch {
            // Only Success and Error emissions act; any other resource state is ignored.
            repository.getInfo(currentSessionId).collect { resource ->
                if (resource is Resource.Success) {
                    endResponse = resource.data
                    // Asks the classroom screen to reload now that the session has a result.
                    broadcastAppEvent(SpeaklyAppEvent.ClassroomReload)
                    isCompleting = false
                    val response = resource.data
                    navigator.openResults(levelId, unitId, response.score, response.stars, response.title, response.feedback)
                } else if (resource is Resource.Error) {
                    this.logEvent("AiLevelTest endSession retry error: ${resource.throwable}")
                    analytics.report(
                        resource.throwable,
                        "[ai-level-test] endSession retry failed (sessionId=$currentSessionId)"
                    )
                    isCompleting = false
                }
            }
        }
    }

    companion object {
        /**
         * The turn count is capped at this value, and reaching it ends the session.
         */
        internal const val MAX_TURNS = 10
    }

    sealed class SessionState {
        data object Loading : SessionState()
        data object Ready : SessionState()
        data object Error : SessionState()
    }

    data class UiMessage(val text: String, val isUser: Boolean)

    @AssistedFactory
    interface Factory {
        fun create(navigator: AiLevelTestNavigator, @Assisted("levelId") levelId: Int, @Assisted("unitId") unitId: Int): AiLevelTestViewModel
    }
}
