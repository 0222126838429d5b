package com.dalrivan.speakly.core.speaklyremote.socket

import com.dalrivan.speakly.core.androidutils.AppForegroundState
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.analytics.reportNonFatal
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.androidutils.network.NetworkConnectivity
import com.dalrivan.speakly.core.speaklyremote.RemoteExportDataProvider
import com.dalrivan.speakly.core.speaklyremote.api.CommunityApi
import java.net.URI
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient

/**
 * Community inbox realtime socket. It shares one [InboxSocketSession] while that session
 * can still take owners, and creates a new one otherwise.
 */
@Singleton
class InboxSocket @Inject constructor(
    private val remoteExportDataProvider: RemoteExportDataProvider,
    private val communityApi: CommunityApi,
    private val analytics: SpeaklyAnalytics,
    private val foregroundState: AppForegroundState,
    private val networkConnectivity: NetworkConnectivity,
) {
    // Read timeout 0 means no read timeout, which suits a long-lived socket; the 20 s ping keeps it
    // alive. Connect attempts give up after 30 s.
    private val httpClient by lazy {
        OkHttpClient.Builder().pingInterval(20, TimeUnit.SECONDS).connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(0, TimeUnit.SECONDS).build()
    }

    private var currentSession: InboxSocketSession? = null

    /**
     * Returns the current session after acquiring an owner on it, or creates, acquires and
     * stores a new session when there is none or the current one is already closed.
     */
    @Synchronized
    fun openSession(): InboxSocketSession {
        // Reuse is decided by tryAcquireOwner alone, so a stored session that refuses an owner
        // falls through to a fresh one instead of being returned.
        currentSession?.takeIf { it.tryAcquireOwner() }?.let { return it }
        // A new session is built only when there is none stored or the stored one refused; the old
        // reference is simply overwritten.
        return InboxSocketSession(
            httpClient = httpClient,
            webSocketUrl = buildInboxWebSocketUrl(),
            origin = buildOrigin(),
            userAgent = remoteExportDataProvider.getUserAgent(),
            ticketProvider = ::fetchTicket,
            analytics = analytics,
            isForeground = foregroundState.isForeground,
            isNetworkAvailable = networkConnectivity.connectivityFlow,
            onTerminated = { terminated ->
                synchronized(this) {
                    logEvent("[community-inbox-socket] session ${terminated.hashCode()} fully released")
                    // A newer session may already have replaced the terminated one; clearing only
                    // on identity keeps that newer session from being dropped.
                    if (currentSession === terminated) {
                        currentSession = null
                    }
                }
            },
        ).also {
            // The creator takes the first owner itself before publishing, all under this lock, so
            // no other caller can observe the new session unowned.
            it.tryAcquireOwner()
            currentSession = it
            logEvent("[community-inbox-socket] created session ${it.hashCode()}")
        }
    }

    /** Turns the API base URL into the websocket URL of the community conversations endpoint. */
    private fun buildInboxWebSocketUrl(): String =
        remoteExportDataProvider.getApiBaseUrl()
            .replace("https://", "wss://")
            .replace("http://", "ws://")
            .replaceFirst("/api/v4/", "/ws/v4/")
            .trimEnd('/') + "/community/conversations/"

    /** Scheme, host and port of the API base URL; the base URL without trailing slashes if it cannot be parsed. */
    private fun buildOrigin(): String {
        val baseUrl = remoteExportDataProvider.getApiBaseUrl()
        return runCatching {
            val uri = URI(baseUrl)
            buildString {
                append(uri.scheme ?: "https")
                append("://")
                // A URI without a host yields null here, which append writes as the text "null".
                append(uri.host)
                // URI reports -1 when no port is written, so default ports are left out of the
                // origin.
                if (uri.port != -1) {
                    append(":")
                    append(uri.port)
                }
            }
        }.getOrDefault(baseUrl.trimEnd('/'))
    }

    private suspend fun fetchTicket(): String? =
        runCatching {
            val response = communityApi.getWebSocketTicket()
            // A rejected response is reported but its body is still read, so an error body
            // carrying a ticket would be used.
            if (!response.isSuccessful) {
                analytics.report(message = "[community-inbox-socket] ticket fetch rejected: HTTP ${response.code()}")
            }
            // Blank tickets count as missing, giving null just as a failed request does.
            response.body()?.ticket?.takeIf { it.isNotBlank() }
        }.onFailure { error ->
            logEvent("[community-inbox-socket] ticket fetch failed: ${error.message}")
            analytics.reportNonFatal(error, "[community-inbox-socket] ticket fetch failed")
        }.getOrNull()
}
