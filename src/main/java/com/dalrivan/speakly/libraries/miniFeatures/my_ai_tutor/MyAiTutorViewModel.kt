/*
 * Holds one AI tutor conversation for a card. It keeps the message history that is sent to the
 * OpenAI chat-completion client and publishes visible messages and loading or error states through
 * LiveData. startChat fetches initial prompts for cardId, adds the system prompt to the history
 * and shows the assistant greeting. sendMessage appends and shows the user's text, then requests a
 * completion over the whole history. The reply is appended to the history only if it is non-empty.
 */
package com.dalrivan.speakly.libraries.miniFeatures.my_ai_tutor

import androidx.lifecycle.MutableLiveData
import com.mardillu.openai.model.Message
import com.mardillu.openai.network.OpenApiClient
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.getSuccessData
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class MyAiTutorViewModel(
    private val actions: MyAiTutorActions,
    private val myAiTutorRepo: AiRepository
) : BaseUIViewModel() {

    companion object

    /**
     * Read on first use. It fails if arguments are null or hold no "CARD_ID" value.
     */
    val cardId by lazy {
        arguments!!.getSerializable("CARD_ID") as Long
    }

    val messagesLiveData = MutableLiveData<Resource<ChatMessage>>()
    val startStateLiveData = MutableLiveData<Resource<Unit>>()

    private val openApiClient = OpenApiClient()
    /**
     * Sent whole with every request: the system prompt first, then user and assistant turns in
     * order.
     */
    private var messages: MutableList<Message> = ArrayList()

    override fun onEnter() {
        super.onEnter()
        actions.close()
    }

    private fun addUserMessage(text: String) {
        messages.add(Message(
            role = "user",
            content = text
        ))
        // Emitted before Loading, so the user's text is shown and then the screen waits.
        messagesLiveData.assignValue(Resource.Success(ChatMessage(content = text, isFromUser = true)))
        messagesLiveData.assignValue(Resource.Loading())
    }

    /**
     * A user message stays in the history even when the request fails, so the next request resends
     * it.
     */
    private fun requestAiResponse() {
        openApiClient.getChatCompletion(
            messages = messages,
            modelId = "gpt-4o-mini"
        ) { response, throwable ->
            val message = throwable?.let {
                Analytics.logError(msg = "Open AI client error. Message = ${throwable.message}")
                throwable.printStackTrace()
                messagesLiveData.assignValue(Resource.Failure(throwable))
                // Ends the callback so the Failure is not followed by the checks below.
                return@getChatCompletion
            } ?: response?.choices?.get(0)?.message

            if (message != null && message.content.isNotEmpty()) {
                messages.add(message)
                messagesLiveData.assignValue(Resource.Success(ChatMessage(content = message.content, isFromUser = false)))
            } else {
                // This Failure carries no throwable.
                messagesLiveData.assignValue(Resource.Failure())
            }
        }
    }

    private fun emitStartFailure() {
        startStateLiveData.assignValue(Resource.Failure())
    }

    private fun addInitialPrompts(prompts: InitialPrompts?) {
        // Success is emitted even for null prompts; the chat then runs with no system prompt or
        // greeting.
        startStateLiveData.assignValue(Resource.Success(Unit))

        prompts?.let {
            messages.add(Message(role = "system", content = prompts.initialSystemPrompt))
            // The greeting is shown but not added to the history, so requests never include it.
            messagesLiveData.assignValue(Resource.Success(ChatMessage(content = prompts.initialAssistantPrompt, isFromUser = false)))
        }
    }

    fun onClose() {
        actions.close()
    }

    fun sendMessage(text: String) {
        addUserMessage(text)
        requestAiResponse()
    }

    fun startChat() {
        startStateLiveData.assignValue(Resource.Loading())
        // Results are handled on the main thread, and any error becomes a start failure.
        myAiTutorRepo.fetchInitialPrompts(cardId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { addInitialPrompts(it.getSuccessData()) },
                { emitStartFailure() }
            )
            .addTo(disposables)
    }
}
