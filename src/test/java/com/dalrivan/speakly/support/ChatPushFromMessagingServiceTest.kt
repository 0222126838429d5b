package com.dalrivan.speakly.support

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.onHome
import com.dalrivan.speakly.feature.settle
import com.dalrivan.speakly.push.SpeaklyFirebaseMessagingService
import com.dalrivan.speakly.start.BackendRunner
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.synevik.library.chat
import com.synevik.library.closeSyneVik
import com.synevik.library.replyInline
import com.synevik.library.ui.screens.main.SyneVikMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Support-chat pushes and their inline reply from the app's side: the app's own messaging service hands a support-chat push to the library, which shows it as
 * its chat's notification, unless that chat is on screen (opened from Home's "Help and feedback"); a reply typed into that
 * notification reaches the chat on the chat server replacement the runner started.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class ChatPushFromMessagingServiceTest {
    private val app = ApplicationProvider.getApplicationContext<SpeaklyApplication>()

    @Before
    fun start() {
        BackendRunner.dropCrashGuardLoop()
        startSupportAfresh()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun stop() = closeSyneVik()

    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /** The app's messaging service receives an agent's chat push of [text] in chat [chatId]. */
    private fun pushToTheApp(chatId: Int, text: String) {
        val service = Robolectric.buildService(SpeaklyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("chat@push").setData(mapOf(
            "type" to "message", "app" to "0", "sender" to "agent", "organization" to "YOUR_ORGANIZATION",
            "chatId" to chatId.toString(), "authorName" to "Ann", "text" to text)).build())
    }

    /** [pushToTheApp]; gives the notification shown for it. */
    private fun receiveChatPush(chatId: Int, text: String): Notification {
        pushToTheApp(chatId, text)
        idleUntil { notifications.getNotification(chatId) != null }
        return notifications.getNotification(chatId)
    }

    @Test
    fun aChatPushIsShown() {
        val posted = receiveChatPush(chatServer("openChat", "Hello there") as Int, "Hello there")
        assertEquals("Ann", posted.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
        assertEquals("Hello there", posted.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
    }

    @Test
    fun aChatPushIsPostedOnAChannelTheAppHas() {
        val posted = receiveChatPush(chatServer("openChat", "Hello there") as Int, "Hello there")
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel(posted.channelId))
    }

    @Test
    fun aPushForTheChatOnScreenShowsNoNotification() = onHome { home ->
        val controller = Robolectric.buildActivity(SyneVikMainActivity::class.java, helpChatIntent(home)).setup()
        val onScreen = controller.get().chat.makeChat("Hello there")

        // a push for the chat on screen shows nothing, while one for another chat then does
        pushToTheApp(onScreen, "Thanks")
        settle { notifications.getNotification(onScreen) != null }
        receiveChatPush(chatServer("openChat", "Hello there") as Int, "Hello there")
        assertNull(notifications.getNotification(onScreen))
        controller.pause().stop().destroy()
    }

    @Test
    fun aReplyTypedIntoTheChatPushReachesTheChat() {
        val chatId = chatServer("openChat", "Hello there") as Int
        replyInline(receiveChatPush(chatId, "Hello there"), "Where is my order?")

        // the chat's customer messages, as the server holds them
        val replies = {
            (chatServer("messagesOf", chatId) as List<*>).map { JsonParser.parseString(it.toString()).asJsonObject }
                .filter { it.get("from").asString == "customer" }.map { it.get("text").asString.trim() }
        }
        idleUntil { replies().isNotEmpty() }
        assertEquals(listOf("Where is my order?"), replies())
    }
}
