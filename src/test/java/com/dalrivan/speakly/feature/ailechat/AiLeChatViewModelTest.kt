/*
 * Drives AiLeChatViewModel through one whole chat over BackendRepositories, with the repository
 * wired from the same repos the user was loaded into and navigation given to a recording proxy.
 * Each action only starts work that lands later, so the test waits on the model's state flows
 * between steps. The steps run in a fixed order, each needing the one before: Ready, a sent
 * sentence, task completion, then continue.
 */
package com.dalrivan.speakly.feature.ailechat

import androidx.lifecycle.ViewModelStore
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.feature.ailechat.remote.AiLeChatApi
import com.dalrivan.speakly.feature.ailechat.remote.AiLeChatRemoteDataSourceImpl
import com.dalrivan.speakly.feature.ailechat.repository.AiLeChatRepositoryImpl
import com.dalrivan.speakly.feature.aitutorchat.recordingNavigator
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.loadUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** AI listening chat: opened on a finished exercise, it talks about that exercise, answers a turn, and completing the task shows its points and leaves for the classroom. */
@RunWith(RobolectricTestRunner::class)
class AiLeChatViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun chatAboutTheExerciseAnswersATurnAndCompletes() = BackendRepositories(folder.root).use { repos ->
        repos.loadUser()
        val repository = AiLeChatRepositoryImpl(
            AiLeChatRemoteDataSourceImpl(repos.retrofit.create(AiLeChatApi::class.java), repos.processor), repos.dispatchers
        )
        val calls = mutableListOf<String>()
        // The recording navigator writes each call's name into calls, so the last check sees every
        // navigation the model made.
        val model = AiLeChatViewModel(recordingNavigator(calls), 501, repos.users, repository, repos.analytics, repos.dispatchers)
        idleUntil { model.sessionState.value == AiLeChatViewModel.SessionState.Ready }
        assertTrue(model.messages.value.toString(), model.messages.value.any { !it.isUser && it.text.contains("En el mercado") })

        model.onSendClick("Ana quiere naranjas")
        // Progress reaching 1 counts the one turn taken; the check on the last message waits for
        // it.
        idleUntil { model.progress.value == 1 }
        assertTrue(model.messages.value.toString(), model.messages.value.last().text.contains("naranjas"))

        model.onCompleteTaskClick()
        idleUntil { model.showResults.value }
        assertEquals(5, model.result.xp)
        model.onContinueAfterCompletion()
        // The call had no arguments, so it is recorded as the bare name, and it must be the only
        // navigation made.
        assertEquals(listOf("navigateToClassroom"), calls)
        // Clearing a store that holds the model clears the model too, cancelling its
        // viewModelScope so no work runs on into later tests.
        ViewModelStore().apply { put("ai-le-chat", model) }.clear()
    }
}
