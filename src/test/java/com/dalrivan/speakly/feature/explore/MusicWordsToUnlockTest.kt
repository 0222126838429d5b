package com.dalrivan.speakly.feature.explore

import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.knowsWords
import com.dalrivan.speakly.feature.onHome
import com.dalrivan.speakly.feature.showsUp
import com.dalrivan.speakly.feature.signUpOwnLearner
import com.dalrivan.speakly.feature.tap
import com.dalrivan.speakly.start.BackendRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** C10: Explore's Music tab tells a learner of three words that the next song (four words) needs one more word. */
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
}
