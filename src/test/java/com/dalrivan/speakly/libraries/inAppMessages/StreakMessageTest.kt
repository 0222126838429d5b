/*
 * Two tests of InAppMessages on a FragmentActivity set up to resumed, with the old libraries
 * started first. One adds a streak message and reads its text view after the main looper has run
 * for 200 ms. The other queues a message while the activity is paused, resumes it, and checks the
 * end action's count at two points in looper time.
 */
package com.dalrivan.speakly.libraries.inAppMessages

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.libraries.OldLibraries
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals

/** The in-app streak message shows the streak it is given (its text is not the support chat's input hint). */
@RunWith(RobolectricTestRunner::class)
class StreakMessageTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun theStreakMessageShowsTheStreak() {
        OldLibraries.init(app)
        val start = Robolectric.buildActivity(FragmentActivity::class.java)
        start.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = start.setup().get()
        InAppMessages(activity).addPointsOrStreakMessage("12", isStreak = true)
        // Advances the main looper's clock by 200 ms, running the work posted up to then, so the
        // message's text is set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        val text = activity.findViewById<TextView>(R.id.f).text.toString()
        assertTrue(text, "12" in text)
        start.pause().stop().destroy()
    }

    @Test
    fun aMessageQueuedWhilePausedRunsItsWholeTimeOnceResumed() {
        OldLibraries.init(app)
        val start = Robolectric.buildActivity(FragmentActivity::class.java)
        start.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val messages = InAppMessages(start.setup().get())
        var ended = 0
        // The message is queued while paused, so its 1000 ms is expected to count only from the
        // resume.
        start.pause()
        messages.enqueue(durationMillis = 1000, pauseMillis = 0, startAction = {}, endAction = { ended++ })
        start.resume()

        // After 600 ms the 1000 ms has not passed, so ended stays 0; 600 ms more makes 1200, past
        // 1000, and ended is 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(0, ended)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(1, ended)
        start.pause().stop().destroy()
    }
}
