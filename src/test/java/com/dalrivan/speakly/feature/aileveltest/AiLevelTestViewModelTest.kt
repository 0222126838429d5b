package com.dalrivan.speakly.feature.aileveltest

import androidx.lifecycle.ViewModelStore
import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.feature.aileveltest.AiLevelTestViewModel.SessionState
import com.dalrivan.speakly.feature.aileveltest.remote.AiLevelTestApi
import com.dalrivan.speakly.feature.aileveltest.remote.AiLevelTestRemoteDataSourceImpl
import com.dalrivan.speakly.feature.aileveltest.repository.AiLevelTestRepositoryImpl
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

/** D5 AI level test: a chapter's test asks for a translation, answers it, and on completion opens the results. */
@RunWith(RobolectricTestRunner::class)
class AiLevelTestViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun chapterTestAsksAnswersAndOpensItsResults() = BackendRepositories(folder.root).use { repos ->
        repos.loadUser()
        val repository = AiLevelTestRepositoryImpl(
            AiLevelTestRemoteDataSourceImpl(repos.retrofit.create(AiLevelTestApi::class.java), repos.processor), repos.dispatchers
        )
        val calls = mutableListOf<String>()
        val model = AiLevelTestViewModel(recordingNavigator(calls), R.string.beginner_1_level, 0, repos.users, repository, repos.analytics)
        idleUntil { model.sessionState.value != SessionState.Loading }
        assertEquals(SessionState.Ready, model.sessionState.value)
        val opening = model.messages.value.map { it.text }
        assertTrue(opening.toString(), opening.size == 2 && opening[0].startsWith("Level test, chapter ") && opening[1].startsWith("Translate into"))

        model.input.value = "Hola, ¿cómo estás?"
        model.onSendClick()
        idleUntil { model.turn.value == 1 && !model.isSending.value }
        assertTrue(model.messages.value.first().text, model.messages.value.first().text.startsWith("You wrote"))

        model.onCompleteTaskClick()
        idleUntil { calls.isNotEmpty() }
        assertTrue(calls.toString(), calls.single().startsWith("openResults(${R.string.beginner_1_level},0,"))
        ViewModelStore().apply { put("ai-level-test", model) }.clear()
    }
}
