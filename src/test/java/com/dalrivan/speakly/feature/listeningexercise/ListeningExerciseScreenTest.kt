/*
 * Builds the listening exercise view model with three words already skipped as known and hosts its
 * screen in a bare activity with a silent SoundPlayer. The test waits for the Ready state whose
 * title is rendered, then switches to the Details tab by clicking. It drives the finish sheet
 * without clicks: it writes mutableScreenState directly and invokes
 * ListeningExerciseScreenListeningExerciseScreenClosure8x1 and
 * ListeningExerciseScreenListeningExerciseScreenClosure11x1, checking the flags they reset.
 * Teardown destroys the activity before clearing the model.
 */
package com.dalrivan.speakly.feature.listeningexercise

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import com.dalrivan.speakly.core.audioutils.player.Sound
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.feature.aitutorchat.recordingNavigator
import com.dalrivan.speakly.feature.aitutorchat.studyRepository
import com.dalrivan.speakly.feature.allTexts
import com.dalrivan.speakly.feature.click
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.isClickable
import com.dalrivan.speakly.feature.listeningexercise.ui.ListeningExerciseScreen
import com.dalrivan.speakly.feature.listeningexercise.ui.ListeningExerciseScreenListeningExerciseScreenClosure11x1
import com.dalrivan.speakly.feature.listeningexercise.ui.ListeningExerciseScreenListeningExerciseScreenClosure8x1
import com.dalrivan.speakly.feature.loadUser
import com.dalrivan.speakly.feature.screenTexts as texts
import com.dalrivan.speakly.feature.semanticsNodes as nodes
import com.dalrivan.speakly.feature.skipAsKnown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Listening exercise: the screen shows the exercise and its tabs; the finish sheet's actions close it. */
@RunWith(RobolectricTestRunner::class)
class ListeningExerciseScreenTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun theScreenShowsTheExerciseAndItsTabsSwitch() = BackendRepositories(folder.root).use { repos ->
        repos.loadUser()
        // The words are marked known before the model is created, so its first load already sees
        // them.
        repos.skipAsKnown(201, 202, 203)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val model = ListeningExerciseViewModel(
            recordingNavigator(mutableListOf()), 501, app, repos.studyRepository(folder.root), repos.users, repos.dispatchers, repos.analytics
        )
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val root = controller.get().window.decorView
        // The sound player ignores every sound, so no audio runs.
        controller.get().setContent { ListeningExerciseScreen(PaddingValues(), model, object : SoundPlayer { override fun play(sound: Sound) {} }) }

        // Waits for both the Ready state and its title on screen; until then the title is null and
        // never found.
        idleUntil { (model.screenState.value as? LeScreenState.Ready)?.exercise?.title in texts(root) }
        val ready = model.screenState.value as LeScreenState.Ready
        assertTrue(texts(root).toString(), ready.exercise.title in texts(root) && "Details" in texts(root))
        // The local click takes only clickable nodes whose texts include "Details" exactly.
        click(root, "Details")
        // The tab is checked in the model's state rather than on screen.
        idleUntil { (model.screenState.value as LeScreenState.Ready).selectedTab == LeTab.DETAIL }
        assertEquals(LeTab.DETAIL, (model.screenState.value as LeScreenState.Ready).selectedTab)

        // Finishing offers the finish sheet; dismissing it, or listening again, closes it.
        model.mutableScreenState.value = ready.copy(showFinishDialog = true)
        // After this call the finish dialog flag must be false.
        ListeningExerciseScreenListeningExerciseScreenClosure8x1(0, model, ListeningExerciseViewModel::class.java, "", "", 0).invoke()
        assertFalse((model.screenState.value as LeScreenState.Ready).showFinishDialog)
        // Both flags are set so the next call can be seen to reset both.
        model.mutableScreenState.value = ready.copy(showFinishDialog = true, isFinished = true)
        // After this call neither showFinishDialog nor isFinished may remain true.
        ListeningExerciseScreenListeningExerciseScreenClosure11x1(model).invoke()
        (model.screenState.value as LeScreenState.Ready).let { assertFalse(it.showFinishDialog || it.isFinished) }

        // The composition is disposed before the model is cleared.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Clearing the store runs the model's onCleared and cancels its scope.
        ViewModelStore().apply { put("listening", model) }.clear()
    }

    /**
     * Filters to clickable nodes first, then requires an exact text match; first throws if none is
     * found.
     */
    private fun click(root: View, text: String) {
        nodes(root).filter { it.isClickable }
            .first { n -> n.allTexts().any { it == text } }.click()
    }
}
