/*
 * Runs MicroFixChatViewModel against a micro-fix repository built on the backend repositories'
 * Retrofit client. The chat opens for the topic "ser" in the user's language. The same sentence is
 * sent three times, and each send waits for the button to be enabled and for turnCount to rise by
 * one. The test then checks the message order and completion, and that completing the task changes
 * the screen state without any navigator call.
 */
package com.dalrivan.speakly.feature.microfix

import androidx.lifecycle.ViewModelStore
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.feature.aitutorchat.PracticeSessionAbandoner
import com.dalrivan.speakly.feature.aitutorchat.recordingNavigator
import com.dalrivan.speakly.feature.awaitIdlingMain
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.loadUser
import com.dalrivan.speakly.feature.microfix.MicroFixChatViewModel.ScreenState
import com.dalrivan.speakly.feature.microfix.MicroFixChatViewModel.SendButtonState
import com.dalrivan.speakly.feature.microfix.remote.MicroFixApi
import com.dalrivan.speakly.feature.microfix.remote.MicroFixRemoteDataSourceImpl
import com.dalrivan.speakly.feature.microfix.repository.MicroFixRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Micro-fix chat: a session opens on its topic, each answer gets the tutor's reply, the third closes it and it completes. */
@RunWith(RobolectricTestRunner::class)
class MicroFixChatViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun chatOpensOnItsTopicAnswersAndCompletesAfterThreeTurns() = BackendRepositories(folder.root).use { repos ->
        repos.loadUser()
        // fetchSettings must return settings after loadUser, or the !! throws; its id is passed as
        // the model's language argument.
        val flang = awaitIdlingMain { repos.users.fetchSettings()!!.id }
        val repository = MicroFixRepositoryImpl(
            MicroFixRemoteDataSourceImpl(repos.retrofit.create(MicroFixApi::class.java), repos.processor), repos.dispatchers
        )
        val calls = mutableListOf<String>()
        val model = MicroFixChatViewModel(
            recordingNavigator(calls), flang, "ser", repository, PracticeSessionAbandoner(repos.dispatchers), repos.dispatchers
        )
        // No call opens the chat: constructing the model is enough for it to reach Chat.
        idleUntil { model.screenState.value == ScreenState.Chat }
        assertEquals(ScreenState.Chat, model.screenState.value)
        // single() also fails unless exactly one message is present when the chat opens.
        assertTrue(model.messages.value.single().text.contains("ser"))

        // turn counts from 0, so after the first send turnCount must reach 1. Waiting for Enabled
        // before each send keeps every send one reply apart.
        repeat(3) { turn ->
            idleUntil { model.sendButtonState.value == SendButtonState.Enabled }
            model.sendUserMessage("yo soy estudiante")
            idleUntil { model.turnCount.value == turn + 1 }
        }
        // The learner's slip is mended in the feedback, then the tutor's message follows it.
        val texts = model.messages.value.map { it.text }
        // Index 0 is the opening topic message, which puts the first turn's feedback at 2 and the
        // tutor's message at 3.
        assertTrue(texts.toString(), texts[2].startsWith("Better:") && texts[3].contains("yo soy estudiante"))
        assertTrue(model.isCompleted.value)

        model.onCompleteTaskClick()
        idleUntil { model.screenState.value == ScreenState.Completed }
        assertEquals(ScreenState.Completed, model.screenState.value)
        // An empty list shows that completing the task moved the screen to Completed without any
        // navigation.
        assertEquals(emptyList<String>(), calls)
        ViewModelStore().apply { put("micro-fix", model) }.clear()
    }
}
