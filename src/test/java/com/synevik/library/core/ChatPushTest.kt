package com.synevik.library.core

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.synevik.library.startSyneVikPushes
import com.synevik.library.stopSyneVik
import com.synevik.server.SyneVikServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push handed to SyneVik without a chat takes the library's shared notification id and offers no reply (a chat's push: ChatPushFromMessagingServiceTest). */
@RunWith(RobolectricTestRunner::class)
class ChatPushTest {
    private val server = SyneVikServer().start()
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun start() = startSyneVikPushes(server)

    @After
    fun stop() = stopSyneVik(server)

    private fun push(data: Map<String, String>) = RemoteMessage.Builder("chat@push").setData(data).build()

    /** Runs the main looper until the notification manager holds [count] notifications. */
    private fun awaitNotifications(count: Int): NotificationManager {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val until = System.currentTimeMillis() + 10_000
        while (shadowOf(manager).allNotifications.size < count && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return manager
    }

    @Test
    fun aPushWithoutChatTakesTheSharedIdAndOffersNoReply() {
        SyneVik.showNotification(push(mapOf(
            "type" to "deeplink", "app" to "7", "sender" to "agent", "organization" to "acme",
            "authorName" to "Ann", "text" to "News")))

        val manager = awaitNotifications(1)
        // without a chat, the push takes the library's shared notification id
        val posted = shadowOf(manager).getNotification(66895)
        assertTrue(posted.actions.isNullOrEmpty())
        // the push's text also shows as the summary line of the expanded notification
        assertEquals("News", posted.extras.getCharSequence(NotificationCompat.EXTRA_SUMMARY_TEXT).toString())
    }

    @Test
    fun aDeeplinkPushOpensItsLink() {
        SyneVik.showNotification(push(mapOf(
            "type" to "deeplink", "app" to "7", "sender" to "agent", "organization" to "acme",
            "authorName" to "Ann", "text" to "News", "deeplink" to "https://acme.example/offer")))

        val manager = awaitNotifications(1)
        // a tap opens the push's link in the browser, not the app
        val opened = shadowOf(shadowOf(manager).getNotification(66895).contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://acme.example/offer", opened.dataString)
    }
}
