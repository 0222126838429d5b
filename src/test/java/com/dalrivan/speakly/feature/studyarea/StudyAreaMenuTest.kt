package com.dalrivan.speakly.feature.studyarea

import android.app.Activity
import android.os.Looper
import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.allTexts
import com.dalrivan.speakly.feature.click
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.isClickable
import com.dalrivan.speakly.feature.onHome
import com.dalrivan.speakly.feature.ownTexts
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

/** The study area's menu, under the cog at the end of its top bar (StudyAreaMenuSection). */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class StudyAreaMenuTest {
    @Test
    fun theMenusSecondRowOpensTheChooseDailyGoalSheet() = onHome(signUpOwnLearner()) { activity ->
        val title = activity.getString(R.string.choose_daily_goal_title)
        openTheMenu(activity)
        assertFalse(title in windowNodes().flatMap { it.ownTexts })
        click { activity.getString(R.string.settings_screen_topic_choice_title) in it }
        assertTrue(showsUp(title))
    }

    @Test
    fun theMenusFirstRowOpensTheLearningFocusSheetAgain() = onHome(signUpOwnLearner()) { activity ->
        openTheMenu(activity)
        // the sheet of the focus chosen on the way in has closed
        idleUntil { "Multiple choice" !in windowNodes().flatMap { it.ownTexts } }
        assertFalse("Multiple choice" in windowNodes().flatMap { it.ownTexts })
        click { activity.getString(R.string.settings_screen_audio_choice_title) in it }
        assertTrue(showsUp("Multiple choice"))
    }

    /** From Home into the study area (its focus chosen), then a tap on the cog, the bare button after the points in the top bar. */
    private fun openTheMenu(activity: Activity) {
        startStudying(activity)
        val info = activity.getString(R.string.show_this_card)
        idleUntil { cardShows("Hello, how are you?") || info in windowNodes().flatMap { it.ownTexts } }
        val nodes = windowNodes()
        val points = nodes.indexOfFirst { it.ownTexts.singleOrNull()?.all(Char::isDigit) == true }
        nodes.drop(points + 1).first { it.isClickable && it.allTexts().isEmpty() }.click()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(showsUp(activity.getString(R.string.settings_screen_topic_choice_title)))
    }
}
