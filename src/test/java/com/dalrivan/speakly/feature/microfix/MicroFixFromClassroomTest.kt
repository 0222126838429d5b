package com.dalrivan.speakly.feature.microfix

import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.aitutorchat.tapOnAnyWindow
import com.dalrivan.speakly.feature.aitutorchat.typeAndSend
import com.dalrivan.speakly.feature.buyAnnualPlan
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.onHome
import com.dalrivan.speakly.feature.ownTexts
import com.dalrivan.speakly.feature.showsUp
import com.dalrivan.speakly.feature.signUpOwnLearner
import com.dalrivan.speakly.feature.tap
import com.dalrivan.speakly.feature.tokenOf
import com.dalrivan.speakly.feature.windowNodes
import com.dalrivan.speakly.start.BackendRunner
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Micro-fix from the start: a paid learner who answered the first card ("Hola, ¿cómo estás?") wrong sees the classroom's MicroFix
 * tooltip on it; "Take the quiz" opens the MicroFix chat on its first task, and a sentence sent is answered.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class MicroFixFromClassroomTest {
    @Test
    fun theTooltipOnAWrongAnswerOpensTheChat() {
        val email = signUpOwnLearner()
        buyAnnualPlan(email)
        answerFirstCardWrong(email)
        onHome(email) { activity ->
            assertTrue(showsUp(STRUGGLE))
            tap(activity.window.decorView, activity.getString(R.string.microfix_tooltip_cta))
            val texts = { windowNodes().flatMap { it.ownTexts } }
            idleUntil { texts().any { it.startsWith("Write a sentence in Spanish that uses: \"Hola\"") } }
            assertTrue(texts().toString(), texts().any { it.startsWith("Write a sentence in Spanish that uses: \"Hola\"") })
            typeAndSend("Hola, ¿cómo estás?")
            idleUntil { texts().any { it.startsWith("You wrote 3 words: \"Hola, ¿cómo estás?\"") } }
            assertTrue(texts().toString(), texts().any { it.startsWith("You wrote 3 words: \"Hola, ¿cómo estás?\"") })
        }
    }

    /** The third sentence ends the chat with its closing line; the button that takes the input's place completes it and shows the XP. */
    @Test
    fun theThirdSentenceEndsTheChatAndItsButtonShowsTheXp() {
        val email = signUpOwnLearner()
        buyAnnualPlan(email)
        answerFirstCardWrong(email)
        onHome(email) { activity ->
            assertTrue(showsUp(STRUGGLE))
            tap(activity.window.decorView, activity.getString(R.string.microfix_tooltip_cta))
            val texts = { windowNodes().flatMap { it.ownTexts } }
            for ((turn, sentence) in listOf("Hola, ¿cómo estás?", "Hola amigo.", "Hola, buenos días.").withIndex()) {
                idleUntil { texts().count { it.startsWith("Write a sentence") || it.startsWith("You wrote") } == turn + 1 }
                typeAndSend(sentence)
            }
            idleUntil { "Well done practising $STRUGGLE!" in texts() }
            tapOnAnyWindow(activity.getString(R.string.send))
            val xp = "18 ${activity.getString(R.string.home_completed_modal_xp_collected_label)}"
            idleUntil { xp in texts() }
            assertTrue(texts().toString(), xp in texts())
        }
    }

    /** [email]'s learner is served the first card and answers it wrong, as the study area posts the answer. */
    private fun answerFirstCardWrong(email: String) {
        val base = System.getProperty(BackendRunner.API_BASE_URL_PROPERTY)!!
        val token = tokenOf(email)
        val next = base + "cards/next/?newword=yes&grammar=yes"
        val served = OkHttpClient().newCall(Request.Builder().url(next).header("Authorization", token).build()).execute().use { it.body!!.string() }
        val card = Regex(""""sentence"\s*:\s*\{\s*"id"\s*:\s*(\d+)""").find(served)!!.groupValues[1]
        val wrong = FormBody.Builder().add("sentence", card).add("result", "false").build()
        OkHttpClient().newCall(Request.Builder().url(next).header("Authorization", token).post(wrong).build()).execute().use { check(it.isSuccessful) }
    }

    private companion object {
        /** The struggle area the backend replacement names for the first card answered wrong. */
        const val STRUGGLE = "\"Hola\" in \"Hola, ¿cómo estás?\""
    }
}
