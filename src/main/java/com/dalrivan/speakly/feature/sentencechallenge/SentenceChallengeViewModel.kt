package com.dalrivan.speakly.feature.sentencechallenge

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent
import com.dalrivan.speakly.core.speaklymodel.ResponseErrorException
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.aitutorchat.PracticeSessionAbandoner
import com.dalrivan.speakly.feature.sentencechallenge.remote.dto.SessionResponse
import com.dalrivan.speakly.feature.sentencechallenge.repository.SentenceChallengeRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = SentenceChallengeViewModel.Factory::class)
class SentenceChallengeViewModel @AssistedInject constructor(
    @Assisted val navigator: SentenceChallengeNavigator,
    val userRepository: UserRepository,
    val sentenceChallengeRepository: SentenceChallengeRepository,
    val sessionAbandoner: PracticeSessionAbandoner,
    val screenViewTracker: ScreenViewTracker,
    val dispatchers: DispatcherProvider
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(navigator: SentenceChallengeNavigator): SentenceChallengeViewModel
    }

    sealed class SessionState {
        data object Loading : SessionState()
        data object Ready : SessionState()
        data object Error : SessionState()
    }

    data class UiMessage(val text: String, val isUser: Boolean)

    val turnLimit = 5

    val _sessionState = MutableStateFlow<SessionState>(SessionState.Loading)
    val sessionState: StateFlow<SessionState> = _sessionState.asStateFlow()

    /** Newest message first. */
    val _messages = MutableStateFlow<List<UiMessage>>(emptyList())
    val messages: StateFlow<List<UiMessage>> = _messages.asStateFlow()

    val _turnCount = MutableStateFlow(0)
    val turnCount: StateFlow<Int> = _turnCount.asStateFlow()

    val _isBusy = MutableStateFlow(false)
    val isBusy: StateFlow<Boolean> = _isBusy.asStateFlow()

    val _isSending = MutableStateFlow(false)
    val isSending: StateFlow<Boolean> = _isSending.asStateFlow()

    val _isCompleting = MutableStateFlow(false)
    val isCompleting: StateFlow<Boolean> = _isCompleting.asStateFlow()

    val _isCompleted = MutableStateFlow(false)
    val isCompleted: StateFlow<Boolean> = _isCompleted.asStateFlow()

    val _completedData = MutableStateFlow(CompletedData())
    val completedData: StateFlow<CompletedData> = _completedData.asStateFlow()

    val _showExitDialog = MutableStateFlow(false)
    val showExitDialog: StateFlow<Boolean> = _showExitDialog.asStateFlow()

    val _isSaving = MutableStateFlow(false)
    val isSaving: StateFlow<Boolean> = _isSaving.asStateFlow()

    /**
     * True while the active session was rebuilt from a saved one; if the server then rejects it,
     * a fresh session is started instead.
     */
    var resumed = false

    init {
        viewModelScope.launch {
            // The settings id is used as the language id for every session request.
            val lang = userRepository.fetchSettings()?.id
            // With no settings there is no language to load a session for, so the screen goes
            // straight to Error and never retries.
            if (lang == null) {
                logEvent("SentenceChallenge cannot start: flang=null")
                _sessionState.value = SessionState.Error
                return@launch
            }
            langId = lang
            _sessionState.value = SessionState.Loading
            // Loading or creating the session runs on the IO dispatcher after langId is set, since
            // fetchSavedSession reads it.
            viewModelScope.launch(
                dispatchers.ioScheduler,
                block = SentenceChallengeViewModelResumeSavedChatOrStartClosure(this@SentenceChallengeViewModel)
            )

        }
    }


    /**
     * Session state and completion flags are left alone; callers set those themselves.
     */
    fun resetState() {
        _messages.value = emptyList()
        _turnCount.value = 0
        _isBusy.value = false
        _isSending.value = false
        _isCompleting.value = false
        _showExitDialog.value = false
        _isSaving.value = false
    }

    suspend fun fetchSavedSession(): SessionResponse? {
        var saved: SessionResponse? = null
        // Any error is only logged and leaves saved null; the last Success wins if several are
        // emitted.
        sentenceChallengeRepository.resumeSession(langId).collect { result ->
            when (result) {
                is Resource.Success -> saved = result.data
                is Resource.Error -> logEvent(
                    "[sentence-challenge] resume load error: ${result.throwable}"
                )
            }
        }
        return saved
    }

    /** Resets local state and begins a brand-new session. */
    fun startSession() {
        // Clearing resumed first stops a failed end on this new session from restarting it again.
        resumed = false
        sessionId = 0L
        draftText = ""
        resetState()
        _sessionState.value = SessionState.Loading
        viewModelScope.launch(block = SentenceChallengeViewModelStartSessionClosure(this))
    }

    /** Appends the trimmed message (newest first) and sends it to the active session. */
    fun onSendClick(text: String) {
        val trimmed = text.trim()
        // Blank input and taps while a send or other work is running are dropped, so only one send
        // is in flight.
        if (trimmed.isEmpty() || _isSending.value || _isBusy.value) return
        // Zero means no session is active yet; the id is captured here so a later restart cannot
        // redirect this send.
        val sessionId = sessionId.takeIf { it != 0L } ?: return
        // The user's message is shown before the server replies, prepended to keep newest-first
        // order.
        _messages.value = listOf(UiMessage(text = trimmed, isUser = true)) + _messages.value
        _isSending.value = true
        viewModelScope.launch(block = SentenceChallengeViewModelOnSendClickClosure(this, sessionId, trimmed))
    }

    /** Completes the session once; ignored while completing or after completion. */
    fun onCompleteTaskClick() {
        // Guards against a double tap starting two completion requests.
        if (isCompleted.value || _isCompleting.value) return
        _isCompleting.value = true
        viewModelScope.launch(block = SentenceChallengeViewModelOnCompleteTaskClickClosure(this))
    }

    /** Back tapped: a ready session with at least one turn asks for confirmation; otherwise navigate back. */
    fun onBackClick() {
        when {
            // Leaving with no turns taken loses nothing, so no confirmation is asked.
            _sessionState.value is SessionState.Ready && _turnCount.value > 0 ->
                _showExitDialog.value = true

            else -> navigator.navigateBack()
        }
    }

    /** Saves the active session once; ignored while a save is running. */
    fun onSaveProgressClick() {
        // Prevents overlapping save requests.
        if (_isSaving.value) return
        _isSaving.value = true
        viewModelScope.launch(block = SentenceChallengeViewModelOnSaveProgressClickClosure(this))
    }

    /** Ends the active session; returns true once the server confirmed it. */
    suspend fun endSession(): Boolean {
        val id = sessionId
        // Without an active session there is nothing to end and the server is not called.
        if (id == 0L) return false
        var ended = false
        // The two booleans are passed positionally; saveProgress calls the same endpoint with the
        // first one true, so that flag decides between ending and saving.
        sentenceChallengeRepository.endSession(id, false, false).collect { result ->
            when (result) {
                is Resource.Success -> {
                    val response = result.data
                    logEvent(
                        "SentenceChallenge endSession response: sessionId=${response.sessionId}, " +
                                "xpAwarded=${response.xpAwarded}, xpAwardedNow=${response.xpAwardedNow}"
                    )
                    // The summary shows LP_REWARD XP only when the server says XP was awarded;
                    // otherwise it shows 0, e.g. xpAwarded=true gives 5.
                    _completedData.value = CompletedData(if (response.xpAwarded) LP_REWARD else 0)
                    _isCompleted.value = true
                    // Other screens reload the classroom so the finished session is reflected
                    // there.
                    broadcastAppEvent(SpeaklyAppEvent.ClassroomReload)
                    ended = true
                }

                is Resource.Error -> {
                    val error = result.throwable
                    logEvent("SentenceChallenge endSession error: $error")
                    // Only a resumed session falls back to a fresh start, and only on a
                    // server-side rejection; other errors leave the state as is and return false.
                    if (resumed && error is ResponseErrorException) {
                        logEvent("[sentence-challenge] resumed session $sessionId rejected by server, starting over")
                        // startSession clears resumed first, so a fresh session rejected again
                        // cannot loop back here.
                        startSession()
                    }
                }
            }
        }
        return ended
    }

    /** Saves the active session for later; returns true once the server confirmed it. */
    suspend fun saveProgress(): Boolean {
        val id = sessionId
        if (id == 0L) return false
        // A Boolean? in an AtomicReference lets the collector closure record the outcome; only an
        // explicit true counts as saved, so false or null both yield false.
        val saved = AtomicReference<Boolean?>(false)
        sentenceChallengeRepository.endSession(id, true, false)
            .collect(SentenceChallengeViewModelSaveProgressClosure2(this, id, saved))
        return saved.get() == true
    }



    companion object {
        // XP shown on the summary when the server awarded it.
        private const val LP_REWARD = 5

    }

    /**
     * Zero until settings load; requests before then would use no valid language.
     */
    var langId: Long = 0L

    /**
     * Zero is the no-active-session marker checked by send, end and save.
     */
    var sessionId: Long = 0L

    data class CompletedData(val xp: Int = 0)

    var draftText: String = ""


}
