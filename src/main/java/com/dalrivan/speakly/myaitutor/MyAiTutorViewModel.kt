/*
 * Runs a tutor chat: startChat asks the repository to open a chat for the study area, stores its
 * id and shows the tutor's opening message, and sendMessage shows the user's text, then the
 * tutor's reply. Messages, send button state and errors reach the UI as flows. sendMessage does
 * nothing until startChat has succeeded, so startChat must be called first. Both collect
 * repository flows in viewModelScope on the IO dispatcher.
 */
package com.dalrivan.speakly.myaitutor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.myaitutor.repository.AiRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = MyAiTutorViewModel.Factory::class)
class MyAiTutorViewModel @AssistedInject constructor(
    @Assisted
    internal val navigator: MyAiTutorNavigator,
    @Assisted
    private val studyAreaId: Long,
    private val repository: AiRepository,
    private val dispatcherProvider: DispatcherProvider
) : ViewModel() {

    /**
     * Null until a successful startChat, and sendMessage silently ignores input while it is null.
     */
    private var chatId: Long? = null

    sealed class SendButtonState {
        object Disabled : SendButtonState()
        object Enabled : SendButtonState()
        object Loading : SendButtonState()
    }

    /**
     * Starts Disabled so nothing can be sent before the chat exists; startChat sets it to Enabled,
     * and each send goes to Loading and then back to Enabled on success or error.
     */
    private val mutableSendButtonState = MutableStateFlow<SendButtonState>(SendButtonState.Disabled)
    val sendButtonState = mutableSendButtonState.asStateFlow()

    data class UiMessage(
        val text: String,
        val isUser: Boolean
    )

    // Newest messages are kept at the end of the list.
    private val mutableMessages = MutableStateFlow<List<UiMessage>>(listOf())
    val messages = mutableMessages.asStateFlow()

    /**
     * Has no replay, so an error emitted while nothing collects is not delivered later.
     */
    private val mutableErrors = MutableSharedFlow<Throwable>()
    val errors = mutableErrors.asSharedFlow()

    fun sendMessage(text: String) {
        chatId?.let { chatId ->
            viewModelScope.launch(dispatcherProvider.ioScheduler) {
                // The user's message is shown before the request starts, so it stays visible even
                // if the request fails.
                val currentMessages = mutableMessages.value
                mutableMessages.emit(currentMessages + listOf(UiMessage(text, true)))
                mutableSendButtonState.emit(SendButtonState.Loading)
                // States other than Success and Error change nothing, so the button stays Loading
                // until one of them arrives.
                repository.sendMessage(chatId, text).collect { res ->
                    logEvent("sendMessage resource = $res")
                    when (res) {
                        is Resource.Success -> {
                            // A null or blank reply adds no message but still re-enables the
                            // button.
                            res.data?.message?.takeIf {
                                it.isNotBlank()
                            }?.let {
                                // Reads the list again instead of reusing currentMessages, so
                                // messages added since then, including the user's, are kept.
                                val updatedMessages = mutableMessages.value
                                mutableMessages.emit(
                                    updatedMessages + listOf(
                                        UiMessage(
                                            text = it,
                                            isUser = false
                                        )
                                    )
                                )
                            }
                            mutableSendButtonState.emit(SendButtonState.Enabled)
                        }
                        is Resource.Error -> {
                            mutableErrors.emit(res.throwable)
                            mutableSendButtonState.emit(SendButtonState.Enabled)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    fun startChat() {
        viewModelScope.launch(dispatcherProvider.ioScheduler) {
            repository.startChat(studyAreaId).collect {
                logEvent("startChat resource = $it")
                when (it) {
                    is Resource.Success -> {
                        // A Success without data is skipped, leaving chatId null and the button
                        // unchanged.
                        val data = it.data ?: return@collect
                        chatId = data.id
                        val currentMessages = mutableMessages.value
                        mutableMessages.emit(
                            currentMessages + listOf(
                                UiMessage(
                                    data.initialMessage,
                                    false
                                )
                            )
                        )
                        mutableSendButtonState.emit(SendButtonState.Enabled)
                    }
                    is Resource.Error -> mutableErrors.emit(it.throwable)
                    else -> {}
                }
            }
        }
    }

    /**
     * The navigator and studyAreaId are passed in at creation, while Hilt injects the repository
     * and dispatcher provider.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            navigator: MyAiTutorNavigator,
            studyAreaId: Long
        ): MyAiTutorViewModel
    }
}
