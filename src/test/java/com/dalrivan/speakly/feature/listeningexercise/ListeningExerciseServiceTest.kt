/*
 * Creates the playback service through Robolectric and feeds it intents by calling onStartCommand
 * directly, idling the main looper for 500 ms after each. It starts the service, plays the
 * backend's audio URL and reads the foreground notification's second action. It then fires that
 * action's saved intent back, checks that playback stopped and that the re-posted notification's
 * action reads "Play". Finally it sends stop and checks that the service stopped itself.
 */
package com.dalrivan.speakly.feature.listeningexercise

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.listeningexercise.service.ListeningExerciseService
import com.dalrivan.speakly.feature.listeningexercise.service.ListeningExerciseServiceState
import com.dalrivan.speakly.start.BackendRunner
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The listening exercise's playback service, made by the app's Hilt component, plays in the
 * foreground under its notification, and the notification's pause control drives it.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class ListeningExerciseServiceTest {
    @Test
    fun playbackRunsInTheForegroundAndTheNotificationsPauseControlPausesIt() {
        BackendRunner.dropCrashGuardLoop()
        val app = ApplicationProvider.getApplicationContext<SpeaklyApplication>()
        // The URL is built from the runner's base-URL system property; the !! fails at once if the
        // property is unset.
        val audio = System.getProperty(BackendRunner.API_BASE_URL_PROPERTY)!! + "audio/listening/501.wav"
        val controller = Robolectric.buildService(ListeningExerciseService::class.java).create()
        val service = controller.get()
        fun deliver(intent: Intent) {
            // Every delivery uses start id 1.
            service.onStartCommand(intent, 0, 1)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        fun send(action: String) = Intent(app, ListeningExerciseService::class.java).setAction(action)

        deliver(send(ListeningExerciseService.ACTION_START))
        deliver(send(ListeningExerciseService.ACTION_PLAY_URL).putExtra("extra_url", audio))
        val playing = shadowOf(service).lastForegroundNotification
        // The second action is the pause control while playing.
        assertEquals("Pause", playing.actions[1].title)

        // The notification's control is an intent to the service itself.
        deliver(shadowOf(playing.actions[1].actionIntent).savedIntent)
        assertFalse(ListeningExerciseServiceState.playbackStateFlow.value.isPlaying)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The notification posted under that id is read back, and its second action now offers
        // Play.
        assertEquals("Play", notifications.getNotification(11231124).actions[1].title)

        deliver(send(ListeningExerciseService.ACTION_STOP))
        // isStoppedBySelf is true only if the service called stopSelf.
        assertTrue(shadowOf(service).isStoppedBySelf)
        controller.destroy()
    }
}
