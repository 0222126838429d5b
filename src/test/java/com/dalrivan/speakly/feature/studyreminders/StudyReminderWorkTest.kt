/*
 * Makes the study reminder worker the way WorkManager would, through the application's configured
 * worker factory, and runs it on the test thread instead of through a scheduler. The worker
 * parameters are built by hand with a direct executor, so the worker starts and finishes inside
 * startWork().get(). The test then reads back every notification the shadowed NotificationManager
 * holds and expects the reminder's title alone.
 */
package com.dalrivan.speakly.feature.studyreminders

import android.app.Notification
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.dalrivan.speakly.R
import com.dalrivan.speakly.SpeaklyApplication
import com.dalrivan.speakly.feature.onHome
import com.dalrivan.speakly.feature.showsUp
import com.dalrivan.speakly.start.BackendRunner
import java.util.UUID
import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The reminder's daily work, made by the app's worker factory as WorkManager makes it and started, posts the
 * reminder for a learner below the day's goal. (work-testing's drivers are not on the class path, and under
 * Robolectric WorkManager's own schedulers do not run work.)
 */
@RunWith(BackendRunner::class)
@Config(application = SpeaklyApplication::class)
class StudyReminderWorkTest {
    @Test
    fun theWorkMadeByTheAppsFactoryPostsTheStudyReminder() = onHome { _ ->
        val app = ApplicationProvider.getApplicationContext<SpeaklyApplication>()
        // Home is shown before the worker is made, so the learner's session from onHome is in
        // place by the time the worker runs.
        showsUp(app.getString(R.string.homepage_build_your_vocabulary))
        val factory = app.workManagerConfiguration.workerFactory
        // Runs each task on the calling thread, so no background pool is needed for the worker to
        // finish.
        val direct = Executor { it.run() }
        // No work was enqueued, so the id is random; the two updaters' futures are never set, so
        // anything waiting on them would not return.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            direct, EmptyCoroutineContext, WorkManagerTaskExecutor(direct), factory,
            ProgressUpdater { _, _, _ -> SettableFuture.create() }, ForegroundUpdater { _, _, _ -> SettableFuture.create() },
        )
        // Created from the class name string; the default fallback builds the worker by reflection
        // if the app's factory returns null.
        val worker = factory.createWorkerWithDefaultFallback(app, "com.dalrivan.speakly.feature.studyreminders.worker.StudyReminderWorker", params)
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get())
        val titles = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .map { it.extras.getString(Notification.EXTRA_TITLE) }
        // A single-element list fails if any other notification was posted alongside the reminder.
        assertEquals(listOf(app.getString(R.string.notification_study_reminder_title)), titles)
    }
}
