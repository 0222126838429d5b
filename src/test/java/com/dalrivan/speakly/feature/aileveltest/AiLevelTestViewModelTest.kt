/*
 * Runs AiLevelTestViewModel over BackendRepositories for chapter 1, then checks its opening both
 * in the model and on a Compose screen before it moves on to a turn and completion. The screen's
 * activity is torn down and the main looper idled before the model is driven further, so the rest
 * runs on the model alone. The model outlives that activity and is only cleared at the end.
 * Navigation goes to a recording proxy, so opening the results shows up as one entry in calls.
 */
package com.dalrivan.speakly.feature.aileveltest

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.lifecycle.ViewModelStore
import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.feature.aileveltest.AiLevelTestViewModel.SessionState
import com.dalrivan.speakly.feature.aileveltest.remote.AiLevelTestApi
import com.dalrivan.speakly.feature.aileveltest.remote.AiLevelTestRemoteDataSourceImpl
import com.dalrivan.speakly.feature.aileveltest.repository.AiLevelTestRepositoryImpl
import com.dalrivan.speakly.feature.aileveltest.ui.AiLevelTestScreen
import com.dalrivan.speakly.feature.aitutorchat.recordingNavigator
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.loadUser
import com.dalrivan.speakly.feature.screenTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner

/** AI level test: a chapter's test asks for a translation (its screen shows it), answers it, and on completion opens the results. */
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
        val model = AiLevelTestViewModel(recordingNavigator(calls), R.string.beginner_1_level, 1, repos.users, repository, repos.analytics)
        // Waits for any state past Loading rather than for Ready, so a failed start is caught by
        // the next assertion instead of leaving the wait hanging.
        idleUntil { model.sessionState.value != SessionState.Loading }
        assertEquals(SessionState.Ready, model.sessionState.value)
        val opening = model.messages.value.map { it.text }
        // The opening must be exactly two tutor lines, the chapter title and a translation prompt;
        // opening[1] is reused below to find that prompt on screen.
        assertTrue(opening.toString(), opening.size == 2 && opening[0] == "Level test, chapter 1" && opening[1].startsWith("Translate into"))
        // The screen shows the tutor's opening once, without the connection error of a failed start.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent { AiLevelTestScreen(PaddingValues(), model) }
        idleUntil { opening[1] in screenTexts(activity.window.decorView) }
        val shown = screenTexts(activity.window.decorView)
        // Counting the prompt, rather than only finding it, also catches the opening being shown
        // twice.
        assertEquals(shown.toString(), 1, shown.count { it == opening[1] })
        assertFalse(shown.toString(), activity.getString(R.string.ai_level_test_connection_error) in shown)
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        model.input.value = "Hola, ¿cómo estás?"
        model.onSendClick()
        // The wait ends only once the turn count is 1 and isSending is false, so the answer is in
        // and sending is over.
        idleUntil { model.turn.value == 1 && !model.isSending.value }
        assertTrue(model.messages.value.first().text, model.messages.value.first().text.startsWith("You wrote"))

        model.onCompleteTaskClick()
        idleUntil { calls.isNotEmpty() }
        // single() also fails if any other navigation was recorded. The prefix checks the level
        // string id and chapter 1, and the arguments after them are left unchecked.
        assertTrue(calls.toString(), calls.single().startsWith("openResults(${R.string.beginner_1_level},1,"))
        ViewModelStore().apply { put("ai-level-test", model) }.clear()
    }
}
