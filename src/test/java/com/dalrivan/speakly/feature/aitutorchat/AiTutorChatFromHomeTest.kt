package com.dalrivan.speakly.feature.aitutorchat

import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.buyAnnualPlan
import com.dalrivan.speakly.feature.onHome
import com.dalrivan.speakly.feature.signUpOwnLearner
import com.dalrivan.speakly.feature.tokenOf
import com.dalrivan.speakly.start.BackendRunner
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * D2 from the start: a paid learner's classroom tile "Practice chatting" opens the day's topic sheet; "Start conversation"
 * opens the chat on the tutor's first question, and a sentence sent brings the tutor's answer to it.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class AiTutorChatFromHomeTest {
    @Test
    fun aPaidLearnersChatAnswersTheSentenceSent() {
        val email = signUpOwnLearner()
        buyAnnualPlan(email)
        onHome(email) { activity ->
            tapOnAnyWindow(activity.getString(R.string.classroom_task_practice_chatting))
            tapOnAnyWindow(activity.getString(R.string.aiTutor_startConversationCta))
            assertNotNull(shownTexts().toString(), awaitText { it.startsWith("Let's talk about ") })
            typeAndSend("Me gusta el café.")
            assertNotNull(shownTexts().toString(), awaitText { it.startsWith("You wrote 4 words: \"Me gusta el café.\"") })
        }
    }

    /**
     * C1 after D2: a learner who finished a conversation practice today finds the classroom without the "Practice chatting"
     * tile, which waits for a day's first speaking practice with the AI tutor.
     */
    @Test
    @Config(qualifiers = "w411dp-h1400dp")
    fun aFinishedConversationTakesPracticeChattingOffTheClassroom() {
        val email = signUpOwnLearner()
        buyAnnualPlan(email)
        finishesAConversation(email)
        onHome(email) { activity ->
            assertNotNull(shownTexts().toString(), awaitText { it == activity.getString(R.string.homepage_build_your_vocabulary) })
            assertFalse(shownTexts().toString(), activity.getString(R.string.classroom_task_practice_chatting) in shownTexts())
        }
    }

    /** [email]'s learner of Spanish starts a conversation practice, sends a sentence and ends it, as the chat sends them. */
    private fun finishesAConversation(email: String) {
        val practice = System.getProperty(BackendRunner.API_BASE_URL_PROPERTY)!!.toHttpUrl().resolve("/api/v4.1/ai/conversation-practice/")!!
        val token = tokenOf(email)
        fun send(url: HttpUrl, method: String, body: String) = OkHttpClient().newCall(Request.Builder().url(url).header("Authorization", token)
            .method(method, body.toRequestBody("application/json".toMediaType())).build()).execute().use { check(it.isSuccessful); it.body!!.string() }
        val id = Regex(""""id"\s*:\s*(\d+)""").find(send(practice, "POST", """{"flang":2}"""))!!.groupValues[1]
        send(practice.resolve("$id/")!!, "PUT", """{"message":"Me gusta el café."}""")
        send(practice.resolve("$id/end/")!!, "PUT", """{"save_progress":false,"abandon":false}""")
    }
}
