/*
 * Turns the chat socket's raw traffic into typed events. Listeners registered by subscribeEvents
 * feed onMessage and the connect and disconnect callbacks. Each of these emits SocketEvent values
 * into one shared flow that collectors read through events. A separate state flow, socketStatus,
 * reports which subscriptions are active, and disconnect resets it. The socket, subdomain,
 * applicationId and userId are assigned from outside this class, so subscribeEvents does nothing
 * until socket is set.
 */
package com.synevik.library.repository.socket

import com.google.gson.Gson
import com.synevik.library.repository.models.remote.chats.chat_list_item.NChatData
import com.synevik.library.repository.models.remote.chats.chat_list_item.NCustomer
import com.synevik.library.repository.models.remote.messages.NMessage
import com.synevik.library.repository.models.socket.SocketTyping
import com.synevik.library.repository.models.socket.new_api.MessageSocketEdit
import com.synevik.library.repository.models.socket.new_api.MessagesSocketDeleted
import com.synevik.library.repository.models.socket.new_api.SChatChanged
import com.synevik.library.repository.models.socket.new_api.SSettings
import com.synevik.library.repository.models.socket.new_api.SUnreadChatsCount
import com.synevik.library.repository.models.socket.new_api.onliner.SUserChanged
import com.synevik.library.repository.storage.local.client.CustomerRepository
import com.synevik.library.repository.storage.local.domain.DomainRepository
import com.synevik.library.repository.storage.local.token.SecureRepository
import com.synevik.library.ui.models.socket.HCSocketEvent
import com.synevik.library.ui.models.socket.HcSocketStatus
import com.synevik.library.utils.logger.HcLogger
import io.socket.client.Socket
import io.socket.emitter.Emitter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import org.json.JSONObject

/**
 * The chat socket: its status, and the events its server sends on the "message" channel as
 * {event_id, event_data}, the event id naming the event and its organization, chat or user
 * ("typingInsight[org][chat]"). HcInitSocketRepositoryUseCase opens the socket.
 */
internal class SocketRepository(
    private val gson: Gson,
    val subdomainProvider: DomainRepository,
    val secureRepository: SecureRepository,
    val customerRepository: CustomerRepository,
    val logger: HcLogger
) {
    /**
     * Everything collectors can receive: connection changes, the Idle marker from
     * notifyInitialized, and one subclass per decoded server event. ChatDeleted and MessagesRead
     * are never produced by onMessage; they only arrive through direct sendEvent calls.
     */
    sealed class SocketEvent {
        object Idle : SocketEvent()
        object Connected : SocketEvent()
        object Disconnected : SocketEvent()
        class NewMessage(val message: NMessage) : SocketEvent()
        class MessageChanged(val edit: MessageSocketEdit) : SocketEvent()
        class MessageDeleted(val deleted: MessagesSocketDeleted) : SocketEvent()
        class ChatChanged(val chat: SChatChanged) : SocketEvent()
        class ChatDeleted(val chat: NChatData) : SocketEvent()
        class TypingMessage(val customer: NCustomer) : SocketEvent()
        class AgentOnline(val user: SUserChanged) : SocketEvent()
        class CustomerChanged(val event: SUserChanged) : SocketEvent()
        class TeamOnline(val status: SSettings) : SocketEvent()
        class ChatsUnreadChanged(val event: SUnreadChatsCount) : SocketEvent()
        class MessagesRead(val chatId: Int, val messageIds: List<Int>) : SocketEvent()
    }

    /**
     * The writable status; socketStatus exposes the same flow read-only.
     */
    val statusFlow = MutableStateFlow(HcSocketStatus())
    val socketStatus: StateFlow<HcSocketStatus> = statusFlow
    var initializationsCount = 0
    var socket: Socket? = null
    /**
     * organization simply returns this value, so typing-subscription ids are built from the
     * subdomain.
     */
    var subdomain: String? = null
    var applicationId = -1
    var userId = -1

    val organization: String?
        get() = subdomain

    /**
     * With replay = 1, a new collector first receives the latest event. Together with
     * extraBufferCapacity = 64, up to 65 events can wait for a slow collector; after that, tryEmit
     * fails and the event is lost.
     */
    private val eventsFlow = MutableSharedFlow<SocketEvent>(replay = 1, extraBufferCapacity = 64)
    val events: SharedFlow<SocketEvent> = eventsFlow

    /**
     * Returns false for a null socket as well as for a disconnected one.
     */
    fun isSocketConnected(socket: Socket?): Boolean = socket?.connected() == true

    /**
     * Gives the same answer as isSocketConnected.
     */
    fun isConnected(socket: Socket?): Boolean = isSocketConnected(socket)

    /** Hands an event to the collectors as if the server had sent it. */
    fun sendEvent(event: SocketEvent) {
        // tryEmit never suspends, so this can be called from the socket's listener callbacks. Its
        // false result on a full buffer is not checked.
        eventsFlow.tryEmit(event)
    }

    /**
     * Only handles a JSONObject as the first argument; any other payload is skipped.
     */
    private val onMessage = Emitter.Listener { args -> (args.firstOrNull() as? JSONObject)?.let { onMessage(it) } }
    private val onConnect = Emitter.Listener { sendEvent(SocketEvent.Connected) }
    private val onDisconnect = Emitter.Listener { sendEvent(SocketEvent.Disconnected) }

    /**
     * The customer's and the organization's events, read from the "message" channel; subscribing
     * again replaces the earlier subscription.
     */
    fun subscribeEvents() {
        // With no socket yet, there is no subscription and the status stays unchanged.
        val socket = socket ?: return
        // Calling off before on removes this same listener object first. Repeated calls therefore
        // leave exactly one listener per channel instead of stacking duplicates.
        socket.off("message", onMessage).on("message", onMessage)
        socket.off(Socket.EVENT_CONNECT, onConnect).on(Socket.EVENT_CONNECT, onConnect)
        socket.off(Socket.EVENT_DISCONNECT, onDisconnect).on(Socket.EVENT_DISCONNECT, onDisconnect)
        // Both flags are set together because the single "message" channel carries user and
        // organization events alike.
        statusFlow.update { it.copy(
                isUserEventsSubscribed = true,
                isOrganizationEventsSubscribed = true,
                events = listOf(HCSocketEvent("message"))
            ) }
    }

    /**
     * Idle is replayed to later collectors until another event replaces it.
     */
    fun notifyInitialized() {
        sendEvent(SocketEvent.Idle)
    }

    fun disconnect() {
        // Removing all listeners first means onDisconnect is no longer registered when the socket
        // disconnects.
        socket?.off()
        socket?.disconnect()
        socket = null
        // Status returns to its defaults, which clears the subscription flags set by
        // subscribeEvents.
        statusFlow.value = HcSocketStatus()
    }

    private fun onMessage(message: JSONObject) {
        // Messages without an event_data object are dropped before any logging.
        val data = message.optJSONObject("event_data")?.toString() ?: return
        // The event name is the id up to the first '[', so "typingInsight[org][42]" becomes
        // "typingInsight"; an id with no bracket is used whole. An unknown name, or a typing event
        // without a user, yields null.
        val event = when (message.optString("event_id").substringBefore('[')) {
            "messageCreated" -> SocketEvent.NewMessage(gson.fromJson(data, NMessage::class.java))
            "messageChanged" -> SocketEvent.MessageChanged(gson.fromJson(data, MessageSocketEdit::class.java))
            "messageDeleted" -> SocketEvent.MessageDeleted(gson.fromJson(data, MessagesSocketDeleted::class.java))
            "chatChanged" -> SocketEvent.ChatChanged(gson.fromJson(data, SChatChanged::class.java))
            "typingInsight" -> gson.fromJson(data, SocketTyping::class.java).user?.let { SocketEvent.TypingMessage(it) }
            "agentChanged" -> SocketEvent.AgentOnline(gson.fromJson(data, SUserChanged::class.java))
            "customerChanged" -> SocketEvent.CustomerChanged(gson.fromJson(data, SUserChanged::class.java))
            "settingsChanged" -> SocketEvent.TeamOnline(gson.fromJson(data, SSettings::class.java))
            "unreadChatsCount" -> SocketEvent.ChatsUnreadChanged(gson.fromJson(data, SUnreadChatsCount::class.java))
            else -> null
        }
        // Logs every id that came with event_data, including unrecognised ones.
        logger.debug("HCSocketRepository", "Socket event: ${message.optString("event_id")}")
        // Only recognised events reach the flow.
        event?.let { sendEvent(it) }
    }
}
