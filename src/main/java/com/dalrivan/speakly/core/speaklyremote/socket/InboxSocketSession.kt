/*
 * Keeps one inbox WebSocket open only while the session is started, not closed, the app is in the
 * foreground and, after an outage, the network is back, and publishes what arrives as
 * InboxSocketEvent values. Two collectors started in init watch foreground and network state: they
 * release the socket after a background period and replace it on return or when the network comes
 * back. openSocketIfReady is the single entry for opening, and it hands the connect itself to a
 * coroutine on scope. Connect, background release and foreground reconnect all swap socket under
 * socketLock, so each old socket is closed by one caller. Outgoing text waits in outbox until
 * flushOutbox can send it.
 */
package com.dalrivan.speakly.core.speaklyremote.socket

import com.google.gson.Gson
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.community.CommunityConversation
import com.dalrivan.speakly.core.speaklymodel.community.InboxSocketEvent
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityConversationItemDto
import com.dalrivan.speakly.core.speaklyremote.mapper.toCommunityConversation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.WebSocket
import org.json.JSONObject

class InboxSocketSession(
    internal val httpClient: OkHttpClient,
    internal val webSocketUrl: String,
    internal val origin: String,
    internal val userAgent: String,
    internal val ticketProvider: suspend () -> String?,
    internal val analytics: SpeaklyAnalytics,
    internal val isForeground: StateFlow<Boolean>,
    internal val isNetworkAvailable: StateFlow<Boolean>,
    internal val onTerminated: (InboxSocketSession) -> Unit
) {
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the watchers and the other
     * connect or reconnect jobs.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * With no replay and DROP_OLDEST, emitting never suspends; a collector that falls more than
     * 128 events behind loses the oldest ones.
     */
    internal val eventBus = MutableSharedFlow<InboxSocketEvent>(extraBufferCapacity = 128, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    internal val conversationsLock = Any()

    /**
     * Guarded by conversationsLock together with conversationsLoaded, so events reads both as one
     * consistent snapshot.
     */
    internal var pendingConversations: List<CommunityConversation> = emptyList()

    internal var conversationsLoaded = false

    // New collectors first receive the last known conversation list, if any.
    val events: Flow<InboxSocketEvent> = eventBus.asSharedFlow().onStart {
        // The pair is read under the lock, but emit runs after it is released, because emit can
        // suspend.
        val replay = synchronized(conversationsLock) {
            // An empty list replays nothing until loading finishes, so a new collector waits for the next live event.
            if (pendingConversations.isEmpty() && !conversationsLoaded) null else InboxSocketEvent.Conversations(pendingConversations, !conversationsLoaded)
        }
        replay?.let { emit(it) }
    }
    internal val socketLock = Any()

    /**
     * Written only under socketLock; null means no socket is open or the last one was released.
     */
    internal var socket: WebSocket? = null

    /**
     * Volatile because flushOutbox and the release paths read or write it without taking
     * socketLock.
     */
    @Volatile
    internal var socketReady = false

    @Volatile
    internal var connecting = false
    internal var connectPending = false
    internal val outboxLock = Any()
    /**
     * FIFO queue of messages not yet sent; flushOutbox removes a message only after send accepts
     * it.
     */
    internal val outbox = ArrayDeque<String>()

    @Volatile
    internal var started = false

    @Volatile
    internal var closed = false
    /**
     * Sets the backoff step in scheduleReconnect; deliberate closes reset it to 0 so the next
     * connect starts at 1 second.
     */
    internal var reconnectAttempts = 0
    internal var networkJob: Job? = null
    internal var socketGeneration = 0

    /** Holders of this session; the last one to close it tears it down. */
    internal var pendingCount = 0

    /**
     * Takes one more holder unless the session is already closed; counted under outboxLock, as
     * the channel's close counts down.
     */
    fun tryAcquireOwner(): Boolean = synchronized(outboxLock) {
        if (closed) false else {
            pendingCount += 1
            true
        }
    }

    init {
        scope.launch {
            // True means a background period was seen. On the first emission a foreground app just
            // opens the socket, while a later return from background replaces the existing socket.
            var hadForegroundState = !isForeground.value
            isForeground.collect { isNowForeground ->
                networkJob?.cancel()
                if (isNowForeground) {
                    // Even a background stay shorter than the 20 second delay leads to a replaced
                    // socket here, since its release timer was cancelled.
                    if (hadForegroundState) {
                        reconnectOnForeground()
                    } else {
                        openSocketIfReady()
                    }
                    hadForegroundState = false
                } else {
                    hadForegroundState = true
                    // Release the socket if the app stays in the background long enough.
                    networkJob = launch {
                        delay(BACKGROUND_DISCONNECT_DELAY_MS)
                        // Taking the socket and nulling it under the lock lets only one of this
                        // path and reconnectOnForeground close a given socket.
                        val toClose = synchronized(socketLock) {
                            val current = socket
                            socket = null
                            current
                        }
                        if (toClose != null) {
                            this@InboxSocketSession.logEvent("[community-inbox-socket] app backgrounded, releasing socket")
                            socketReady = false
                            reconnectAttempts = 0
                            toClose.close(1000, null)
                        }
                    }
                }
            }
        }

        scope.launch {
            // A StateFlow hands its current value to the collector first, so an available network
            // at start does not count as a restore; only a false followed by true does.
            var wasUnavailable = !isNetworkAvailable.value
            isNetworkAvailable.collect { available ->
                if (available) {
                    if (wasUnavailable && started && !closed && isForeground.value) {
                        logEvent("[community-inbox-socket] network restored, replacing the connection")
                        reconnectOnForeground()
                    }
                    wasUnavailable = false
                } else {
                    wasUnavailable = true
                }
            }
        }
    }

    fun openSocketIfReady() {
        // Neither a closed session nor one not yet started opens a socket, so calls made too early
        // are simply dropped.
        if (closed || !started) {
            logEvent("[community-inbox-socket] openSocket skipped: closed=$closed started=$started")
            return
        }
        if (!isForeground.value) {
            logEvent("[community-inbox-socket] app in background, connect deferred")
            return
        }
        // Checking and setting connecting in one locked block means concurrent callers launch at
        // most one connect.
        synchronized(socketLock) {
            if (socket != null || connecting) {
                logEvent("[community-inbox-socket] openSocket skipped: hasSocket=${socket != null} connecting=$connecting")
                return
            }
            connecting = true
        }
        scope.launch(block = InboxSocketSessionOpenSocketClosure2(this))
    }

    /**
     * Returns null both when Gson fails and when mapping drops the item; each case is reported
     * with source so the two can be told apart.
     */
    internal fun parseConversation(source: String, json: JSONObject): CommunityConversation? {
        val result = runCatching<CommunityConversationItemDto?> {
            gson.fromJson(json.toString(), CommunityConversationItemDto::class.java)
        }
        result.exceptionOrNull()?.let { error ->
            analytics.report(error, "[community-inbox-socket] $source: conversation parse failed")
        }
        val dto = result.getOrNull() ?: return null
        val conversation = dto.toCommunityConversation()
        if (conversation == null) {
            analytics.report(message = "[community-inbox-socket] $source: conversation dropped in mapping (id=${dto.id}, nameIsNull=${dto.name == null})")
        }
        return conversation
    }

    /**
     * Also used on network restore; it closes the current socket with normal code 1000 and then
     * asks for a new one.
     */
    private fun reconnectOnForeground() {
        val old = synchronized(socketLock) {
            val current = socket
            socket = null
            current
        }
        if (old != null) {
            logEvent("[community-inbox-socket] back in foreground, reconnecting for a fresh snapshot")
            socketReady = false
            reconnectAttempts = 0
            old.close(1000, null)
        }
        // Runs even when no socket existed, so coming back with nothing open still connects.
        openSocketIfReady()
    }

    internal val socketListener = InboxSocketSessionListenerClosure(this)
    internal val gson = Gson()

    // Exponential backoff, capped at 30 seconds.
    internal fun scheduleReconnect() {
        if (closed) return
        val attempt = reconnectAttempts
        reconnectAttempts += 1
        // Capping the exponent also keeps the shift small however many attempts pile up.
        val powerIndex = if (attempt > 5) 5 else attempt
        // Attempt 0 waits 1000 ms, attempt 3 waits 8000 ms, and attempt 5 gives 32000 ms, which is
        // capped to 30000 ms, as is every later attempt.
        val delayMs = minOf(30_000L, 1_000L shl powerIndex)
        logEvent("[community-inbox-socket] reconnect attempt=$attempt in ${delayMs}ms")
        scope.launch(block = InboxSocketSessionScheduleReconnectClosure(delayMs, this))
    }

    /**
     * Does nothing until the socket is marked ready, so messages queued while connecting stay in
     * order.
     */
    internal fun flushOutbox(socket: WebSocket?) {
        if (!socketReady || socket == null) return
        synchronized(outbox) {
            // Stops at the first message send refuses and leaves it at the head for the next
            // flush.
            while (outbox.isNotEmpty() && socket.send(outbox.first())) {
                outbox.removeFirst()
            }
        }
    }

    private companion object {
        /**
         * How long the app must stay in the background before the socket is released.
         */
        const val BACKGROUND_DISCONNECT_DELAY_MS = 20_000L
    }
}
