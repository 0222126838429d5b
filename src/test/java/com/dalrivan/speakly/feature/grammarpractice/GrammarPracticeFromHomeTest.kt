package com.dalrivan.speakly.feature.grammarpractice

import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.aitutorchat.awaitText
import com.dalrivan.speakly.feature.aitutorchat.shownTexts
import com.dalrivan.speakly.feature.aitutorchat.tapOnAnyWindow
import com.dalrivan.speakly.feature.aitutorchat.typeAndSend
import com.dalrivan.speakly.feature.buyAnnualPlan
import com.dalrivan.speakly.feature.knowsWords
import com.dalrivan.speakly.feature.onHome
import com.dalrivan.speakly.feature.signUpOwnLearner
import com.dalrivan.speakly.start.BackendRunner
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Grammar practice from the start: a paid learner who has learned a word gets the classroom's "Practice grammar" tile; it lists the
 * recommended topics, the one tapped opens its practice on the tutor's task, and the sentence written is answered.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class GrammarPracticeFromHomeTest {
    @Test
    fun aPaidLearnersGrammarTopicIsPractised() {
        val email = signUpOwnLearner()
        buyAnnualPlan(email)
        knowsWords(email, 201L..201L)
        onHome(email) { activity ->
            tapOnAnyWindow(activity.getString(R.string.classroom_task_practice_grammar))
            tapOnAnyWindow("Ser and estar")
            assertNotNull(shownTexts().toString(), awaitText { it == "Write a sentence in Spanish that uses: Ser and estar." })
            typeAndSend("Yo soy estudiante.")
            assertNotNull(shownTexts().toString(), awaitText { it.startsWith("You wrote 3 words: \"Yo soy estudiante.\"") })
        }
    }
}
