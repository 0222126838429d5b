/*
 * Runs one micro-fix chat screen. It keeps the title, messages, input text, send button state,
 * turn count, dialog flags and screen state as state flows. It moves the screen from Loading to
 * Chat or Completed. On creation it launches a resume closure on the IO dispatcher. Sending,
 * completing and saving each check a flag or the session id, then launch a separate closure object
 * that holds this view model and writes its internal fields directly. A session id of 0 means no
 * session is loaded. Ending the session runs in one tracked job whose result lands in
 * completedData.
 */
package com.dalrivan.speakly.feature.microfix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.feature.aitutorchat.PracticeSessionAbandoner
import com.dalrivan.speakly.feature.microfix.repository.MicroFixRepository
import com.dalrivan.speakly.feature.microfix.remote.dto.ResumeResponse
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The caller supplies the navigator, micro-fix id and starting title through the assisted factory,
 * while the repository, abandoner and dispatcher provider are injected.
 */
@HiltViewModel(assistedFactory = MicroFixChatViewModel.Factory::class)
class MicroFixChatViewModel @AssistedInject constructor(
    @Assisted internal val navigator: MicroFixNavigator,
    @Assisted internal val microFixId: Long,
    @Assisted initialTitle: String,
    internal val repository: MicroFixRepository,
    internal val sessionAbandoner: PracticeSessionAbandoner,
    internal val dispatcherProvider: DispatcherProvider
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(
            navigator: MicroFixNavigator,
            microFixId: Long,
            initialTitle: String
        ): MicroFixChatViewModel
    }

    data class UiMessage(
        val text: String,
        val isUser: Boolean
    )

    sealed class SendButtonState {
        data object Disabled : SendButtonState()
        data object Enabled : SendButtonState()
        data object Loading : SendButtonState()
    }

    sealed class ScreenState {
        data object Loading : ScreenState()
        data object Chat : ScreenState()
        data object Completed : ScreenState()
    }

    data class CompletedData(val xp: Int)

    companion object

    internal val _title = MutableStateFlow(initialTitle)
    val title: MutableStateFlow<String> get() = _title

    internal val _messages = MutableStateFlow<List<UiMessage>>(emptyList())
    val messages: MutableStateFlow<List<UiMessage>> get() = _messages

    /**
     * The load collector prefills this with the trimmed grammar review text when the session has a
     * next question.
     */
    internal val inputTextMutable = MutableStateFlow("")
    val inputText: MutableStateFlow<String> get() = inputTextMutable

    /**
     * Starts Disabled. sendUserMessage only proceeds when it is Enabled and switches it to Loading
     * while a reply is pending. resetSessionState puts it back to Disabled.
     */
    internal val _sendButtonState = MutableStateFlow<SendButtonState>(SendButtonState.Disabled)
    val sendButtonState: MutableStateFlow<SendButtonState> get() = _sendButtonState

    /**
     * onBackClick asks for exit confirmation only when this is above zero while the screen is in
     * Chat.
     */
    internal val _turnCount = MutableStateFlow(0)
    val turnCount: MutableStateFlow<Int> get() = _turnCount

    internal val _isCompleted = MutableStateFlow(false)
    val isCompleted: MutableStateFlow<Boolean> get() = _isCompleted

    internal val _isCompleting = MutableStateFlow(false)
    val isCompleting: MutableStateFlow<Boolean> get() = _isCompleting

    internal val _screenState = MutableStateFlow<ScreenState>(ScreenState.Loading)
    val screenState: MutableStateFlow<ScreenState> get() = _screenState

    internal val exitDialogMutable = MutableStateFlow(false)
    val exitDialog: MutableStateFlow<Boolean> get() = exitDialogMutable

    internal val savingMutable = MutableStateFlow(false)
    val saving: MutableStateFlow<Boolean> get() = savingMutable

    internal val saveDialogMutable = MutableStateFlow(false)
    val saveDialog: MutableStateFlow<Boolean> get() = saveDialogMutable

    /**
     * The load collector fills this from the response's endMessage field.
     */
    internal var sessionTitle: String = ""
    /**
     * 0 means no session is loaded; sendUserMessage and onCompleteTaskClick return early while it
     * is 0.
     */
    internal var sessionId: Long = 0L
    internal var isSessionLoading = false
    internal var endSessionJob: Job? = null
    /**
     * Stays null until an end-session run produces a result; startEndSession and awaitSessionEnd
     * both decide what to do from it.
     */
    internal var completedData: CompletedData? = null

    /**
     * Forces Loading before the resume work starts, so the screen never shows an empty chat while
     * the saved session is fetched on the IO dispatcher.
     */
    init {
        _screenState.value = ScreenState.Loading
        viewModelScope.launch(
            dispatcherProvider.ioScheduler,
            block = MicroFixChatViewModelResumeSavedChatClosure(this)
        )
    }

    /** Returns the data of the last successful resume response, or null if none arrived. */
    suspend fun fetchSavedSession(): ResumeResponse? {
        // The flow is collected to the end, so a later Success overwrites an earlier one. For
        // example, Success(A), Error, Success(B) returns B. Success(A) followed by an Error still
        // returns A, because errors are only logged.
        var savedSession: ResumeResponse? = null
        repository.fetchCachedResume(microFixId).collect { resource ->
            if (resource is Resource.Success) {
                savedSession = resource.data
            } else if (resource is Resource.Error) {
                logEvent("[micro-fix] resume load error: ${resource.throwable}")
            }
        }
        return savedSession
    }

    fun sendUserMessage(text: String) {
        // All three checks must pass: non-blank text, an Enabled button (which also blocks a
        // second send while Loading) and a loaded session.
        if (text.isBlank()) return
        if (_sendButtonState.value !is SendButtonState.Enabled) return
        if (sessionId == 0L) return
        // The user's message is shown at once, before any reply, by assigning a new list so the
        // flow emits.
        _messages.value = _messages.value + UiMessage(text, true)
        _sendButtonState.value = SendButtonState.Loading
        viewModelScope.launch(block = MicroFixChatViewModelOnUserSubmitClosure(this, text))
    }

    fun onBackClick() {
        // The exit dialog appears only in Chat after at least one turn. In Loading, in Completed,
        // or with zero turns, back navigates straight away.
        if (_screenState.value is ScreenState.Chat && _turnCount.value > 0) {
            exitDialogMutable.value = true
        } else {
            navigator.navigateBack()
        }
    }

    fun onCompleteTaskClick() {
        // Blocks double taps. The flag is not cleared here; resetSessionState clears it.
        if (_isCompleting.value || sessionId == 0L) return
        _isCompleting.value = true
        viewModelScope.launch(block = MicroFixChatViewModelOnCompleteTaskClickClosure(this))
    }

    fun onSaveProgressClick() {
        if (savingMutable.value) return
        savingMutable.value = true
        viewModelScope.launch(block = MicroFixChatViewModelOnSaveProgressClickClosure(this))
    }

    fun restartSession() {
        // The loading flag and the session id are cleared before the reset. This means sends and
        // completions are refused until the new load sets a session id again.
        isSessionLoading = false
        sessionId = 0L
        resetSessionState()
        _screenState.value = ScreenState.Loading
        viewModelScope.launch(block = MicroFixChatViewModelLoadSessionClosure(this))
    }

    /**
     * Returns every flow except the title and the screen state to its starting value. It also
     * drops completedData and cancels any end-session job, so a new session starts with no
     * finished result.
     */
    fun resetSessionState() {
        _messages.value = emptyList()
        inputTextMutable.value = ""
        _turnCount.value = 0
        _isCompleted.value = false
        _isCompleting.value = false
        exitDialogMutable.value = false
        savingMutable.value = false
        saveDialogMutable.value = false
        _sendButtonState.value = SendButtonState.Disabled
        completedData = null
        endSessionJob?.cancel()
        endSessionJob = null
    }

    suspend fun saveProgress(): Boolean {
        // Starts as false and is set by the collector. The method returns true only if the value
        // is exactly true, so false or null both give false.
        val saved = AtomicReference<Boolean?>(false)
        repository.fetchResumeOptions(sessionId, true, false)
            .collect(MicroFixChatViewModelSaveProgressClosure2(this, saved))
        return saved.get() == true
    }

    fun startEndSession() {
        // At most one end-session job runs at a time, and none starts once a result exists.
        if (endSessionJob?.isActive == true || completedData != null) return
        endSessionJob = viewModelScope.launch(block = MicroFixChatViewModelStartEndSessionClosure(this))
    }

    /** Waits for the end-session job, starting it once more if it produced no result. */
    suspend fun awaitSessionEnd(): Boolean {
        // With no job this returns at once. If the first run left completedData null, only one
        // more run is tried, and false is returned if that run also leaves it null.
        endSessionJob?.join()
        if (completedData == null) {
            startEndSession()
            endSessionJob?.join()
        }
        return completedData != null
    }
}
