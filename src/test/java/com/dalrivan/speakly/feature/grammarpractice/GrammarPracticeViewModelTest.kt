/*
 * Builds a grammar practice view model over a repository that talks to the test backend through
 * its Retrofit API, waits for the session to open in the chat state, then sends one sentence and
 * checks the answer. The repository is held by both the model and the test, so the test can read
 * back the topic the model set on it. The model's work runs on the repositories' dispatchers, so
 * each check first waits with idleUntil. Clearing a ViewModelStore that holds the model cancels
 * its coroutines before use closes the repositories.
 */
package com.dalrivan.speakly.feature.grammarpractice

import androidx.lifecycle.ViewModelStore
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.feature.aitutorchat.PracticeSessionAbandoner
import com.dalrivan.speakly.feature.aitutorchat.recordingNavigator
import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel.ScreenState
import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel.SendButtonState
import com.dalrivan.speakly.feature.grammarpractice.remote.GrammarPracticeApi
import com.dalrivan.speakly.feature.grammarpractice.remote.GrammarPracticeRemoteDataSourceImpl
import com.dalrivan.speakly.feature.grammarpractice.repository.GrammarPracticeRepositoryImpl
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.loadUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Grammar practice: a session on the chosen topic opens with its task and the rule to review, then answers each sentence. */
@RunWith(RobolectricTestRunner::class)
class GrammarPracticeViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun practiceOpensOnTheTopicAndAnswersEachSentence() = BackendRepositories(folder.root).use { repos ->
        repos.loadUser()
        // Kept in a local so that, after the model opens the session, the test can ask this same
        // repository for its topic.
        val repository = GrammarPracticeRepositoryImpl(
            GrammarPracticeRemoteDataSourceImpl(repos.retrofit.create(GrammarPracticeApi::class.java), repos.processor), repos.dispatchers
        )
        // The title passed here is the text that both the opening message and the repository's
        // topic are checked against.
        val model = GrammarPracticeViewModel(
            recordingNavigator(mutableListOf()), "Ser and estar", "When to use each verb.", false,
            repos.users, repository, PracticeSessionAbandoner(repos.dispatchers), repos.dispatchers
        )
        idleUntil { model.screenState.value == ScreenState.Chat }
        assertEquals(ScreenState.Chat, model.screenState.value)
        // single() also requires that, before any input, the list holds exactly one message: the
        // opening.
        assertTrue(model.messages.value.single().text.contains("Ser and estar"))
        assertEquals("Ser and estar", repository.getTopic()?.title)

        model.onUserSubmit("yo estoy cansado")
        // Waits for the send button as well as the turn count, so the messages are read only once
        // the model accepts input again.
        idleUntil { model.turnCount.value == 1 && model.sendButtonState.value == SendButtonState.Enabled }
        // In the order they came, as the screen lists them and scrolls to the last: the opening,
        // the learner's sentence, the feedback on the slip, the tutor's next message.
        val texts = model.messages.value.map { it.text }
        // The whole list is the failure message; index 1 is the learner's sentence and index 2 the
        // feedback on it.
        assertEquals(texts.toString(), "yo estoy cansado", texts[1])
        assertEquals("Better: \"Yo estoy cansado.\"", texts[2])
        ViewModelStore().apply { put("grammar-practice", model) }.clear()
    }
}
