/*
 * Drives the payment failure screen under Robolectric in one test. It builds and sets up the
 * activity, reads the title view's text and clicks it. It then idles the main looper so the
 * click's work runs before checking that the activity is finishing and that the next started
 * activity has the classroom action. Teardown pauses, stops and destroys the activity, then idles
 * one more second so anything it left queued runs.
 */
package com.dalrivan.speakly.viewmodel.activities

import android.os.Looper
import android.widget.TextView
import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.features.classroom.core.ToClassroom
import com.dalrivan.speakly.start.BackendRunner
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The old payment failure screen: it says the payment failed; tapping its title closes it and opens the classroom. */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class PaymentFailureActivityTest {
    @Test
    fun theTitleLeadsToTheClassroom() {
        BackendRunner.dropCrashGuardLoop()
        val screen = Robolectric.buildActivity(PaymentFailureActivity::class.java).setup()
        assertEquals("Payment failed", screen.get().findViewById<TextView>(R.id.a).text.toString())
        screen.get().findViewById<TextView>(R.id.a).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.get().isFinishing)
        assertEquals(ToClassroom.action, shadowOf(screen.get()).nextStartedActivity.action)
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
