package com.dalrivan.speakly.feature.explore

import androidx.compose.ui.semantics.SemanticsNode
import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.allTexts
import com.dalrivan.speakly.feature.click
import com.dalrivan.speakly.feature.isClickable
import com.dalrivan.speakly.feature.knowsWords
import com.dalrivan.speakly.feature.onHome
import com.dalrivan.speakly.feature.showsUp
import com.dalrivan.speakly.feature.signUpOwnLearner
import com.dalrivan.speakly.feature.tap
import com.dalrivan.speakly.feature.windowNodes
import com.dalrivan.speakly.start.BackendRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Explore's Music tab tells a learner of three words that the next song (four words) needs one more word. */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class MusicWordsToUnlockTest {
    @Test
    fun theMusicTabCountsTheWordsToTheNextSong() {
        val email = signUpOwnLearner()
        knowsWords(email, 201L..203L)
        onHome(email) { activity ->
            tap(activity.window.decorView, activity.getString(R.string.main_screen_explore))
            tap(activity.window.decorView, activity.getString(R.string.explore_tab_music))
            assertTrue(showsUp("Learn 1 more word to unlock the next song"))
        }
    }

    /** Explore: a learner of four words opens the first song from the Music tab; its first play earns a point, and the tab tells of it (+1). */
    @Test
    fun aSongsFirstPlayTellsOfItsPoint() {
        val email = signUpOwnLearner()
        knowsWords(email, 201L..204L)
        onHome(email) { activity ->
            tap(activity.window.decorView, activity.getString(R.string.main_screen_explore))
            tap(activity.window.decorView, activity.getString(R.string.explore_tab_music))
            assertTrue(showsUp("Canción del mar"))
            // The song's row ends with its play icon, the row's only control without a text.
            fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
            windowNodes().filter { n -> "Canción del mar" in n.allTexts() && n.all().any { it.isClickable && it.allTexts().isEmpty() } }
                .minBy { it.all().size }.all().last { it.isClickable && it.allTexts().isEmpty() }.click()
            // the message bar draws its title in capitals
            assertTrue(showsUp(activity.getString(R.string.explore_screen__message_no_room_for_more).uppercase()) && showsUp("+1"))
        }
    }
}
