/*
 * Queues a customer's outgoing chat messages, sends them in the background and reports failures on
 * a shared event flow. The public send methods build MessageOutModel values through
 * createMessageModel, splitting text into one message per line, and pass them to
 * addMessageToSendStack. That method caches each message unless it has a bot reply, then calls
 * sendDataAsync. sendDataAsync launches one coroutine per cid that runs the message through
 * SendMessageChain. On failure it repeats the chain through retrySend and emits MessageError once
 * an error is judged not retryable. Messages written before a chat exists are only cached with
 * chatId -2 by sendDelayed, and sendPendingMessages sends them later.
 */
package com.synevik.library.repository.remote.messages

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.synevik.library.repository.models.remote.chats.chat_list_item.NChatData
import com.synevik.library.repository.remote.messages.chains.SendMessageChain
import com.synevik.library.repository.remote.messages.model.MessageOutModel
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.utils.extensions.BotCommunicationException
import com.synevik.library.utils.extensions.FileSizeException
import com.synevik.library.utils.extensions.OpenFileException
import com.synevik.library.utils.extensions.TestErrorException
import com.synevik.library.utils.extensions.TooManyRequestsException
import com.synevik.library.utils.extensions.UploadFileException
import com.synevik.library.utils.extensions.isAuthError
import com.synevik.library.utils.extensions.isBadRequestError
import com.synevik.library.utils.extensions.mapError
import com.synevik.library.utils.extensions.parseRequestError
import com.synevik.library.utils.logger.HcLogger
import com.synevik.library.utils.uri.SUri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import kotlin.coroutines.CoroutineContext
import java.util.UUID

/**
 * Serves as its own coroutine scope and lifecycle owner, and passes itself, with the event flow,
 * to the chain on every process call.
 */
internal class MessagesSender(
    private val context: Context,
    private val sendMessageChain: SendMessageChain,
    private val cache: MessageSenderCache,
    private val logger: HcLogger
) : CoroutineScope, LifecycleOwner {
    /**
     * Events published on events; of these, this class itself builds only MessageError, whose
     * message field holds the failed message's cid.
     */
    sealed class SendEvent {
        class TempMessageDataCreated(val chatId: Int, val messages: List<MessageModel>) :
            SendEvent() {
            override fun toString(): String =
                "TempMessageDataCreated(chatId=$chatId, messages=$messages)"
        }

        class MessagesSent(val chatId: Int, val messages: List<MessageModel>) : SendEvent() {
            /**
             * Wraps a single message in a one-element list, so collectors always read a list.
             */
            constructor(chatId: Int, chatMessage: MessageModel) : this(
                chatId,
                listOf(chatMessage)
            )

            override fun toString(): String =
                "MessagesSent(chatId=$chatId, message=$messages)"
        }

        class MessageError(val message: String, val chatId: Int, val exception: Throwable) :
            SendEvent() {
            override fun toString(): String =
                "MessageError(chatId=$chatId, exception=$exception)"
        }

        class ChatCreated(
            val chatId: Int,
            val chatData: NChatData,
            val messages: List<MessageModel>
        ) : SendEvent() {
            override fun toString(): String =
                "ChatCreated(chatId=$chatId, chatData=$chatData)"
        }
    }

    companion object {
        @Suppress("LongParameterList", "CyclomaticComplexMethod")
        fun MessagesSender.createMessageModel(
            chatId: Int?,
            xAnonymousId: String? = null,
            departmentId: Int? = null,
            isOrganizationOnline: Boolean = false,
            message: String? = null,
            nowMills: Long = System.currentTimeMillis(),
            emailSubject: String? = null,
            readyFile: SUri? = null,
            isBroadcast: Boolean = false,
            botParameters: MessageModel.BotParameters? = null,
            botOption: MessageModel.AnswerVariant? = null,
            botPostBack: String? = null,
        ): MessageOutModel {
            // A file becomes a one-entry files list further down; with no readyFile, files stays
            // null rather than an empty list.
            val chatFileModel = readyFile?.let {
                MessageOutModel.File(it)
            }
            var botAnswerModel: MessageOutModel.BotAnswer? = null

            // A bot answer exists only when botParameters is set and the customer either picked an
            // option or gave a postback; parameters alone leave botAnswer null.
            if (botParameters != null) {
                val command = botParameters.aiSummarizationCommand

                val notNullBotParameter = botOption != null || botPostBack != null
                if (notNullBotParameter) {
                    botAnswerModel = MessageOutModel.BotAnswer(
                        isAiAnswer = command != null,
                        // AI answers carry no mutation; otherwise pick the workflow reply mutation
                        command = when {
                            command != null -> {
                                null
                            }

                            // When both an option and a postback are given, the option mutation is
                            // chosen, while the postback still travels in postBackValue.
                            botOption != null -> {
                                "\n      \n      mutation(\$reply: WorkflowOptionSelectionReply!) {\n        optionSelectionReply(reply: \$reply){\n          state\n        }\n      }\n    "
                            }

                            else -> {
                                "\n      \n      mutation(\$reply: WorkflowDataCollectionReply!) {\n        dataCollectionReply(reply: \$reply){\n          state\n        }\n      }\n    "
                            }
                        },
                        workflowId = botParameters.workflowId,
                        postBackValue = botPostBack,
                        botOptionValue = botOption?.field,
                        replyId = botParameters.replyId
                    )
                }
            }

            // Every model built here has agentId -1 and role senderRole, which is "customer". No
            // cid is passed here.
            return MessageOutModel(
                agentId = -1,
                chatId = chatId,
                department = departmentId?.let {
                    // Status is the text online or offline. With departmentId null there is no
                    // department at all, whatever isOrganizationOnline says.
                    val departmentState = if (isOrganizationOnline) {
                        "online"
                    } else {
                        "offline"
                    }
                    MessageOutModel.Department(
                        id = it,
                        status = departmentState
                    )
                },
                emailSubject = emailSubject,
                files = chatFileModel?.let { listOf(it) },
                role = senderRole,
                xAnonymousId = xAnonymousId,
                timeMilliMills = nowMills,
                message = message,
                isBroadcast = isBroadcast,
                botAnswer = botAnswerModel
            )
        }
    }

    private var job: Job? = null
    /**
     * Supplies maxRetries, maxRetryDelay and backoffFactor for the retries started in
     * sendDataAsync.
     */
    private val config = MessageSenderConfig()
    private val senderRole = "customer"
    /**
     * Keyed by cid. A repeated cid replaces the entry without cancelling the earlier job, and
     * clear cancels the jobs but leaves the entries in place.
     */
    private val jobsByMessageId = mutableMapOf<String, Job>()

    private val lifecycleRegistry = LifecycleRegistry(this)

    @Suppress("UnsafeMutableStateFlow")
    private val mutableEvents = MutableSharedFlow<SendEvent>()
    val events = mutableEvents.asSharedFlow()

    init {
        // Only this init block sets the state, so the owner stays STARTED for the sender's whole
        // life and observers bound to it stay active.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    private val supervisorJob = SupervisorJob()

    /**
     * Every launch from this scope shares one SupervisorJob, so a failure in one send never
     * cancels the others, and clear() stops them all.
     */
    override val coroutineContext: CoroutineContext
        get() = supervisorJob + Dispatchers.Default

    override val lifecycle: Lifecycle get() = lifecycleRegistry

    /**
     * Saving comes before the launch, so the message is already cached while its send runs.
     * Messages with a bot reply are only launched, so sendMessage and sendMessageFromStack cannot
     * find them in the cache.
     */
    suspend fun addMessageToSendStack(message: MessageOutModel) {
        if (!message.hasBotReply()) {
            cache.saveMessage(message)
        }
        sendDataAsync(message)
    }

    /**
     * The cache is cleared before the running sends are cancelled; the scope itself stays usable,
     * as this single sender serves the next customer too.
     */
    suspend fun clear() {
        job = null
        cache.clear()

        supervisorJob.cancelChildren()
    }

    fun hasNetworkConnection(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when no network is active, which makes the result false.
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    private fun isRetryable(error: Throwable): Boolean {
        // Auth errors, oversized or unreadable files, and HTTP 400 are not retryable.
        if (isAuthError(error) || error is FileSizeException || error is OpenFileException || (error as? HttpException)?.code() == 400) {
            return false
        }

        // Server errors (for example 503) and bot communication failures are also not retried, nor
        // are rate limits (HTTP 429) in the next check.
        if ((error as? HttpException)?.code() in 500..599 || error is BotCommunicationException) {
            return false
        }
        if ((error as? HttpException)?.code() == 429 || error is TooManyRequestsException) {
            return false
        }

        if (error is TestErrorException) return false

        // Anything left is retryable unless the parsed request error has code "test",
        // isBadRequestError matches, or it is an UploadFileException. A plain I/O failure or an
        // HTTP 404 therefore gets retried.
        return parseRequestError(error as? HttpException)?.code != "test" && !isBadRequestError(error) && error !is UploadFileException
    }

    // Retries with exponential backoff starting at 100 ms, capped at maxDelay
    suspend fun retrySend(
        maxRetries: Int,
        maxDelay: Long,
        backoffFactor: Double,
        onError: suspend (error: Throwable) -> Unit,
        sendCommand: suspend () -> Unit,
    ) {
        // With backoffFactor 2.0 and maxDelay 1000, the waits run 100, 200, 400, 800, 1000, 1000
        // ms.
        var currentDelay = 100L

        // Each attempt calls sendCommand once. With maxRetries 0 or less, nothing is sent. If
        // every attempt fails with a retryable error, the loop ends without calling onError.
        repeat(maxRetries) {
            try {
                sendCommand()
                return
            } catch (error: Throwable) {
                // The mapped error, not the raw one, is both classified and handed to onError.
                val charcoActivityError = error.mapError()

                if (isRetryable(charcoActivityError)) {
                    // The wait also follows the last failed attempt, before the loop ends.
                    delay(currentDelay)
                    currentDelay = (currentDelay * backoffFactor).toLong()
                        .coerceAtMost(maxDelay)
                } else {
                    onError.invoke(charcoActivityError)
                    return
                }
            }
        }
    }

    suspend fun sendMessage(
        chatId: Int,
        cid: String,
        departmentId: Int?,
        isOrganizationOnline: Boolean
    ) {
        logger.debug("HCMessagesSender", "Try to send message with cid: $cid, chatId: $chatId, departmentId: $departmentId, isOrganizationOnline: $isOrganizationOnline, customerId: null, senderId: null")

        // Only a message still in the cache can be resent; an unknown cid just logs and returns.
        val cachedMessage = cache.fetchMessage(cid)
        if (cachedMessage == null) {
            logger.warn("HCMessagesSender", "No message found with cid: $cid")
            return
        }

        val nowMills = System.currentTimeMillis()

        // This model is built only to supply chatId and department in the standard form; its other
        // fields are discarded.
        val model = createMessageModel(
            chatId = chatId,
            departmentId = departmentId,
            isOrganizationOnline = isOrganizationOnline,
            nowMills = nowMills,
        )

        // The cached message is sent again without its formatted time; chat and department come
        // from the built model
        val newMessage = MessageOutModel(
            cachedMessage.emailSubject,
            cachedMessage.parts,
            cachedMessage.type,
            cachedMessage.role,
            "",
            cachedMessage.files,
            null,
            cachedMessage.knowledgeBase,
            cachedMessage.botAnswer,
            cachedMessage.timeMillis,
            -1,
            -1,
            cachedMessage.agentId,
            cachedMessage.isBroadcast,
            cachedMessage.isHidden,
            cachedMessage.cid,
            null
        )
        // These overwrite whatever chatId and department the copy got from its constructor.
        newMessage.chatId = model.chatId
        newMessage.department = model.department

        // The copy is cached again unless it has a bot reply, and then launched like a new
        // message.
        addMessageToSendStack(newMessage)
    }

    suspend fun sendMessageParts(
        chatId: Int?,
        message: String?,
        emailSubject: String? = null,
        departmentId: Int? = null,
        isOrganizationOnline: Boolean = false,
        isBroadcast: Boolean = false,
    ) {
        // A null message sends nothing. An empty string still yields one empty line and so one
        // message.
        if (message == null) return
        val nowMills = System.currentTimeMillis()

        // Lines are sent as separate messages whose timestamps are 10 ms apart, so "a\n\nb" at
        // time T yields "a" at T, "" at T+10 and "b" at T+20, which keeps their order and the
        // blank line.
        message.lines().withIndex().forEach { (i, line) ->
            val newMessage = createMessageModel(
                chatId = chatId,
                xAnonymousId = null,
                departmentId = departmentId,
                isOrganizationOnline = isOrganizationOnline,
                nowMills = i * 10L + nowMills,
                emailSubject = emailSubject,
                message = line,
                isBroadcast = isBroadcast
            )

            addMessageToSendStack(newMessage)
        }
    }

    fun sendDataAsync(message: MessageOutModel?) {
        // Without a cid the send cannot be tracked in jobsByMessageId, so such messages are
        // dropped with a warning.
        val cid = message?.cid
        if (message == null || cid == null) {
            logger.warn("HCMessagesSender", "Message is null, cannot send")
            return
        }

        // The first attempt runs outside retrySend, so a message can be processed up to maxRetries
        // + 1 times.
        jobsByMessageId[cid] = launch {
            sendMessageChain
                .process(logger, message, mutableEvents, this@MessagesSender)
                .onFailure { error ->
                    logger.error(
                        "HCMessagesSender",
                        "Message parts send flow error: ${error.message}"
                    )
                    // Each retry reruns the whole chain and uses getOrThrow to turn a failed
                    // result into the exception that retrySend classifies.
                    retrySend(
                        maxRetries = config.maxRetries,
                        maxDelay = config.maxRetryDelay,
                        backoffFactor = config.backoffFactor,
                        sendCommand = {
                            sendMessageChain.process(logger, message, mutableEvents, this@MessagesSender).getOrThrow()
                        },
                        onError = { error ->
                            mutableEvents.emit(
                                SendEvent.MessageError(
                                    cid,
                                    message.chatId,
                                    error.mapError()
                                )
                            )
                        }
                    )
                }
        }
    }

    suspend fun sendDelayed(
        recipientId: String,
        message: String?,
        file: SUri?,
    ) {
        val nowMills = System.currentTimeMillis()
        // Nothing is sent here. Each line is only cached, with chatId -2 marking it as pending and
        // the recipient kept as xAnonymousId.
        message?.let { message ->
            message.lines().withIndex().forEach { (i, line) ->
                val newMessage = createMessageModel(
                    chatId = -2,
                    xAnonymousId = recipientId,
                    departmentId = null,
                    isOrganizationOnline = false,
                    nowMills = i * 10L + nowMills,
                    emailSubject = null,
                    message = line,
                )

                cache.saveMessage(newMessage)
            }
        }

        // The file gets the same timestamp as the first text line and is cached as a separate
        // pending message.
        file?.let { readyFile ->
            val newMessage = createMessageModel(
                chatId = -2,
                xAnonymousId = recipientId,
                departmentId = null,
                isOrganizationOnline = false,
                nowMills = nowMills,
                emailSubject = null,
                readyFile = readyFile,
            )

            cache.saveMessage(newMessage)
        }
    }

    suspend fun sendMessageFromStack() {
        // When the cache has no next message, sendDataAsync receives null and only logs a warning.
        val message = cache.getNextMessage()
        sendDataAsync(message)
    }

    /**
     * A message written before the customer exists: kept in the cache with chatId -2 (as
     * sendDelayed keeps it) until sendPendingMessages sends it. The outgoing model has no
     * quote, so [quotedText] is not kept.
     */
    suspend fun createPendingMessage(uuid: String, text: String?, quotedText: String?, uri: SUri?) {
        sendDelayed(uuid, text, uri)
    }

    /**
     * Sends the parked messages (chatId -2; the cache's rows don't keep [uuid] as
     * xAnonymousId) to the chat, now that the customer exists; a
     * [departmentId] picked in the pre-chat form goes with them, with the organization's online
     * state.
     */
    suspend fun sendPendingMessages(chatId: Int, uuid: UUID, departmentId: String?, isOrganizationOnline: Boolean) {
        // A departmentId of "12" yields department 12. A null or non-numeric value yields none,
        // and then each pending message keeps the department it was parked with, which is none
        // when sendDelayed stored it.
        val department = departmentId?.toIntOrNull()?.let {
            MessageOutModel.Department(it, if (isOrganizationOnline) "online" else "offline")
        }
        // Pending messages are changed in place and then cached again and launched through
        // addMessageToSendStack.
        cache.getMessages().filter { it.chatId == -2 }.forEach { pending ->
            pending.chatId = chatId
            pending.xAnonymousId = null
            if (department != null) pending.department = department
            addMessageToSendStack(pending)
        }
    }

    /**
     * Sends a typed text, one message per line (sendMessageParts). The outgoing model
     * has no quote and no id of a message to answer, so [quotedText] and [messageId] are not sent.
     */
    suspend fun sendTextMessage(
        chatId: Int,
        text: String,
        quotedText: String?,
        messageId: String?,
        isOrganizationOnline: Boolean,
        isBroadcast: Boolean
    ) {
        // No departmentId is passed, so these messages carry no department.
        sendMessageParts(chatId, text, isOrganizationOnline = isOrganizationOnline, isBroadcast = isBroadcast)
    }

    /** Sends a picked file as a message of its own; the chain uploads it first. */
    suspend fun sendFileMessage(chatId: Int, uri: SUri, isBroadcast: Boolean = false) {
        // The message has no text; its one file is its only content.
        addMessageToSendStack(createMessageModel(chatId = chatId, readyFile = uri, isBroadcast = isBroadcast))
    }

    /**
     * Answers a bot: the picked [variant] or the typed [value] goes with the bot's parameters;
     * the message shows [text], else the variant's text, else the value.
     */
    suspend fun sendBotAnswer(
        chatId: Int,
        parameters: MessageModel.BotParameters,
        variant: MessageModel.AnswerVariant?,
        value: String?,
        text: String?
    ) {
        // If both variant and value are null, createMessageModel builds no bot answer, and the
        // message goes out with only text (or none) despite the parameters.
        addMessageToSendStack(
            createMessageModel(
                chatId = chatId,
                message = text ?: variant?.text ?: value,
                botParameters = parameters,
                botOption = variant,
                botPostBack = value
            )
        )
    }
}
