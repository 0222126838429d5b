package com.synevik.library.core

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.synevik.library.await
import com.synevik.library.customerTexts
import com.synevik.library.replyInline
import com.synevik.library.startSyneVikPushes
import com.synevik.library.stopSyneVik
import com.synevik.server.SyneVikServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J5: the text typed into a chat notification's inline reply is sent to that chat. */
@RunWith(RobolectricTestRunner::class)
class InlineReplyTest {
    private val server = SyneVikServer().start()
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun start() = startSyneVikPushes(server)

    @After
    fun stop() = stopSyneVik(server)

    @Test
    fun theInlineReplyOfAChatPushEndsAsTheCustomersMessageInThatChat() {
        val chatId = server.openChat("Hello there")
        SyneVik.showNotification(RemoteMessage.Builder("chat@push").setData(mapOf(
            "type" to "message", "app" to "7", "sender" to "agent", "organization" to "acme",
            "chatId" to chatId.toString(), "authorName" to "Ann", "text" to "Hello there")).build())
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        await { shadowOf(manager).allNotifications.isNotEmpty() }

        // The customer types an answer into the notification's reply field and sends it.
        replyInline(shadowOf(manager).getNotification(chatId), "Where is my order?")

        await { server.messagesOf(chatId).any { it.get("from").asString == "customer" } }
        assertEquals(listOf("Where is my order?"), server.customerTexts(chatId))
    }
}
