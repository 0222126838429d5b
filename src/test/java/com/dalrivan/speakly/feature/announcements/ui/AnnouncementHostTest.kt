package com.dalrivan.speakly.feature.announcements.ui

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.dalrivan.speakly.MainActivity
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.allTexts
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.screenTexts
import com.dalrivan.speakly.feature.semanticsNodes
import com.dalrivan.speakly.feature.withSignedInUser
import com.dalrivan.speakly.start.BackendRunner
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** The announcement the backend holds for a signed-in learner comes up over Home with its title and buttons; "Not now" puts it away. */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class AnnouncementHostTest {
    @Test
    fun aSignedInLearnerPutsTheAnnouncementOverHomeAwayWithNotNow() {
        ShadowChoreographer.setPaused(true)
        withSignedInUser {
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            try {
                val shown = { ShadowDialog.getShownDialogs().filter { it.isShowing } }
                val texts = { shown().flatMap { screenTexts(it.window!!.decorView) } }
                idleUntil { "Meet study partners" in texts() }
                assertTrue(texts().toString(), texts().containsAll(listOf("Meet study partners", "Open community", "Not now")))
                // The button itself: the first clickable holding the text is the modal's frame.
                shown().flatMap { semanticsNodes(it.window!!.decorView) }
                    .first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.allTexts() == listOf("Not now") }
                    .config[SemanticsActions.OnClick].action!!()
                // In steps: the paused Choreographer draws one frame per clock advance, and the dialog's
                // 300 ms exit animation, its close and the recomposition after need several frames.
                repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
                assertFalse(texts().toString(), "Meet study partners" in texts())
            } finally {
                controller.pause().stop().destroy()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            }
        }
    }
}
