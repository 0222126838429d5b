package com.synevik.library.ui.screens.chats_list.delegates

import android.content.SharedPreferences
import com.synevik.library.repository.use_cases.HcLoadChatUseCase
import com.synevik.library.repository.use_cases.HcObserveAllDraftMessagesUseCase
import com.synevik.library.repository.use_cases.HcObserveCurrentChatStateUseCase
import com.synevik.library.ui.models.chat.ChatData
import com.synevik.library.ui.models.chat.ChatInfo
import com.synevik.library.ui.models.chat.ChatsQuery
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.ui.models.messages.MessagePart
import com.synevik.library.ui.models.messages.MessageTypes
import com.synevik.library.utils.constants.isValidId
import com.synevik.library.utils.logger.HcLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class ChatsUpdatesDelegate(
    scope: CoroutineScope,
    observeCurrentChatStateUseCase: HcObserveCurrentChatStateUseCase,
    private val draftMessagesUseCase: HcObserveAllDraftMessagesUseCase,
    private val loadChatUseCase: HcLoadChatUseCase,
    private val logger: HcLogger,
    private val prefs: SharedPreferences,
) : ChatsDelegate, CoroutineScope by scope {

    companion object {}

    private val chatsById = hashMapOf<Int, ChatData>()
    private val chatsState = MutableStateFlow<List<ChatData>>(emptyList())

    private val thresholdEnabledState = MutableStateFlow(false)
    private val thresholdCheckState = thresholdEnabledState.combine(chatsState) { thresholdEnabled, chats ->
        if (!thresholdEnabled) return@combine null
        val customerChats = chats.asSequence()
            .filter { it.createdWith == ChatInfo.CreatedWith.CUSTOMER_MESSAGE }
            .map { it.startedAt }
            .filterNotNull()
            .toList()
        val lastChatCreationTime = customerChats.maxOrNull() ?: -1L
        when {
            thresholdEnabledState.value -> ThresholdCheckData(lastChatCreationTime, customerChats)
            else -> null
        }
    }.stateIn(this, SharingStarted.Eagerly, null)

    data class ThresholdCheckData(
        val lastChatCreationTime: Long,
        val customerChatsCreationTime: List<Long>,
    )

    val thresholdState = thresholdCheckState

    val currentChatState = observeCurrentChatStateUseCase.observe()
    val chats = chatsState.asStateFlow()

    private var chatsQuery = ChatsQuery(page = 0, orderBy = "unread")

    init {
        addLoggerChat()
        launch {
            draftMessagesUseCase.observe().collect { draftMessages ->
                val draftsByChatId = draftMessages.associateBy { it.chatId }
                val updatedChats = chatsState.value.map { chat ->
                    val draftMessage = draftsByChatId[chat.id]
                        .takeIf { it != null && it.chatId.isValidId() && !it.text.isNullOrEmpty() && chat.status != 5 }

                    if (draftMessage == null) {
                        chat.copy(draftMessage = null)
                    } else {
                        logger.debug(
                            "ChatsUpdatesDelegate",
                            "Draft for chat ${chat.id}: ${draftMessage.text}, isClosed: ${chat.status == 5}"
                        )
                        chat.copy(draftMessage = MessageModel.fromText(draftMessage.text))
                    }
                }
                updateChats(updatedChats)
            }
        }
    }

    fun handle(
        newChat: ChatData? = null,
        updateChatInfo: ChatData? = null
    ) {
        synchronized(this) {
            runBlocking {
                val chatId = newChat?.id ?: updateChatInfo?.id ?: return@runBlocking

                try {
                    val cachedChat = chatsById[chatId]
                    val cachedMessages = cachedChat?.lastMessage?.parts

                    // reload the chat when nothing usable is cached yet
                    val chatData = when {
                        cachedChat == null || cachedMessages.isNullOrEmpty() -> loadChatUseCase.loadChat(
                            id = chatId,
                            isBroadcast = (newChat ?: updateChatInfo)?.isBroadcastChat == true
                        )
                        else -> cachedChat
                    }

                    val updatedChat = when {
                        updateChatInfo != null -> chatData.copy(
                            lastMessage = updateChatInfo.lastMessage,
                            unreadCount = updateChatInfo.unreadCount
                        )
                        newChat != null -> newChat.copy(lastMessage = newChat.lastMessage ?: chatData.lastMessage)
                        else -> chatData
                    }

                    chatsById[updatedChat.id] = updatedChat
                    publishSortedChats(chatsById.values.toCollection(ArrayList()))
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    fun clearUnread(chat: ChatData, openedChatId: Int): ChatData {
        return when (chat.id) {
            openedChatId -> chat.copy(unreadCount = 0)
            else -> chat
        }
    }

    suspend fun clearLoadedChats() {
        logger.debug("ChatsUpdatesDelegate", "Clearing loaded chats")
        chatsById.clear()
        chatsState.value = emptyList()
        thresholdEnabledState.update { false }
        addLoggerChat()
    }

    fun addLoggerChat() {
        val logsChat = ChatData(
            id = Int.MIN_VALUE,
            lastMessage = MessageModel(
                parts = mutableListOf(MessagePart.Text("Logs chat")),
                type = MessageTypes.TEXT_AGENT,
                from = MessageModel.From.AGENT,
                createdAt = System.currentTimeMillis()
            )
        )

        if (prefs.getBoolean("enable_logger_chat", false)) {
            chatsById[Int.MIN_VALUE] = logsChat
        }
    }

    private fun publishSortedChats(chats: ArrayList<ChatData>) {
        chats.sortedByDescending { it.lastMessage?.createdAt }
            .also { chatsState.value = it }
    }

    suspend fun updateChats(newChats: List<ChatData>) {
        thresholdEnabledState.update { true }

        val onlyValidChats = newChats
            .associateBy { it.id }

        chatsById.putAll(onlyValidChats)
        chatsById.values
            .toCollection(ArrayList())
            .also { to ->
                publishSortedChats(to)
            }
    }

}
