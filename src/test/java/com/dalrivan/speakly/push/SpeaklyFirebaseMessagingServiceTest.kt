package com.dalrivan.speakly.push

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.start.BackendRunner
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** H1: a community push becomes a notification, unless its chat is open. */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class SpeaklyFirebaseMessagingServiceTest {
    private fun push(conversationId: String) = RemoteMessage(Bundle().apply {
        putString("type", "incoming_message")
        putString("conversation_id", conversationId)
        putString("title", "Anna")
        putString("body", "Hi there")
    })

    @Test
    fun anIncomingMessageIsShownUnlessItsChatIsOpen() {
        BackendRunner.start()
        BackendRunner.dropCrashGuardLoop()
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(SpeaklyFirebaseMessagingService::class.java).create().get()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        service.communityUiSignals.openConversationId = 7L
        service.onMessageReceived(push("7"))
        assertEquals(0, notifications.allNotifications.size)

        service.onMessageReceived(push("8"))
        assertEquals("Hi there", notifications.allNotifications.single().extras.getString("android.text"))
    }
}
