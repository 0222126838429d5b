package com.dalrivan.speakly.core.speaklyremote.socket

import com.dalrivan.speakly.core.androidutils.AppForegroundState
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.analytics.reportNonFatal
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.androidutils.network.NetworkConnectivity
import com.dalrivan.speakly.core.speaklyremote.RemoteExportDataProvider
import com.dalrivan.speakly.core.speaklyremote.api.CommunityApi
import okhttp3.OkHttpClient
import java.net.URI
import kotlin.coroutines.cancellation.CancellationException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Opens conversation sockets. Fetches a fresh ticket per call, derives the connection target from
 * [RemoteExportDataProvider.getApiBaseUrl], and bundles the OkHttp client, target URL, origin, user agent
 * and ticket provider into a [ConversationSocketSession].
 */
@Singleton
class ConversationSocket @Inject constructor(
    private val remoteExportDataProvider: RemoteExportDataProvider,
    private val communityApi: CommunityApi,
    private val analytics: SpeaklyAnalytics,
    private val appForegroundState: AppForegroundState,
    private val networkConnectivity: NetworkConnectivity,
) {
    // Built lazily so the client materialises only once a session opens.
    private val httpClient: OkHttpClient by lazy {
        OkHttpClient.Builder().build()
    }

    /**
     * Returns null on HTTP rejection, a blank ticket, or any thrown error; only thrown errors are
     * reported as non-fatal. A cancellation is rethrown.
     */
    private suspend fun fetchTicket(): String? = runCatching {
        val response = communityApi.getWebSocketTicket()
        if (!response.isSuccessful) {
            analytics.report(message = "[community-chat-socket] ticket fetch rejected: HTTP ${response.code()}")
        }
        response.body()?.ticket?.takeIf { it.isNotBlank() }
    }.onFailure { error ->
        if (error is CancellationException) throw error
        logEvent("[community-chat-socket] ticket fetch failed: ${error.message}")
        analytics.reportNonFatal(error, "[community-chat-socket] ticket fetch failed")
    }.getOrNull()

    /**
     * Each call builds a new session but shares one HTTP client; the ticket is fetched by the
     * session through fetchTicket, not here.
     */
    fun open(conversationId: Long): ConversationSocketSession {
        val url = remoteExportDataProvider.getApiBaseUrl()
            .replaceFirst("https://", "wss://")
            .replaceFirst("http://", "ws://")
            .replace("/api/v4/", "/ws/v4.1/")
            .trimEnd('/') + "/community/conversations/$conversationId/"

        // Bare scheme + host (+ port), falling back to the base URL without trailing slashes.
        val apiBaseUrl = remoteExportDataProvider.getApiBaseUrl()
        // URI throws on malformed input, which falls back to the trimmed base URL; a port of -1
        // means none was given, so it is omitted.
        val origin = runCatching {
            val uri = URI(apiBaseUrl)
            buildString {
                append(uri.scheme ?: "https")
                append("://")
                append(uri.host)
                if (uri.port != -1) append(":").append(uri.port)
            }
        }.getOrElse { apiBaseUrl.trimEnd('/') }

        return ConversationSocketSession(
            client = httpClient,
            socketUrl = url,
            socketOrigin = origin,
            userAgent = remoteExportDataProvider.getUserAgent(),
            ticketProvider = ::fetchTicket,
            analytics = analytics,
            foregroundFlow = appForegroundState.isForeground,
            networkFlow = networkConnectivity.connectivityFlow,
        )
    }

    private companion object
}
