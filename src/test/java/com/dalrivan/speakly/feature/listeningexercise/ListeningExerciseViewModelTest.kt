package com.dalrivan.speakly.feature.listeningexercise

import android.app.Application
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.feature.aitutorchat.recordingNavigator
import com.dalrivan.speakly.feature.aitutorchat.studyRepository
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.listeningexercise.service.ListeningExerciseService
import com.dalrivan.speakly.feature.loadUser
import com.dalrivan.speakly.feature.skipAsKnown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * C6 listening exercise: the exercise loads, its audio is handed to the playback service (H7),
 * and finishing it marks it completed; reaching the daily goal with it offers the goal dialog.
 */
@RunWith(RobolectricTestRunner::class)
class ListeningExerciseViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun exerciseLoadsIntoThePlayerAndFinishingMarksItCompleted() = BackendRepositories(folder.root).use { repos ->
        repos.loadUser()
        repos.skipAsKnown(201, 202, 203)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val model = ListeningExerciseViewModel(
            recordingNavigator(mutableListOf()), 501, app, repos.studyRepository(folder.root), repos.users, repos.dispatchers, repos.analytics
        )
        idleUntil { model.screenState.value is LeScreenState.Ready }
        val ready = model.screenState.value as LeScreenState.Ready
        assertEquals(501L, ready.exercise.id)
        assertTrue(ready.playbackState.durationMs > 0)
        // The session starts the service and prepares the exercise's audio without playing it.
        val started = generateSequence { shadowOf(app).nextStartedService }.toList()
        assertEquals(listOf(ListeningExerciseService.ACTION_START, ListeningExerciseService.ACTION_PREPARE), started.map { it.action })
        assertEquals(ready.exercise.audioUrl, started[1].getStringExtra("extra_url"))

        // 5 points short of the daily goal: the exercise's points just reach it, so the goal dialog comes.
        repos.backend.state.run { users.values.single { it.email == "demo@speakly.test" }.let { it.pointsByDate[today()] = goalOn(it, today()) - 5 } }
        model.markExerciseCompleted(ready.exercise)
        idleUntil { (model.screenState.value as LeScreenState.Ready).let { it.showFinishDialog || it.showDailyGoalDialog } }
        val done = model.screenState.value as LeScreenState.Ready
        assertTrue(done.toString(), done.isFinished && !done.isMarkingComplete && done.showDailyGoalDialog)
        ViewModelStore().apply { put("listening", model) }.clear()
    }
}
