package com.dalrivan.speakly.feature.microfix

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.allTexts
import com.dalrivan.speakly.feature.buyAnnualPlan
import com.dalrivan.speakly.feature.click
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.isClickable
import com.dalrivan.speakly.feature.onHome
import com.dalrivan.speakly.feature.ownTexts
import com.dalrivan.speakly.feature.showsUp
import com.dalrivan.speakly.feature.signUpOwnLearner
import com.dalrivan.speakly.feature.tap
import com.dalrivan.speakly.feature.windowNodes
import com.dalrivan.speakly.start.BackendRunner
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * D4 from the start: a paid learner who answered the first card ("Hola, ¿cómo estás?") wrong sees the classroom's MicroFix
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

    /** Closing the tooltip keeps it away for the day: the learner's next classroom offers none. */
    @Test
    fun aClosedTooltipStaysClosedThatDay() {
        val email = signUpOwnLearner()
        answerFirstCardWrong(email)
        onHome(email) { activity ->
            assertTrue(showsUp(STRUGGLE))
            val tag = windowNodes().last { it.ownTexts == listOf(activity.getString(R.string.microfix_tooltip_label)) }.boundsInWindow
            windowNodes().first { it.isClickable && it.allTexts().isEmpty() && it.boundsInWindow.left >= tag.right && it.boundsInWindow.center.y in tag.top..tag.bottom }
                .click()
            idleUntil { STRUGGLE !in windowNodes().flatMap { it.ownTexts } }
            assertFalse(STRUGGLE in windowNodes().flatMap { it.ownTexts })
        }
        onHome(email) { activity ->
            assertTrue(showsUp(activity.getString(R.string.homepage_build_your_vocabulary)))
            assertFalse(showsUp(STRUGGLE))
        }
    }

    /** [email]'s learner is served the first card and answers it wrong, as the study area posts the answer. */
    private fun answerFirstCardWrong(email: String) {
        val base = System.getProperty(BackendRunner.API_BASE_URL_PROPERTY)!!
        val signIn = """{"username":"$email","password":"demo-password"}""".toRequestBody("application/json".toMediaType())
        val answer = OkHttpClient().newCall(Request.Builder().url(base + "users/signin/").post(signIn).build()).execute().use { it.body!!.string() }
        val token = "Token " + Regex(""""token"\s*:\s*"(\w+)"""").find(answer)!!.groupValues[1]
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

    /** Types [text] into the chat's input bar and presses its send button (the bare button right of the field). */
    private fun typeAndSend(text: String) {
        val field = { windowNodes().lastOrNull { SemanticsActions.SetText in it.config } }
        idleUntil { field()?.config?.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text)) == true &&
            field()?.config?.getOrNull(SemanticsProperties.EditableText)?.text == text }
        val bounds = field()!!.boundsInWindow
        windowNodes().first { it.isClickable && it.allTexts().isEmpty() && it.boundsInWindow.left >= bounds.right && it.boundsInWindow.center.y in bounds.top..bounds.bottom }
            .config[SemanticsActions.OnClick].action!!()
    }
}
