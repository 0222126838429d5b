/*
 * Renders the sentence challenge screen and its completed dialog in a bare ComponentActivity under
 * Robolectric, and checks them through the window's texts and semantics nodes. The first test
 * builds the view model on the local backend and waits until the tutor's messages and the "0/5"
 * progress are both on screen. It then clears the model through a throwaway ViewModelStore before
 * use closes the repositories. The second test locates the dialog title's node and a point near
 * the bottom-left corner of the first semantics node, then sends raw touch events to both through
 * touch, which pumps the main looper after each event.
 */
package com.dalrivan.speakly.feature.sentencechallenge

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.ViewModelStore
import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.ownTexts
import com.dalrivan.speakly.feature.screenTexts
import com.dalrivan.speakly.feature.semanticsNodes
import com.dalrivan.speakly.feature.sentencechallenge.ui.SentenceChallengeCompletedDialog
import com.dalrivan.speakly.feature.sentencechallenge.ui.SentenceChallengeScreen
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sentence challenge: the screen shows the challenge the tutor sends and the learner's progress through it. */
@RunWith(RobolectricTestRunner::class)
class SentenceChallengeScreenTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * use closes the repositories when the block ends, even if an assertion fails.
     */
    @Test
    fun theScreenShowsTheChallengeAndTheProgress() = BackendRepositories(folder.root).use { repos ->
        val model = repos.sentenceChallengeViewModel()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { SentenceChallengeScreen(PaddingValues(), model) }

        // Both conditions are needed: the messages arrive from the backend, and the screen may
        // draw the progress before or after they do.
        idleUntil { model.messages.value.isNotEmpty() && "0/5" in screenTexts(activity.window.decorView) }
        val texts = screenTexts(activity.window.decorView)
        assertTrue(texts.toString(), texts.contains("0/5"))
        // Each message's text must be contained in some text on screen, so a message split across
        // views or cut short fails the check.
        assertTrue(texts.toString(), model.messages.value.all { m -> texts.any { m.text in it } })
        // Clearing a one-off store runs the model's cleanup while the repositories are still open.
        ViewModelStore().apply { put("sentence-challenge", model) }.clear()
    }

    /** The completed dialog: a tap on its card (on the title) leaves it open; a tap on the scrim beside the card closes it. */
    @Test
    fun aTapOnTheCompletedDialogsCardKeepsItOpen() {
        // Counts calls to the dialog's last callback; the test expects 0 after the card tap and 1
        // after the scrim tap.
        var dismissed = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            SentenceChallengeCompletedDialog(true, SentenceChallengeViewModel.CompletedData(xp = 12), {}, { dismissed++ })
        }
        val root = activity.window.decorView
        val title = activity.getString(R.string.sentence_challenge_completed_title)
        idleUntil { title in screenTexts(root) }
        // Advances the main looper a further second so the bounds read next are the ones the
        // dialog settles on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val nodes = semanticsNodes(root)
        val onCard = nodes.first { title in it.ownTexts }.boundsInWindow.center
        // Taken 4 pixels inside the bottom-left corner of the first node's bounds, a point off the
        // card's title.
        val onScrim = nodes.first().boundsInWindow.let { Offset(it.left + 4f, it.bottom - 4f) }
        // (Under Robolectric the window's first touch only starts a pointer input: a cancelled one goes first.)
        listOf(onCard, onScrim).forEach { touch(root, it, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL) }

        // The card tap comes first; if it dismissed, the count would already be 1 and the scrim
        // check below would read 2.
        touch(root, onCard, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)
        assertEquals(0, dismissed)
        touch(root, onScrim, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)
        assertEquals(1, dismissed)
    }

    /** Touches [root] at [at] (window pixels) with the [actions] in turn. */
    private fun touch(root: View, at: Offset, vararg actions: Int) = actions.forEach { action ->
        val t = SystemClock.uptimeMillis()
        // Down time and event time are the same, and metaState is 0; the event is recycled once
        // the view has handled it.
        MotionEvent.obtain(t, t, action, at.x, at.y, 0).also { root.dispatchTouchEvent(it) }.recycle()
        // Lets the pointer input handle the event before the next action is sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
