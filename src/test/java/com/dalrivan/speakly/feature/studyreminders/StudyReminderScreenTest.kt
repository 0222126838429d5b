package com.dalrivan.speakly.feature.studyreminders

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.dalrivan.speakly.MainActivity
import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.idleUntil
import com.dalrivan.speakly.feature.screenTexts
import com.dalrivan.speakly.feature.tap
import com.dalrivan.speakly.feature.withSignedInUser
import com.dalrivan.speakly.feature.studyreminders.worker.StudyReminderWorker
import com.dalrivan.speakly.start.BackendRunner
import java.time.Duration
import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * Study reminder setup, from the start: Home's My results, its settings, study settings, study
 * reminders; a time saved for a reminder schedules its daily work, which the app's worker factory makes.
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class StudyReminderScreenTest {
    @Test
    fun aReminderSetFromTheStudySettingsSchedulesItsDailyWork() {
        ShadowChoreographer.setPaused(true)
        withSignedInUser {
            val app = ApplicationProvider.getApplicationContext<SpeaklyApplication>()
            val work = WorkManager.getInstance(app)
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val root = controller.get().window.decorView
            try {
                for (label in listOf(R.string.main_screen_my_results, R.string.my_results_settings, R.string.settings_menu_study)) {
                    tap(root, app.getString(label))
                }
                // Study settings name the learning focus (a free learner's is multiple choice) as its sheet does.
                val focus = app.getString(R.string.learning_focus_multiple_choice)
                idleUntil { focus in screenTexts(root) }
                assertTrue(screenTexts(root).toString(), focus in screenTexts(root))
                for (label in listOf(R.string.study_settings_study_reminders, R.string.time_type_question_wake_up)) {
                    tap(root, app.getString(label))
                }
                // The time picker opens at the reminder's default time; saving it schedules the reminder's work.
                tap(null, app.getString(R.string.res_base_save))
                val scheduled = { work.getWorkInfosForUniqueWork(StudyReminderType.WakeUp.key).get() }
                idleUntil { scheduled().isNotEmpty() }
                assertEquals(WorkInfo.State.ENQUEUED, scheduled().single().state)
                // WorkManager makes the work through the app's worker factory, which must know the reminder worker.
                val factory = app.workManagerConfiguration.workerFactory
                val direct = Executor { it.run() }
                val params = WorkerParameters(
                    scheduled().single().id, Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
                    direct, EmptyCoroutineContext, WorkManagerTaskExecutor(direct), factory,
                    ProgressUpdater { _, _, _ -> SettableFuture.create() }, ForegroundUpdater { _, _, _ -> SettableFuture.create() },
                )
                assertTrue(factory.createWorker(app, StudyReminderWorker::class.java.name, params) is StudyReminderWorker)
            } finally {
                work.cancelUniqueWork(StudyReminderType.WakeUp.key).result.get()
                controller.pause().stop().destroy()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            }
        }
    }
}
