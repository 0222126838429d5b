package com.dalrivan.speakly.push

import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.withSignedInUser
import com.dalrivan.speakly.start.BackendRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** A token FCM rotates, handed to the app's messaging service as FCM hands it, is registered with the backend for the signed-in learner. */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class PushTokenRotationTest {
    @Test
    fun aRotatedTokenIsRegisteredForTheSignedInLearner() = withSignedInUser {
        val service = Robolectric.buildService(SpeaklyFirebaseMessagingService::class.java).create().get()
        service.onNewToken("fcm-rotated-token")
        val registered = { service.diagnostics.tokenRegistration.orEmpty().startsWith("registered created=true source=rotation") }
        idleUntil(registered)
        assertTrue(service.diagnostics.tokenRegistration, registered())
    }
}
