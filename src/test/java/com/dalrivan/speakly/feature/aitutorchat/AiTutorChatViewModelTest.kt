/*
 * Builds AiTutorChatViewModel over BackendRepositories with a PracticeSessionAbandoner and a
 * navigator that records into a list nobody reads, then follows one session. The session goes from
 * the chat screen, to a sent message and its correction, to the ended session's earned XP. The
 * repository is kept in a local so the test can also read the practice it stores, apart from the
 * model.
 */
package com.dalrivan.speakly.feature.aitutorchat

import androidx.lifecycle.ViewModelStore
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.feature.aitutorchat.AiTutorChatViewModel.ScreenState
import com.dalrivan.speakly.feature.aitutorchat.AiTutorChatViewModel.SendButtonState
import com.dalrivan.speakly.feature.aitutorchat.remote.AiTutorChatApi
import com.dalrivan.speakly.feature.aitutorchat.remote.AiTutorChatRemoteDataSourceImpl
import com.dalrivan.speakly.feature.aitutorchat.repository.AiTutorChatRepositoryImpl
import com.dalrivan.speakly.feature.awaitIdlingMain
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.loadUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Conversation practice: a new session starts on today's topic and the tutor answers each message. */
@RunWith(RobolectricTestRunner::class)
class AiTutorChatViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun sessionStartsOnTodaysTopicAndTheTutorAnswers() = BackendRepositories(folder.root).use { repos ->
        repos.loadUser()
        val repository = AiTutorChatRepositoryImpl(
            AiTutorChatRemoteDataSourceImpl(repos.retrofit.create(AiTutorChatApi::class.java), repos.processor), repos.dispatchers
        )
        val model = AiTutorChatViewModel(
            recordingNavigator(mutableListOf()), false, repos.users, repository, PracticeSessionAbandoner(repos.dispatchers), repos.dispatchers
        )
        // The topic preview is read only after the Chat screen state is reached, and the !! on the
        // next line expects it to be set by then.
        idleUntil { model.screenState.value == ScreenState.Chat }
        val topic = model.topicPreview.value!!.topic.title
        // The opening prompt, then the question on the chosen topic.
        assertTrue(model.messages.value.last().text, model.messages.value.last().text.contains(topic.lowercase()))
        // The practice is kept for the topic list and a later screen.
        assertEquals(topic, repository.practice?.todayTopic?.title)

        model.sendMessage("i like like football")
        // A send counts as over once the turn count is 1 and the send button is Enabled again.
        idleUntil { model.turnCount.value == 1 && model.sendButtonState.value == SendButtonState.Enabled }
        val texts = model.messages.value.map { it.text }
        assertTrue(texts.toString(), texts.last().contains("i like like football"))
        // The repeated word in the sent text is what draws the correction checked here.
        assertTrue(texts.toString(), texts.any { it == "Better: \"I like football.\"" })
        // Completing the task (save_progress false, abandon false) earns XP for the turn taken.
        assertTrue(awaitIdlingMain { model.endSessionAsync().await() } && model.completedSessionData!!.xpEarned > 0)
        // Clearing the store clears the model and cancels its viewModelScope.
        ViewModelStore().apply { put("tutor", model) }.clear()
    }
}
