/*
 * Opens the debug feature through OldFeatureHost with the ToDebug intent, taps the menu's "Voice
 * recognition playground" row, then drives the playground's mic as a user would, with a pressed
 * touch, a pause, and a released touch. The spoken audio comes from a ShadowAudioRecord source
 * that fills every read with a loud signal, and the transcript comes from the local server held in
 * speech. The test waits on the screen's status text and result list, then checks the single
 * result row and the match line. The system property, the audio source and the server are
 * process-wide, so tearDown resets all three after the test.
 */
package com.dalrivan.speakly.features.debug.core

import android.Manifest
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.core.audioutils.gstt.GoogleSpeechToText
import com.dalrivan.speakly.features.debug.view.DebugMenuFragment
import com.dalrivan.speakly.features.debug.view.DebugVrPlaygroundFragment
import com.dalrivan.speakly.libraries.OldFeatureHost
import com.dalrivan.speakly.libraries.OldScreensOnOwnBackend
import com.dalrivan.speakly.libraries.idleUntil
import com.dalrivan.speakly.libraries.signInDemoLearner
import com.dalrivan.speakly.start.BackendRunner
import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import com.google.cloud.speech.v1.SpeechToTextStandIn
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord

/**
 * The debug menu's voice-recognition playground from its host: the old debug action (ToDebug), started on the host the
 * manifest names for it (FeatureActivity), has its router start the debug controller; for a signed-in learner
 * the menu's "Voice recognition playground" row opens the playground, and a phrase spoken while its mic is
 * held, which the speech-to-text stand-in transcribes, shows as the first result and matches the typed text.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class DebugVrPlaygroundTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend = SpeaklyBackend()
    /**
     * Started inside the test, which also sets its URL as the base URL property; closed in
     * tearDown.
     */
    private val speech = SpeechToTextStandIn()

    @get:Rule
    val ownBackend = OldScreensOnOwnBackend(backend)

    @get:Rule
    val host = OldFeatureHost()

    /**
     * JUnit runs this even when the test fails, so a later test in the same process never inherits
     * this test's audio source, server or property.
     */
    @After
    fun tearDown() {
        ShadowAudioRecord.clearSource()
        speech.close()
        System.clearProperty(GoogleSpeechToText.BASE_URL_PROPERTY)
    }

    /**
     * Both timestamps are the current uptime and the event sits at (0, 0), which is enough for a
     * touch listener. A press-and-hold needs separate DOWN and UP events, which performClick
     * cannot give.
     */
    private fun touch(view: View, action: Int) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 0f, 0f, 0))
    }

    @Test
    fun thePlaygroundRowOpensItAndASpokenPhraseShowsAsAResult() {
        BackendRunner.dropCrashGuardLoop()
        // Set before the host starts, so the property is already in place when the playground is
        // created.
        System.setProperty(GoogleSpeechToText.BASE_URL_PROPERTY, speech.start())
        signInDemoLearner(app, backend)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val start = host.start(ToDebug.buildIntent())
        val activity = start.get()
        // Runs the host's pending main-thread work, so the debug menu fragment exists before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()

        val menu = activity.supportFragmentManager.fragments.filterIsInstance<DebugMenuFragment>().single()
        assertEquals("Voice recognition playground", menu.binding.vr.text.toString())
        menu.binding.vr.performClick()
        // Advances the paused main looper's clock by 200 ms, which also runs posts that were
        // delayed until then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        val screen = activity.supportFragmentManager.fragments.filterIsInstance<DebugVrPlaygroundFragment>().single()
        assertTrue(screen.isVisible)
        assertTrue(menu.isHidden)

        // the phrase to match, then the mic held while the learner speaks (a loud signal) and let go
        val phrase = "where is the station"
        screen.binding.fourthEditText.setText(phrase)
        // Queued on the server as the transcript it returns for the next recognition.
        speech.feedTranscript(phrase)
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            // Each read blocks for 20 ms of real time, which paces the recording thread. It fills
            // the requested range with samples of alternating sign, chosen by the absolute index.
            // For offset 0 and size 4 the range becomes 8000, -8000, 8000, -8000, and the whole
            // size is reported as read.
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                Thread.sleep(20)
                for (i in offsetInShorts until offsetInShorts + sizeInShorts) audioData[i] = (if (i % 2 == 0) 8000 else -8000).toShort()
                return sizeInShorts
            }
        })
        val mic = screen.binding.floatingActionButton
        touch(mic, MotionEvent.ACTION_DOWN)
        // The status text logging the start of recording shows the DOWN event has begun a capture.
        idleUntil { screen.binding.textView.text.contains("onRecordingStarted()") }
        // This real-time sleep lets the background recording thread read about ten 20 ms chunks
        // before the mic is released.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        touch(mic, MotionEvent.ACTION_UP)

        val results = screen.binding.recyclerView
        // Both conditions must hold, so a result row alone, or the end marker alone, does not end
        // the wait.
        idleUntil { (results.adapter?.itemCount ?: 0) > 0 && screen.binding.textView.text.contains(">>> DONE <<<") }
        // One transcript was fed, so exactly one result is expected.
        assertEquals(1, results.adapter!!.itemCount)
        // The list is not in a laid-out window, so it creates no child rows until it is measured
        // and laid out at a fixed 1080 by 800.
        results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        results.layout(0, 0, 1080, 800)
        shadowOf(Looper.getMainLooper()).idle()
        val row = results.getChildAt(0)
        assertEquals("1. Text: $phrase", row.findViewById<TextView>(R.id.resultText).text.toString())
        assertTrue(screen.binding.textView.text.contains("speechMatchesText=true"))

        // The activity is destroyed first, then the looper is idled so the work posted during
        // teardown runs before tearDown.
        start.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
