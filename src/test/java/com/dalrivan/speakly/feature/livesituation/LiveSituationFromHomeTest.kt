package com.dalrivan.speakly.feature.livesituation

import android.Manifest
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.dalrivan.speakly.MainActivity
import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.core.audioutils.gstt.GoogleSpeechToText
import com.dalrivan.speakly.feature.buyAnnualPlan
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.knowsWords
import com.dalrivan.speakly.feature.onHome
import com.dalrivan.speakly.feature.ownTexts
import com.dalrivan.speakly.feature.relaidOutWindows
import com.dalrivan.speakly.feature.semanticsNodes
import com.dalrivan.speakly.feature.showsUp
import com.dalrivan.speakly.feature.signUpOwnLearner
import com.dalrivan.speakly.feature.tap
import com.dalrivan.speakly.start.BackendRunner
import com.google.cloud.speech.v1.SpeechToTextStandIn
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord

/**
 * Live situation from the start: a paid learner who knows four words has the live situation's tile in the classroom; it opens the
 * situation, whose practice starts with the bot's line played to its end, then the first step's prompt; the learner opens
 * the answer, holds the mic and says a line (the speech-to-text stand-in hears it): the right one ends the step as said
 * right, a wrong one offers another try.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class, qualifiers = "w411dp-h1400dp")
class LiveSituationFromHomeTest {
    private val speech = SpeechToTextStandIn()
    private val prompt = "I want a coffee, please."

    @After
    fun tearDown() {
        ShadowAudioRecord.clearSource()
        System.clearProperty(GoogleSpeechToText.BASE_URL_PROPERTY)
        speech.close()
    }

    @Test
    fun aPaidLearnersTileStartsThePracticeAndASpokenAnswerEndsTheStepRight() = onTheFirstStep { activity ->
        saysIntoTheMic(activity.window.decorView, "Quiero un café, por favor.")
        assertTrue(texts(activity.window.decorView), showsUp(activity.getString(R.string.Result_CorrectReveal)))
    }

    @Test
    fun aWrongLineOffersAnotherTry() = onTheFirstStep { activity ->
        saysIntoTheMic(activity.window.decorView, "Quiero un té.")
        val tryAgain = activity.resources.getQuantityString(R.plurals.Result_TryAgainLeft, 2, 2)
        assertTrue(texts(activity.window.decorView), showsUp(tryAgain))
    }

    /** A paid learner with four words learned opens the classroom's tile, starts the practice and opens the first step's answer. */
    private fun onTheFirstStep(block: (MainActivity) -> Unit) {
        System.setProperty(GoogleSpeechToText.BASE_URL_PROPERTY, speech.start())
        val email = signUpOwnLearner()
        buyAnnualPlan(email)
        // the tile needs four learned words
        knowsWords(email, 201L..204L)
        onHome(email) { activity ->
            shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
            val root = activity.window.decorView
            val tile = activity.getString(R.string.classroom_live_situation_body)
            assertTrue(showsUp(tile))
            tap(root, tile)
            val practice = activity.getString(R.string.lsActionPractice)
            assertTrue(showsUp(practice))
            tap(root, practice)
            // The bot's line ends; the prompt (the learner's line in English) opens the answer.
            assertTrue(showsUp(prompt))
            tap(root, prompt)
            assertTrue(showsUp(activity.getString(R.string.Skip)))
            block(activity)
        }
    }

    /** The mic, the last control under the prompt, held while the learner speaks (a loud signal) and the stand-in hears [line], then let go. */
    private fun saysIntoTheMic(root: View, line: String) {
        repeat(30) { relaidOutWindows(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        val mic = semanticsNodes(root).last { it.ownTexts == listOf(prompt) }.parent!!.children.last().boundsInWindow.center
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                Thread.sleep(20)
                for (i in offsetInShorts until offsetInShorts + sizeInShorts) audioData[i] = (if (i % 2 == 0) 8000 else -8000).toShort()
                return sizeInShorts
            }
        })
        speech.feedTranscript(line)
        val down = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, mic.x, mic.y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        Thread.sleep(300)
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, mic.x, mic.y, 0))
        idleUntil { speech.receivedConfigs.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun texts(root: View) = semanticsNodes(root).flatMap { it.ownTexts }.toString()
}
