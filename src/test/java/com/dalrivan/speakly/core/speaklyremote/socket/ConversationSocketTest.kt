package com.dalrivan.speakly.core.speaklyremote.socket

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.core.androidutils.AppForegroundState
import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.androidutils.InvalidTokenHandler
import com.dalrivan.speakly.core.androidutils.analytics.DeepLinkListener
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.network.NetworkConnectivity
import com.dalrivan.speakly.core.androidutils.network.NetworkUtils
import com.dalrivan.speakly.core.speaklymodel.User
import com.dalrivan.speakly.core.speaklymodel.community.ChatSocketEvent
import com.dalrivan.speakly.core.speaklyremote.RemoteExportDataProvider
import com.dalrivan.speakly.core.speaklyremote.RemoteImportDataProvider
import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessorImpl
import com.dalrivan.speakly.core.speaklyremote.RetrofitManager
import com.dalrivan.speakly.core.speaklyremote.api.CommunityApi
import com.dalrivan.speakly.core.speaklyremote.datasource.CommunityRemoteDataSourceImpl
import com.dalrivan.speakly.core.speaklyremote.dto.CommunityProfileCreateUpdateDto
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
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
    private lateinit var backend: SpeaklyBackend
    private lateinit var remote: CommunityRemoteDataSourceImpl
    private lateinit var socket: ConversationSocket
    private val foreground = AppForegroundState()

    private val analytics = object : SpeaklyAnalytics {
        override fun init(context: Context) = Unit
        override fun setDeepLinkListener(listener: DeepLinkListener?) = Unit
        override fun event(eventName: String, vararg params: Pair<String, Any>) = Unit
        override fun logLogin(method: String) = Unit
        override fun logRegistration(method: String, id: String?, email: String?) = Unit
        override fun logPurchase(
            productId: String?, priceMicros: Long, priceCurrencyCode: String?, trialDays: String?, price: String?,
            trialOption: String?, introPrice: String?, introPriceCurrencyCode: String?, isTrial: Boolean,
            subscriptionPeriod: String?, freeTrialPeriod: String?, quantity: Int, isTest: Boolean, isValid: Boolean,
            isAutoRenewing: Boolean, value: Double
        ) = Unit
        override fun report(throwable: Throwable?, message: String?) = Unit
        override fun setUser(user: User) = Unit
        override fun getAppsFlyerUid() = ""
        override fun getFirebaseAppInstanceId() = ""
    }

    @Before
    fun setUp() {
        backend = SpeaklyBackend.startNew()
        val token = "Token " + backend.tokenFor("demo@speakly.test")
        val imports = object : RemoteImportDataProvider {
            override fun getToken(): String = token
            override fun getDefaultLanguage(): String = "en"
            override fun getLanguageOverride(): String? = null
            override fun getLastSyncTime(): Long? = null
        }
        val exports = object : RemoteExportDataProvider {
            override fun getUserAgent(): String = "speakly-test"
            override fun getWebsiteUrl(): String = backend.baseUrl
            override fun getApiBaseUrl(): String = backend.baseUrl
        }
        val context = ApplicationProvider.getApplicationContext<Context>()
        val processor = RemoteResponseProcessorImpl(GsonJsonImpl(), analytics, object : InvalidTokenHandler {
            override fun onInvalidToken() = Unit
        })
        val api = RetrofitManager(imports, exports, NetworkUtils(context)).buildRetrofit().create(CommunityApi::class.java)
        remote = CommunityRemoteDataSourceImpl(api, processor)
        socket = ConversationSocket(exports, api, analytics, foreground, NetworkConnectivity(context))
    }

    @After
    fun tearDown() {
        backend.close()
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
