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
import com.dalrivan.speakly.feature.sentencechallenge.remote.dto.ResumeResponse
import com.dalrivan.speakly.feature.sentencechallenge.repository.SentenceChallengeRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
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

    val sessionStateFlow = MutableStateFlow<SessionState>(SessionState.Loading)
    val sessionState: StateFlow<SessionState> = sessionStateFlow.asStateFlow()

    /** Newest message last. */
    val messagesFlow = MutableStateFlow<List<UiMessage>>(emptyList())
    val messages: StateFlow<List<UiMessage>> = messagesFlow.asStateFlow()

    val turnCountFlow = MutableStateFlow(0)
    val turnCount: StateFlow<Int> = turnCountFlow.asStateFlow()

    val isBusyFlow = MutableStateFlow(false)
    val isBusy: StateFlow<Boolean> = isBusyFlow.asStateFlow()

    val isSendingFlow = MutableStateFlow(false)
    val isSending: StateFlow<Boolean> = isSendingFlow.asStateFlow()

    /** Turns taken, shown against [maxProgress]. */
    val progress: StateFlow<Int> = turnCountFlow.asStateFlow()
    val maxProgress: Int get() = turnLimit

    /** True once the turn limit is reached: the complete-task button replaces the input bar. */
    val canCompleteTask: StateFlow<Boolean> = isBusyFlow.asStateFlow()

    val isCompletingFlow = MutableStateFlow(false)
    val isCompletingTask: StateFlow<Boolean> = isCompletingFlow.asStateFlow()

    val isCompletedFlow = MutableStateFlow(false)
    val isCompleted: StateFlow<Boolean> = isCompletedFlow.asStateFlow()

    val completedDataFlow = MutableStateFlow(CompletedData())
    val completedData: StateFlow<CompletedData> = completedDataFlow.asStateFlow()

    val isExitDialogShown = MutableStateFlow(false)
    val showExitDialog: StateFlow<Boolean> = isExitDialogShown.asStateFlow()

    val isSavingFlow = MutableStateFlow(false)
    val isSaving: StateFlow<Boolean> = isSavingFlow.asStateFlow()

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
                sessionStateFlow.value = SessionState.Error
                return@launch
            }
            langId = lang
            sessionStateFlow.value = SessionState.Loading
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
        messagesFlow.value = emptyList()
        turnCountFlow.value = 0
        isBusyFlow.value = false
        isSendingFlow.value = false
        isCompletingFlow.value = false
        isExitDialogShown.value = false
        isSavingFlow.value = false
    }

    suspend fun fetchSavedSession(): ResumeResponse? {
        var saved: ResumeResponse? = null
        // Any error is only logged and leaves saved null; the last Success wins if several are
        // emitted.
        sentenceChallengeRepository.resumeSession(langId).collect { result ->
            when (result) {
                is Resource.Success -> saved = result.data
                is Resource.Error -> logEvent(
                    "[sentence-challenge] resume load error: ${result.throwable}"
                )
                else -> Unit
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
        sessionStateFlow.value = SessionState.Loading
        viewModelScope.launch(block = SentenceChallengeViewModelStartSessionClosure(this))
    }

    /** Appends the trimmed message (newest last) and sends it to the active session. */
    fun onSendClick(text: String) {
        val trimmed = text.trim()
        // Blank input and taps while a send or other work is running are dropped, so only one send
        // is in flight.
        if (trimmed.isEmpty() || isSendingFlow.value || isBusyFlow.value) return
        // Zero means no session is active yet; the id is captured here so a later restart cannot
        // redirect this send.
        val sessionId = sessionId.takeIf { it != 0L } ?: return
        // The user's message is shown before the server replies, appended to keep newest-last
        // order.
        messagesFlow.value = messagesFlow.value + listOf(UiMessage(text = trimmed, isUser = true))
        isSendingFlow.value = true
        viewModelScope.launch(block = SentenceChallengeViewModelOnSendClickClosure(this, sessionId, trimmed))
    }

    /** Completes the session once; ignored while completing or after completion. */
    fun onCompleteTaskClick() {
        // Guards against a double tap starting two completion requests.
        if (isCompleted.value || isCompletingFlow.value) return
        isCompletingFlow.value = true
        viewModelScope.launch(block = SentenceChallengeViewModelOnCompleteTaskClickClosure(this))
    }

    /** The close button and system back act as back. */
    fun onCloseClick() = onBackClick()

    /** Retry from the error screen: a new session. */
    fun retry() = startSession()

    /** "Do again" on the summary: the summary closes and a new session starts. */
    fun onDoAgainClick() {
        isCompletedFlow.value = false
        completedDataFlow.value = CompletedData()
        startSession()
    }

    fun onBackToWordBankClick() {
        navigator.navigateBack()
    }

    /** The exit sheet stays open while a save is running. */
    fun onLeaveSheetDismiss() {
        if (!isSavingFlow.value) isExitDialogShown.value = false
    }

    /** Leaves without saving; an unfinished session is reported as abandoned first. */
    fun onExitChatClick() {
        val id = sessionId
        if (!isCompletedFlow.value) {
            sessionAbandoner.abandon("sentence-challenge", id) {
                @Suppress("UNCHECKED_CAST")
                sentenceChallengeRepository.endSession(id, false, true)
                    .map { r -> if (r is Resource.Success) Resource.Success(Unit) else r as Resource<Unit> }
            }
        }
        navigator.navigateBack()
    }

    /** Back tapped: a ready session with at least one turn asks for confirmation; otherwise navigate back. */
    fun onBackClick() {
        when {
            // Leaving with no turns taken loses nothing, so no confirmation is asked.
            sessionStateFlow.value is SessionState.Ready && turnCountFlow.value > 0 ->
                isExitDialogShown.value = true

            else -> navigator.navigateBack()
        }
    }

    /** Saves the active session once; ignored while a save is running. */
    fun onSaveProgressClick() {
        // Prevents overlapping save requests.
        if (isSavingFlow.value) return
        isSavingFlow.value = true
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
                    completedDataFlow.value = CompletedData(if (response.xpAwarded) LP_REWARD else 0)
                    isCompletedFlow.value = true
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

                else -> Unit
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
