package com.dalrivan.speakly.feature.listeningexercise

import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.buyAnnualPlan
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.knowsWords
import com.dalrivan.speakly.feature.onHome
import com.dalrivan.speakly.feature.ownTexts
import com.dalrivan.speakly.feature.showsUp
import com.dalrivan.speakly.feature.signUpOwnLearner
import com.dalrivan.speakly.feature.tap
import com.dalrivan.speakly.feature.windowNodes
import com.dalrivan.speakly.start.BackendRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Listening exercise from the start: a paid learner who knows eight words has the listening exercise's tile in the classroom; it opens the
 * exercise, whose play button plays its audio (on the playback service, started as Android starts it) to the end; the
 * exercise counts its 10 points, which reach a new learner's goal of 5: the daily-goal dialog shows.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class, qualifiers = "w411dp-h1400dp")
class ListeningExerciseFromHomeTest {
    @Test
    fun aPaidLearnersTilePlaysTheExerciseToItsEndAndItReachesTheDaysGoal() {
        val email = signUpOwnLearner()
        buyAnnualPlan(email)
        // the tile needs eight learned words
        knowsWords(email, 201L..208L)
        onHome(email) { activity ->
            ListeningServiceHost(activity.application).use { service ->
                val texts = { windowNodes().flatMap { it.ownTexts } }
                val tile = activity.getString(R.string.classroom_listening_exercise_body)
                assertTrue(showsUp(tile))
                tap(activity.window.decorView, tile)
                val repeatOff = activity.getString(R.string.common_looping_mode_off)
                idleUntil { service.deliver(); "Buenos días. Quiero un kilo de naranjas." in texts() && repeatOff in texts() }
                assertTrue(texts().toString(), "En el mercado" in texts() && repeatOff in texts())

                pressPlay(repeatOff)
                val goal = activity.getString(R.string.listening_daily_goal_completed)
                idleUntil { service.deliver(); goal in texts() }
                assertTrue(texts().toString(), goal in texts())
            }
        }
    }
}
