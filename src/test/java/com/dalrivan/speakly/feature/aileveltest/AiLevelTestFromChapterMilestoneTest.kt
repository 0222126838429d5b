package com.dalrivan.speakly.feature.aileveltest

import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.click
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.onHome
import com.dalrivan.speakly.feature.ownTexts
import com.dalrivan.speakly.feature.showsUp
import com.dalrivan.speakly.feature.signUpOwnLearner
import com.dalrivan.speakly.feature.studyarea.answerRight
import com.dalrivan.speakly.feature.studyarea.passTheNewWordsAndSkipSpeaking
import com.dalrivan.speakly.feature.studyarea.startStudying
import com.dalrivan.speakly.feature.windowNodes
import com.dalrivan.speakly.start.BackendRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The study area's chapter milestone, after a new learner's first learned word, opens the AI level test of chapter 1. */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class, qualifiers = "w411dp-h1400dp")
class AiLevelTestFromChapterMilestoneTest {
    @Test
    fun theFirstChaptersMilestoneOpensItsLevelTest() = onHome(signUpOwnLearner()) { activity ->
        val texts = { windowNodes().flatMap { it.ownTexts } }
        startStudying(activity)
        passTheNewWordsAndSkipSpeaking(activity)
        answerRight()
        // The learned word ends chapter 1 (one word to a chapter on the backend replacement): its milestone, then its test.
        idleUntil { "Chapter complete" in texts() }
        assertTrue(texts().toString(), "Chapter complete" in texts() && "Chapter 1" in texts())
        click { "Continue" in it }
        assertTrue(texts().toString(), showsUp("Level test, chapter 1") && texts().any { it.startsWith("Translate into") })
    }
}
