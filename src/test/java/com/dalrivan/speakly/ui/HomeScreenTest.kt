/*
 * A Robolectric test that signs in a user, starts MainActivity and taps each tab of Home's Compose
 * bottom bar in turn, checking after each tap that a text belonging to that tab's screen appears.
 * Taps go through the Compose semantics tree: the node with a click action whose texts hold the
 * tab's label has that action invoked directly, so no touch events are dispatched.
 */
package com.dalrivan.speakly.ui

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.dalrivan.speakly.MainActivity
import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.allTexts
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.relaidOutWindows
import com.dalrivan.speakly.feature.screenTexts
import com.dalrivan.speakly.feature.semanticsNodes
import com.dalrivan.speakly.feature.withSignedInUser
import com.dalrivan.speakly.start.BackendRunner
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** Home's bottom bar opens its tabs: the word bank, then my results, then the classroom again. */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class HomeScreenTest {
    @Test
    fun theBottomBarOpensTheTabs() {
        // The classroom's loading shimmer would otherwise draw its next frame at once, for ever.
        ShadowChoreographer.setPaused(true)
        // Everything up to the activity's teardown runs inside this block, so Home starts with a
        // user already signed in.
        withSignedInUser {
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val activity = controller.get()
            val root = activity.window.decorView
            // Each pair holds a tab's label and a text only that tab's screen shows. The last pair
            // returns to the classroom, the tab Home opens on, so the loop ends where it began.
            val tabs = listOf(
                R.string.main_screen_word_bank to R.string.word_bank_header_title_first,
                R.string.main_screen_my_results to R.string.my_results_learned_words,
                R.string.main_screen_classroom to R.string.classroom_task_practice_chatting,
            )
            // Home opens on the classroom. Its text must be on screen before the first tap, or the
            // bar's nodes may not exist yet. Re-laying out the windows on every poll lets Compose
            // place the content the texts are read from.
            idleUntil { relaidOutWindows(); activity.getString(R.string.classroom_task_practice_chatting) in screenTexts(root) }
            for ((tab, shown) in tabs) {
                // The first clickable node whose merged texts contain the label is taken. Its
                // OnClick action is called with `!!`, so a node without a handler fails the test
                // right there.
                semanticsNodes(root).first { it.config.getOrNull(SemanticsActions.OnClick) != null && activity.getString(tab) in it.allTexts() }
                    .config[SemanticsActions.OnClick].action!!()
                idleUntil { relaidOutWindows(); activity.getString(shown) in screenTexts(root) }
                assertTrue(screenTexts(root).toString(), activity.getString(shown) in screenTexts(root))
            }
            // The activity is taken down inside the signed-in block, and the main looper is then
            // run for a second so work it scheduled while stopping finishes before the user is
            // signed out.
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }
}
