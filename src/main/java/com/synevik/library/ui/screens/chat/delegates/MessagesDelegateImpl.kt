/*
 * Keeps a chat's message list in a state flow and republishes it newest first, with each message
 * marked for a date header and for its place in a run of grouped messages. Incoming, edited and
 * updated messages all go through handleMessagesAdded. It merges each one into an entry matched by
 * id, temporary id or typing-bot slot, and puts unmatched ones in front of the list. Deletions and
 * read marks rewrite the same state. Each republication also decides which rating or bot-answer
 * panel to show and sends that on actionsFlow. The active flag, set by attachToChat, turns on
 * typing-bot replacement, timestamp shifting and the bot-answer check.
 */
package com.synevik.library.ui.screens.chat.delegates

import com.synevik.library.repository.models.socket.new_api.MessagesSocketDeleted
import com.synevik.library.ui.models.messages.HCPosition
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.screens.chat.states.ChatActionsViewState
import com.synevik.library.utils.constants.isValidId
import com.synevik.library.utils.logger.HcLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext
import java.util.Calendar

/**
 * Keeps all its state in memory: the list lives in a state flow, while the block flag, the active
 * flag and the chat id are plain fields.
 */
internal class MessagesDelegateImpl(
    private val logger: HcLogger
) : MessagesDelegate {

    private val messagesState = MutableStateFlow<List<MessageModel>>(listOf())
    /**
     * Every new value of messagesState is sorted by createdAt descending, so index 0 is the
     * newest. transformLatest cancels an unfinished pass when a newer list arrives, including any
     * action emission still pending in it.
     */
    val messages: Flow<List<MessageModel>> = messagesState.transformLatest { messages ->
        val sortedMessages = messages
            .sortedByDescending { it.createdAt }
        emit(doNewCheck(ArrayList(sortedMessages)))
    }

    /**
     * There is no replay or buffer, so emit suspends until collectors take the value, and with no
     * collector the action is dropped.
     */
    private val mutableActions = MutableSharedFlow<ChatActionsViewState>()
    val actionsFlow: SharedFlow<ChatActionsViewState> = mutableActions.asSharedFlow()

    /**
     * Read and then cleared by checkTempMessages, keyed by a message index.
     */
    private val messagesByIndex = mutableMapOf<Int, List<MessageModel>>()
    /**
     * Gates typing-bot matching in handleMessagesAdded, the createdAt shift in setTimeStamp and
     * the bot-answer part of requestRatingBotRequestCheck.
     */
    var active: Boolean = false

    private var messagesBlocked = false
    private var chatId: Int? = null

    // The draft is kept and shown by the chat's own draft flow (HcObserveDraftMessageUseCase), so
    // there is nothing more to load here.
    override suspend fun loadDraftMessage() = Unit

    // A chat locked (by a bot) blocks its input as well as new messages of the customer.
    override fun isInputBlocked(): Boolean = messagesBlocked

    override fun isMessagesBlocked(): Boolean = messagesBlocked

    override fun setMessagesBlocked(blocked: Boolean) {
        messagesBlocked = blocked
    }

    // While a chat is new, a message of the chat just made for it joins the list.
    override suspend fun handleNewChatMessage(chatId: Int, message: MessageModel) {
        handleMessagesAdded(listOf(message))
    }

    // The list now belongs to a chat: its temporary messages and typing bots are handled.
    override suspend fun attachToChat(chatId: Int) {
        // Until this call active is false, so the list behaves as for a new chat.
        this.chatId = chatId
        active = true
    }

    override suspend fun deleteMessages(deleted: MessagesSocketDeleted) {
        deleteMessageBy { it.id == deleted.id }
    }

    override suspend fun addMessages(messages: List<MessageModel>) {
        handleMessagesAdded(messages)
    }

    override suspend fun editMessage(message: MessageModel) {
        handleMessagesAdded(listOf(message))
    }

    override fun observeMessages(): Flow<List<MessageModel>> = messages

    override suspend fun updateMessages(messages: List<MessageModel>) {
        handleMessagesAdded(messages)
    }

    // The ids the server reports read become read in the list.
    override suspend fun markMessagesRead(tokens: List<Long>) {
        // Each message whose id, widened to Long, is in tokens is replaced by a copy with read
        // set, so the object held before is not changed.
        messagesState.value = messagesState.value.map {
            if (tokens.contains(it.id.toLong())) MessageModel(it).apply { read = true } else it
        }
    }

    /**
     * Does nothing while the map is empty or the list is inactive; otherwise it adds the messages
     * stored under messageIndex, if any, and drops every stored entry.
     */
    suspend fun checkTempMessages(messageIndex: Int) {
        if (messagesByIndex.isEmpty()) return
        if (!active) return

        messagesByIndex[messageIndex]?.let { messages -> handleMessagesAdded(messages) }
        messagesByIndex.clear()
    }

    /**
     * Runs on Dispatchers.Default and removes only the first message the predicate accepts; with
     * no match the state is not reassigned.
     */
    suspend fun deleteMessageBy(predicate: (MessageModel) -> Boolean) {
        withContext(Dispatchers.Default) {
            val updatedMessages = messagesState.value
                .toMutableList()

            val index = updatedMessages
                .indexOfFirst(predicate)
            if (index == -1) return@withContext

            updatedMessages.removeAt(index)
            messagesState.value = updatedMessages
        }
    }

    private suspend fun doNewCheck(messages: ArrayList<MessageModel>): List<MessageModel> {
        // The panel decision runs before positions are computed and may suspend while collectors
        // of actionsFlow take its result.
        requestRatingBotRequestCheck(messages)


        return ArrayList<MessageModel>(messages.size).apply {
            // In the newest-first list, index i+1 is the older neighbour and i-1 the newer one.
            // Example: three same-author messages on one day, A newest, then B, then C, give A
            // LAST, B MIDDLE and C FIRST, and only C shows the date above it.
            messages.forEachIndexed { i, message ->
                val previousMessage = messages.getOrNull(i + 1)
                val nextMessage = messages.getOrNull(i - 1)

                // The oldest message has no older neighbour and so always gets a date header.
                val isNewDate = previousMessage?.let { isDifferentDate(message, previousMessage) } ?: true
                val showDate = isNewDate

                val isPreviousMessageSameGroup = isSameGroup(message, previousMessage)
                val isNextMessageSameGroup = isSameGroup(nextMessage, message)

                val messagePosition = when {
                    isPreviousMessageSameGroup && !isNextMessageSameGroup -> HCPosition.LAST
                    isPreviousMessageSameGroup && isNextMessageSameGroup -> HCPosition.MIDDLE
                    !isPreviousMessageSameGroup && isNextMessageSameGroup -> HCPosition.FIRST
                    else -> HCPosition.SINGLE
                }

                add(
                    message.copy(
                        showDateAbove = showDate,
                        position = messagePosition,
                    )
                )
            }
        }
    }

    /**
     * Matching is done only against the list as it stood before this call. Entries of newMessages
     * that match nothing are collected and placed in front of it, in their given order.
     */
    suspend fun handleMessagesAdded(newMessages: List<MessageModel>) {
        withContext(Dispatchers.IO) {
            val oldMessages = messagesState.value.toMutableList()
            val tempNewMessages = mutableListOf<MessageModel>()

            newMessages.forEachIndexed { i, newMessage ->
                val index = oldMessages.indexOfFirst { oldMessage ->
                    val isSameId = isValidId(oldMessage.id) && oldMessage.id == newMessage.id
                    val isSameTempId = oldMessage.cid.isNotBlank() && oldMessage.cid == newMessage.cid
                    // A typing-bot entry at the head of the list is taken over by an incoming
                    // typing-bot message only while active and when its bot parameters have
                    // includeWelcome false; an entry without bot parameters does not match here.
                    val isTheOnlyTypingMessage = active && oldMessage.isTypingBot() && newMessage.isTypingBot()
                            && oldMessages.indexOf(oldMessage) == 0 && oldMessage.botParameters?.includeWelcome == false

                    isSameId || isSameTempId || isTheOnlyTypingMessage
                }

                // indexOfFirst yields -1 for no match, so this branch holds just for a found
                // entry.
                if (index in 0..oldMessages.size) {
                    // An entry whose hashCode equals the incoming message's is left as it is.
                    if (newMessage.hashCode() != oldMessages[index].hashCode()) {
                        // A failed send comes as a bare error (no text, no parts): the listed
                        // message keeps its content and takes the failed status.
                        oldMessages[index] = if (newMessage.isError && newMessage.text.isEmpty() && newMessage.parts.isEmpty()) {
                            MessageModel(oldMessages[index]).apply { status = newMessage.status; isError = true }
                        } else {
                            oldMessages[index].merge(newMessage)
                        }
                    }
                } else {
                    // The shift is measured against the createdAt of the list's first entry, or 0
                    // when the list is empty.
                    tempNewMessages.add(newMessage.setTimeStamp(oldMessages.firstOrNull()?.createdAt ?: 0L, i))
                }
            }

            if (tempNewMessages.isEmpty()) {
                messagesState.value = oldMessages
            } else {
                // New messages are placed in front of oldMessages, which carries the updates
                // merged above.
                val currentMessages = oldMessages
                // Repeats the shift with the same arguments. After the first pass createdAt is
                // already at or above lastCreatedAt, so the values stay as they are.
                tempNewMessages.forEachIndexed { i, message ->
                    message.setTimeStamp(currentMessages.firstOrNull()?.createdAt ?: 0L, i)
                }
                messagesState.value = ArrayList<MessageModel>().apply {
                    addAll(tempNewMessages)
                    addAll(currentMessages)
                }
            }
        }
    }

    // While the chat is active, a newly added message is moved after the latest known one
    private fun MessageModel.setTimeStamp(lastCreatedAt: Long, index: Int): MessageModel {
        if (active && createdAt < lastCreatedAt) {
            // Example: while active, with lastCreatedAt 1000, a message at batch index 2 with
            // createdAt 900 becomes 1003. The message itself is changed and returned.
            createdAt = lastCreatedAt + index + 1L
        }
        return this
    }

    private suspend fun requestRatingBotRequestCheck(messages: ArrayList<MessageModel>) {
        val requestRatingIndex = messages.indexOfFirst { it.text == "request_rating" }
        val setRatingIndex = messages.indexOfFirst { it.text == "set_rating" }

        // A request is pending when some message has the text "request_rating" and none has
        // "set_rating". In that case the rating panel is shown and the bot-answer check is
        // skipped.
        if (requestRatingIndex >= 0 && setRatingIndex < 0) {
            val ratingProperties = messages.getOrNull(requestRatingIndex)?.tech

            // A request without tech data falls back to a 3-point scale, not inverted.
            val scale = ratingProperties?.ratingType ?: 3
            val useSmiles = ratingProperties?.isRatingInverted ?: false

            mutableActions.emit(ChatActionsViewState.RatingRequestVisible(scale, useSmiles))
            return
        } else {
            // Otherwise the rating state is cleared first, so None is emitted on every pass
            // without a pending request, even while inactive.
            mutableActions.emit(ChatActionsViewState.None)
        }


        // The list is newest first, so this is the latest message.
        val lastMessage = messages.firstOrNull()

        if (!active) return

        lastMessage?.botParameters?.let { botParameters ->
            val (
                type,
                placeholder,
                _,
                typeField,
                checkboxTitle,
            ) = botParameters


            // The answer is hidden when the parameters ask for nothing: a null or empty type, a
            // null or blank placeholder, field type NONE and a null or blank checkbox title.
            val isBotAnswerHidden = (type.isNullOrEmpty())
                    && (placeholder?.isBlank() != false)
                    && botParameters.fieldType == MessageModel.BotParameters.FieldType.NONE
                    && (checkboxTitle?.isBlank() != false)

            // Example: a latest bot message with no text or parts and includeWelcome false counts
            // as typing, so the panel goes.
            if ((botParameters.includeWelcome || !lastMessage.isTypingBot()) && !isBotAnswerHidden) {
                logger.debug(LOG_TAG, "1. Bot answer visible: ${lastMessage.botParameters}")
                mutableActions.emit(ChatActionsViewState.ChatBotAnswerRequestVisible(requireNotNull(lastMessage.botParameters), lastMessage.chatId))
                return
            }
        }

        // Reached when there is no latest message, when it has no bot parameters, or when its
        // answer is hidden or still typing.
        logger.debug(LOG_TAG, "1. Bot answer gone\n $lastMessage")
        mutableActions.emit(ChatActionsViewState.ChatBotAnswerRequestGone)
    }

    private companion object {
        const val LOG_TAG = "ChatWarden"

        /**
         * Compares calendar days through HCDates; a null nextModel always counts as another date.
         */
        private fun isDifferentDate(
            model: MessageModel,
            nextModel: MessageModel?
        ) = HCDates.isDifferentDate(model.createdAt, nextModel?.createdAt)

        /**
         * Messages group only when sender side, chat and author match and both fall on the same
         * date.
         */
        private fun isSameGroup(model: MessageModel?, nextModel: MessageModel?) =
            model != null && nextModel != null && model.from == nextModel.from && model.chatId == nextModel.chatId && model.authorId == nextModel.authorId && !(isDifferentDate(
                model,
                nextModel
            ))
    }
}

// The bot is typing while its message has no text and no parts yet.
private fun MessageModel.isTypingBot(): Boolean = isBot && text.isEmpty() && parts.isEmpty()

// The bot parameters carry no welcome message.
private val MessageModel.BotParameters.includeWelcome: Boolean
    get() = false

private object HCDates {
    // Two times differ in date when they fall on other calendar days; a missing second time
    // counts as another date.
    fun isDifferentDate(time: Long, otherTime: Long?): Boolean {
        if (otherTime == null) return true
        // Calendar.getInstance uses the default time zone, so the day boundary follows the device
        // setting. Example: 23:59 and 00:01 of the next day differ.
        val day = Calendar.getInstance().apply { timeInMillis = time }
        val otherDay = Calendar.getInstance().apply { timeInMillis = otherTime }
        // The year is compared too, since DAY_OF_YEAR values repeat every year.
        return day.get(Calendar.YEAR) != otherDay.get(Calendar.YEAR) ||
            day.get(Calendar.DAY_OF_YEAR) != otherDay.get(Calendar.DAY_OF_YEAR)
    }
}
