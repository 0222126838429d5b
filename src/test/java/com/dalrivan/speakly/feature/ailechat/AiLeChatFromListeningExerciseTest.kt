package com.dalrivan.speakly.feature.ailechat

import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.aitutorchat.typeAndSend
import com.dalrivan.speakly.feature.buyAnnualPlan
import com.dalrivan.speakly.feature.choosesDailyGoal
import com.dalrivan.speakly.feature.click
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.knowsWords
import com.dalrivan.speakly.feature.listeningexercise.ListeningServiceHost
import com.dalrivan.speakly.feature.listeningexercise.pressPlay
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
 * AI listening chat from the start: a paid learner (eight words known, a day's goal of 20) plays the classroom's listening exercise to its
 * end; short of the goal, the finish sheet offers to discuss it with the AI tutor, which opens the chat about that exercise,
 * and the learner's first message is answered from its story.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class, qualifiers = "w411dp-h1400dp")
class AiLeChatFromListeningExerciseTest {
    @Test
    fun theFinishSheetOpensTheChatAboutTheExerciseAndItAnswersTheFirstMessage() {
        val email = signUpOwnLearner()
        buyAnnualPlan(email)
        knowsWords(email, 201L..208L)
        // the exercise's 10 points leave the goal unreached, so the finish sheet comes (not the daily-goal dialog)
        choosesDailyGoal(email, 20)
        onHome(email) { activity ->
            ListeningServiceHost(activity.application).use { service ->
                val texts = { windowNodes().flatMap { it.ownTexts } }
                val tile = activity.getString(R.string.classroom_listening_exercise_body)
                assertTrue(showsUp(tile))
                tap(activity.window.decorView, tile)
                val repeatOff = activity.getString(R.string.common_looping_mode_off)
                idleUntil { service.deliver(); repeatOff in texts() }
                pressPlay(repeatOff)
                val discuss = activity.getString(R.string.le_finish_discuss)
                idleUntil { service.deliver(); discuss in texts() }
                assertTrue(texts().toString(), discuss in texts())
                click { discuss in it }

                // The chat opens on the exercise's first line.
                val opening = "About \"En el mercado\": what happens after \"Buenos días. Quiero un kilo de naranjas.\"?"
                idleUntil { service.deliver(); opening in texts() }
                assertTrue(texts().toString(), opening in texts())
                typeAndSend("Ana quiere naranjas")
                val answer = "Yes, the story mentions \"naranjas\". What else do you remember?"
                idleUntil { answer in texts() }
                assertTrue(texts().toString(), answer in texts())
            }
        }
    }
}
