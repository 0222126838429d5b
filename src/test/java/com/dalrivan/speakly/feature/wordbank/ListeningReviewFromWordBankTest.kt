package com.dalrivan.speakly.feature.wordbank

import android.app.Notification
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.buyAnnualPlan
import com.dalrivan.speakly.feature.choosesDailyGoal
import com.dalrivan.speakly.feature.knowsWords
import com.dalrivan.speakly.feature.click
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.onHome
import com.dalrivan.speakly.feature.showsUp
import com.dalrivan.speakly.feature.signUpOwnLearner
import com.dalrivan.speakly.feature.wordbank.service.ListeningPlaybackService
import com.dalrivan.speakly.start.BackendRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper

/**
 * Listening review: a paid learner's learned word in the Word Bank tab opens the review-type sheet; its "Typing" opens the
 * listening review, where a tapped word plays, the list plays on, and the review is counted (+5 today) as the next
 * word starts (the player reports a review when the playing word changes); its playback service plays in the foreground,
 * and the list's end stops it.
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
            // the system's part (startService only records it here): the playback service gets the intent the tap
            // started and plays in the foreground, its notification showing the sentence playing now (the list played on)
            val started = generateSequence { shadowOf(activity.application).nextStartedService }
                .first { it.component?.className == ListeningPlaybackService::class.java.name }
            val controller = Robolectric.buildService(ListeningPlaybackService::class.java).create()
            val service = controller.get()
            service.onStartCommand(started, 0, 1)
            val notification = shadowOf(service).lastForegroundNotification
            assertEquals("Me llamo Ana.", notification?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString())
            controller.destroy()
        }
    }

    @Test
    fun theListsEndStopsThePlaybackService() {
        val email = signUpOwnLearner()
        buyAnnualPlan(email)
        knowsWords(email, 201L..202L)
        // the review's +5 stays below the goal, so no daily-goal page stops the playback first
        choosesDailyGoal(email, 20)
        onHome(email) { activity ->
            openReviewFromWordBank(activity, "Hola", "Typing")
            assertTrue(showsUp("Hello, how are you?"))
            click { "Hola, ¿cómo estás?" in it }
            // both words play (the second one's review is counted), then the list ends: loop off, every page loaded
            idleUntil { reviewPointsToday(email) == 5 }
            var stopped = false
            idleUntil {
                stopped = stopped || generateSequence { shadowOf(activity.application).nextStoppedService }
                    .any { it.component?.className == ListeningPlaybackService::class.java.name }
                stopped
            }
            assertTrue(stopped)
        }
    }

    @Test
    fun aSentenceSentWhilePlayingKeepsThePauseAction() {
        BackendRunner.dropCrashGuardLoop()
        val controller = Robolectric.buildService(ListeningPlaybackService::class.java).create()
        val service = controller.get()
        service.onStartCommand(Intent(service, ListeningPlaybackService::class.java).setAction(ListeningPlaybackService.ACTION_START), 0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        ListeningPlaybackService._sentenceUpdateFlow.tryEmit("Me llamo Ana.")
        shadowOf(Looper.getMainLooper()).idle()
        val shown = shadowOf(service.getSystemService(NotificationManager::class.java)).getNotification(11231123)
        assertEquals("Me llamo Ana.", shown.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString())
        assertEquals("Pause", shown.actions.single().title.toString())
        controller.destroy()
    }
}
