package com.dalrivan.speakly.feature.sentencechallenge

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
 * Sentence challenge from the start: a paid learner who has learned three words finds the challenge card on Home's word bank tab; it
 * opens the challenge on a learned word, and a sentence with that word is answered as the challenge's first step.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class SentenceChallengeFromWordBankTest {
    @Test
    fun aPaidLearnersChallengeAnswersASentenceWithTheWord() {
        val email = signUpOwnLearner()
        buyAnnualPlan(email)
        knowsWords(email, 201L..203L)
        onHome(email) { activity ->
            tapOnAnyWindow(activity.getString(R.string.main_screen_word_bank))
            tapOnAnyWindow(activity.getString(R.string.word_bank_challenge_title))
            assertNotNull(shownTexts().toString(), awaitText { it == "Write your own sentence with \"Hola\" (Hello, how are you?)." })
            typeAndSend("Hola, me llamo Ana.")
            assertNotNull(shownTexts().toString(), awaitText { it == "Nice, \"Hola\" is in your sentence: \"Hola, me llamo Ana.\"." })
        }
    }
}
