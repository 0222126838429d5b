package com.dalrivan.speakly.feature.aitutorchat

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.buyAnnualPlan
import com.dalrivan.speakly.feature.finishesAConversation
import com.dalrivan.speakly.feature.onHome
import com.dalrivan.speakly.feature.signUpOwnLearner
import com.dalrivan.speakly.feature.windowNodes
import com.dalrivan.speakly.start.BackendRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Conversation practice from the start: a paid learner's classroom tile "Practice chatting" opens the day's topic sheet; "Start conversation"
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

    /** The chat's input is emptied once a sentence is sent and answered, so the sentence is not left there to be sent again. */
    @Test
    fun theInputIsEmptiedOnceASentenceIsSent() {
        val email = signUpOwnLearner()
        buyAnnualPlan(email)
        onHome(email) { activity ->
            tapOnAnyWindow(activity.getString(R.string.classroom_task_practice_chatting))
            tapOnAnyWindow(activity.getString(R.string.aiTutor_startConversationCta))
            assertNotNull(shownTexts().toString(), awaitText { it.startsWith("Let's talk about ") })
            typeAndSend("Me gusta el café.")
            assertNotNull(shownTexts().toString(), awaitText { it.startsWith("You wrote 4 words: ") })
            val field = windowNodes().lastOrNull { SemanticsActions.SetText in it.config }
            assertEquals("", field?.config?.getOrNull(SemanticsProperties.EditableText)?.text)
        }
    }

    /**
     * The classroom after conversation practice: a learner who finished a conversation practice today finds the classroom without the "Practice chatting"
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
}
