package com.dalrivan.speakly.feature.wordbank

import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.core.audioutils.player.AudioPlayerEvent
import com.dalrivan.speakly.feature.choosesDailyGoal
import com.dalrivan.speakly.feature.buyAnnualPlan
import com.dalrivan.speakly.feature.knowsWords
import com.dalrivan.speakly.feature.click
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.onHome
import com.dalrivan.speakly.feature.settle
import com.dalrivan.speakly.feature.allTexts
import com.dalrivan.speakly.feature.isClickable
import com.dalrivan.speakly.feature.showsUp
import com.dalrivan.speakly.feature.signUpOwnLearner
import com.dalrivan.speakly.feature.windowNodes
import com.dalrivan.speakly.start.BackendRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Flashcards review: a paid learner's learned word in the Word Bank tab opens the review-type sheet; its "Swipe game" opens the
 * flashcards, where a tap turns the card to its translation and the review is counted (+5 today).
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class FlashcardsFromWordBankTest {
    @Test
    fun aLearnedWordsSwipeGameTurnsTheFlashcardAndCountsTheReview() {
        val email = signUpOwnLearner()
        buyAnnualPlan(email)
        knowsWords(email, 201L..202L)
        onHome(email) { activity ->
            openReviewFromWordBank(activity, "Hola", "Swipe game")
            assertTrue(showsUp("1 / 2"))
            click { "Hola, ¿cómo estás?" in it }
            assertTrue(showsUp("Hello, how are you?"))
            idleUntil { reviewPointsToday(email) == 5 }
            assertEquals(5, reviewPointsToday(email))
        }
    }

    /** Flashcards review: a review that earns its points below the day's goal (10 here) tells the learner so (the points message's subtitle). */
    @Test
    fun aReviewBelowTheDaysGoalShowsThePointsEarned() {
        val email = signUpOwnLearner()
        buyAnnualPlan(email)
        choosesDailyGoal(email, 10)
        knowsWords(email, 201L..202L)
        onHome(email) { activity ->
            openReviewFromWordBank(activity, "Hola", "Swipe game")
            assertTrue(showsUp("1 / 2"))
            click { "Hola, ¿cómo estás?" in it }
            assertTrue(showsUp(activity.getString(R.string.flashcards_points_subtitle)))
        }
    }

    /** Flashcards review: the finish sheet's Restart goes back to the first card turned face down again (it stayed turned, showing its translation). */
    @Test
    fun theFinishSheetsRestartTurnsTheCardBack() {
        val email = signUpOwnLearner()
        buyAnnualPlan(email)
        choosesDailyGoal(email, 10) // the review reaches no goal (a goal reached leaves the flashcards)
        knowsWords(email, 201L..201L)
        onHome(email) { activity ->
            openReviewFromWordBank(activity, "Hola", "Swipe game")
            assertTrue(showsUp("1 / 1"))
            click { "Hola, ¿cómo estás?" in it }
            assertTrue(showsUp("Hello, how are you?"))
            click { "Hola, ¿cómo estás?" in it } // a turned card's second tap moves on: past the last, the finish sheet
            val restart = activity.getString(R.string.flashcards_bottom_sheet_restart)
            assertTrue(showsUp(restart))
            click { restart in it }
            val card = { windowNodes().last { it.isClickable && "Hola, ¿cómo estás?" in it.allTexts() }.allTexts() }
            idleUntil { card() == listOf("Hola, ¿cómo estás?") }
            assertEquals(listOf("Hola, ¿cómo estás?"), card())
        }
    }

    /** Flashcards review: moving on from a turned card stops its pronunciation (the move played it once more). */
    @Test
    fun movingOnDoesNotPlayTheTurnedCardAgain() {
        val email = signUpOwnLearner()
        buyAnnualPlan(email)
        choosesDailyGoal(email, 10) // the review reaches no goal (a goal reached leaves the flashcards)
        knowsWords(email, 201L..202L)
        onHome(email) { activity ->
            val played = CopyOnWriteArrayList<String>()
            val finished = CopyOnWriteArrayList<String>()
            val events = CoroutineScope(Dispatchers.Unconfined).launch {
                activity.audioPlayer.events().collect { event ->
                    if (event is AudioPlayerEvent.AudioStarted) played += event.data?.url.orEmpty()
                    if (event is AudioPlayerEvent.AudioFinished) finished += event.data?.url.orEmpty()
                }
            }
            openReviewFromWordBank(activity, "Hola", "Swipe game")
            assertTrue(showsUp("1 / 2"))
            click { "Hola, ¿cómo estás?" in it }
            idleUntil { finished.isNotEmpty() } // the turned card's pronunciation played to its end
            assertEquals(1, played.size)
            click { "Hola, ¿cómo estás?" in it } // a turned card's second tap moves on
            assertTrue(showsUp("2 / 2"))
            settle { played.size > 1 } // a few seconds for a second play to start
            events.cancel()
            assertEquals(played.toString(), 1, played.size)
        }
    }
}
