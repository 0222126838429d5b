package com.dalrivan.speakly.core.speaklyremote.socket

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.core.androidutils.AppForegroundState
import com.dalrivan.speakly.core.androidutils.network.NetworkConnectivity
import com.dalrivan.speakly.core.speaklymodel.community.ChatSocketEvent
import com.dalrivan.speakly.core.speaklyremote.api.CommunityApi
import com.dalrivan.speakly.core.speaklyremote.datasource.CommunityRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityProfileCreateUpdateDto
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The conversation WebSocket session against the backend replacement: ticket, connect, history, a message and its echo. */
@RunWith(RobolectricTestRunner::class)
class ConversationSocketTest {
    private lateinit var repos: BackendRepositories
    private lateinit var remote: CommunityRemoteDataSourceImpl
    private lateinit var socket: ConversationSocket
    private val foreground = AppForegroundState()


    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        repos = BackendRepositories(context.filesDir)
        val api = repos.retrofit.create(CommunityApi::class.java)
        remote = CommunityRemoteDataSourceImpl(api, repos.processor)
        socket = ConversationSocket(repos.exports, api, repos.analytics, foreground, NetworkConnectivity(context))
    }

    @After
    fun tearDown() {
        repos.close()
    }

    @Test
    fun aMessageSentOverTheConversationSocketComesBackAsANewMessage() = runBlocking {
        remote.createProfile(CommunityProfileCreateUpdateDto(name = "Demo", agreedToTerms = true))
        // Lucía (profile 9001) invited the demo user already, so inviting her back makes a pair.
        assertEquals(true, remote.sendPracticeInvite(9001).mutual)
        val conversationId = remote.startConversation(9001).conversationId!!
        // The app's lifecycle callbacks set this when an activity starts; the socket connects only then.
        foreground.foregroundFlow.value = true
        val session = socket.open(conversationId)
        try {
            val history = async(start = CoroutineStart.UNDISPATCHED) {
                withTimeout(10_000) { session.messages.first { it is ChatSocketEvent.History } }
            }
            // What the conversation channel's subscribe does: start the session and connect.
            session.started = true
            session.connectIfAllowed()
            assertTrue((history.await() as ChatSocketEvent.History).messages.isEmpty())
            val echo = async(start = CoroutineStart.UNDISPATCHED) {
                withTimeout(10_000) { session.messages.first { it is ChatSocketEvent.NewMessage } as ChatSocketEvent.NewMessage }
            }
            session.enqueueFrame(
                JSONObject().put("type", "new_message").put("client_id", "client-1")
                    .put("message_type", "text").put("text", "¡Hola, Lucía!").toString()
            )
            val message = echo.await().message
            assertEquals("¡Hola, Lucía!", message.text)
            assertEquals("client-1", message.clientId)
            assertTrue(message.isOwn)
        } finally {
            session.closed = true
            session.socket?.close(1000, null)
        }
    }
}
