package com.dalrivan.speakly.feature.learningjourney

import android.os.Looper
import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.allTexts
import com.dalrivan.speakly.feature.click
import com.dalrivan.speakly.feature.isClickable
import com.dalrivan.speakly.feature.knowsWords
import com.dalrivan.speakly.feature.onHome
import com.dalrivan.speakly.feature.ownTexts
import com.dalrivan.speakly.feature.relaidOutWindows
import com.dalrivan.speakly.feature.screenTexts
import com.dalrivan.speakly.feature.semanticsNodes
import com.dalrivan.speakly.feature.showsUp
import com.dalrivan.speakly.feature.signUpOwnLearner
import com.dalrivan.speakly.feature.windowNodes
import com.dalrivan.speakly.start.BackendRunner
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The learning journey from the classroom's chapter row: each chapter of the journey shows its cell (its number and word range); a locked
 * chapter takes no tap, and the chapter the learner has finished offers its test, whose start dialog its "Start test" opens.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class JourneyChapterCellsFromClassroomTest {
    @Test
    fun aFinishedChapterOffersItsTestAndALockedOneOpensNothing() {
        val email = signUpOwnLearner()
        // one word learned: the first chapter (words 0 to 1) is finished, the second locked
        knowsWords(email, 201L..201L)
        onHome(email) { activity ->
            val chapter = activity.getString(R.string.chapter)
            assertTrue(showsUp("$chapter 1/3"))
            semanticsNodes(activity.window.decorView).last { it.isClickable && "$chapter 1/3" in it.allTexts() }.click()
            assertTrue(relaidOutWindows().toString(), showsUp("Chapter 2") && showsUp("0–1 words"))
            val texts = { relaidOutWindows().flatMap(::screenTexts) }

            windowNodes().first { "Chapter 2" in it.ownTexts }.click()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertFalse(texts().toString(), "Chapter test" in texts())

            click { "Start test" in it }
            assertTrue(texts().toString(), showsUp("Chapter test"))
        }
    }
}
