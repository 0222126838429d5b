package com.dalrivan.speakly.feature.wordbank

import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.buyAnnualPlan
import com.dalrivan.speakly.feature.knowsWords
import com.dalrivan.speakly.feature.click
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.onHome
import com.dalrivan.speakly.feature.showsUp
import com.dalrivan.speakly.feature.signUpOwnLearner
import com.dalrivan.speakly.start.BackendRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * C9: a paid learner's learned word in the Word Bank tab opens the review-type sheet; its "Typing" opens the
 * listening review, where a tapped word plays, the list plays on, and the review is counted (+5 today) as the next
 * word starts (the player reports a review when the playing word changes).
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class ListeningReviewFromWordBankTest {
    @Test
    fun aLearnedWordsListeningReviewPlaysATappedWordAndCountsTheReview() {
        val email = signUpOwnLearner()
        buyAnnualPlan(email)
        knowsWords(email, 201L..202L)
        onHome(email) { activity ->
            openReviewFromWordBank(activity, "Hola", "Typing")
            assertTrue(showsUp("Hello, how are you?"))
            click { "Hola, ¿cómo estás?" in it }
            idleUntil { reviewPointsToday(email) == 5 }
            assertEquals(5, reviewPointsToday(email))
        }
    }
}
