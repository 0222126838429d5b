/*
 * Signs in the demo learner on this test's own SpeaklyBackend and registers
 * WordsMilestoneFeatureActions that count close calls. It then shows WordsMilestonePopupFragment
 * for a hand-built SentenceNotification on a bare activity. The footer and subtitle must show
 * values taken from that notification. After the top image is clicked, the test waits until the
 * backend's user record lists the notification's id as read.
 */
package com.dalrivan.speakly.libraries.miniFeatures.wordsMilestone

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.libraries.speaklyDomain.Exercise
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The words-milestone popup, shown through its own Koin module for a signed-in user, shows the
 * learned-word count with the congratulation in the learned language; closing it tells the backend
 * the milestone was seen and hands back to the feature's actions.
 */
@RunWith(RobolectricTestRunner::class)
class WordsMilestonePopupFragmentTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend = SpeaklyBackend()

    /**
     * The rule ties the old screens to this test's backend, so the read marker checked later in
     * backend.state comes from the popup's own request.
     */
    @get:Rule
    val ownBackend = OldScreensOnOwnBackend(backend)

    @Test
    fun showsTheMilestoneAndMarksItSeen() {
        val users = signInDemoLearner(app, backend)
        var closed = 0
        // Registered before the popup is built, so the popup resolves these actions; closed starts
        // at 0.
        loadKoinModules(wordsMilestoneModule("classroom", object : WordsMilestoneFeatureActions {
            override fun close() { closed++ }
            override fun onEnter() = Unit
        }))
        // The first 7 is the id later expected among the read notifications, "Well done!" is the
        // expected subtitle, and 100 is the expected footer text; the translation carries the
        // learner's flang id.
        val note = Exercise.SentenceNotification(7, listOf(Exercise.SentenceNotification.Translation(
            1, "Well done!", "Keep going.", users.flang!!.id, 7)), null, 100)
        val start = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // creator returns a factory; the trailing () builds the fragment for the classroom tag and
        // this note.
        val popup = WordsMilestonePopupFragment.creator("classroom", note)()
        start.get().supportFragmentManager.beginTransaction().add(android.R.id.content, popup).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("100", popup.binding.footerText.text.toString())
        assertEquals("Well done!", popup.binding.subtitleText.text.toString())

        popup.binding.topImage.performClick()
        // close is checked right after the click without idling, so it must run inside the click
        // itself.
        assertEquals(1, closed)
        val me = backend.state.userByEmail("demo@speakly.test")!!
        // The read marker reaches the backend off the main thread, so this polls up to 50 times at
        // 100 ms, about five seconds, before asserting.
        repeat(50) { if (7L !in me.readCardNotifications) Thread.sleep(100) }
        assertTrue(7L in me.readCardNotifications)
        // Destroying the activity and idling for a second lets the popup's teardown finish within
        // the test.
        start.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
