/*
 * Exercises SpeaklyFirebaseMessagingService inside the app's own application under BackendRunner.
 * The first test hands two incoming-message pushes straight to the service and reads what was
 * posted through Robolectric's NotificationManager shadow. The service's
 * communityUiSignals.openConversationId marks which chat counts as open. The second test starts
 * MainActivity with the extras a notification tap carries and waits until the partner's name shows
 * on screen.
 */
package com.dalrivan.speakly.push

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.MainActivity
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.screenTexts
import com.dalrivan.speakly.feature.withSignedInUser
import com.dalrivan.speakly.start.BackendRunner
import com.google.firebase.messaging.RemoteMessage
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A community push becomes a notification, unless its chat is open; its tap opens the chat. */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class SpeaklyFirebaseMessagingServiceTest {
    /**
     * Builds a RemoteMessage from a Bundle of data keys; the conversation id travels as a string.
     */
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
        // Grants the runtime notification permission so the platform does not block posting.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(SpeaklyFirebaseMessagingService::class.java).create().get()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        // Conversation 7 is marked open, so the push for "7" must post nothing.
        service.communityUiSignals.openConversationId = 7L
        service.onMessageReceived(push("7"))
        assertEquals(0, notifications.allNotifications.size)

        // "8" is a different chat, so exactly one notification is posted, and its android.text
        // extra carries the body.
        service.onMessageReceived(push("8"))
        assertEquals("Hi there", notifications.allNotifications.single().extras.getString("android.text"))
    }

    @Test
    fun aMessageTapOpensItsChatOverHome() = withSignedInUser {
        // The app's own notification carries the ids as string extras.
        val tap = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra("community_push_type", "IncomingMessage").putExtra("community_push_profile_id", "5")
            .putExtra("community_push_partner_name", "Anna")
        // setup takes the activity through create, start and resume before the wait for the
        // partner's name.
        val controller = Robolectric.buildActivity(MainActivity::class.java, tap).setup()
        val root = controller.get().window.decorView
        idleUntil { "Anna" in screenTexts(root) }
        assertTrue(screenTexts(root).toString(), "Anna" in screenTexts(root))
        // Tears the activity down and idles a second so its queued main-looper work runs before
        // the test ends.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
