/*
 * Drives the home screen through onHome, picks the chapter row out of the Compose semantics nodes
 * under the activity's decor view and clicks it, then searches every relaid-out window for the
 * journey's title and a level name.
 */
package com.dalrivan.speakly.feature.learningjourney

import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.allTexts
import com.dalrivan.speakly.feature.click
import com.dalrivan.speakly.feature.isClickable
import com.dalrivan.speakly.feature.onHome
import com.dalrivan.speakly.feature.relaidOutWindows
import com.dalrivan.speakly.feature.semanticsNodes
import com.dalrivan.speakly.feature.showsUp
import com.dalrivan.speakly.start.BackendRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The classroom header's chapter row opens the learning journey, which shows the course's levels. */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class LearningJourneyFromClassroomTest {
    /**
     * onHome hosts the whole test body and hands it the running activity.
     */
    @Test
    fun theChapterRowOpensTheJourneyWithTheLevels() = onHome { activity ->
        val chapter = activity.getString(R.string.chapter)
        // The label is built from the string resource, so the check follows the resource's text,
        // and the row must be on screen before it can be tapped.
        assertTrue(showsUp("$chapter 1/3"))
        // Several nodes can carry the same label, so only clickable ones are kept, and last takes
        // the final match in the order semanticsNodes returns them.
        semanticsNodes(activity.window.decorView).last { it.isClickable && "$chapter 1/3" in it.allTexts() }.click()
        // The windows' dump is the failure message, so a miss prints what was on screen; both the
        // title and "Beginner 3" must appear.
        assertTrue(relaidOutWindows().toString(), showsUp("Learning journey") && showsUp("Beginner 3"))
    }
}
