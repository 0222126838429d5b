package com.dalrivan.speakly.feature.studyreminders

import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.WorkerFactory
import androidx.work.ProgressUpdater
import androidx.work.ForegroundUpdater
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.dalrivan.speakly.core.androidutils.GsonJsonImpl
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import com.dalrivan.speakly.core.speaklyrepository.user.BackendRepositories
import com.dalrivan.speakly.feature.studyreminders.notification.StudyReminderNotification
import com.dalrivan.speakly.feature.studyreminders.worker.StudyReminderWorker
import com.dalrivan.speakly.feature.awaitIdlingMain
import com.dalrivan.speakly.feature.loadUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext

/** H4: the daily study reminder work shows the reminder while the daily goal is not reached. */
@RunWith(RobolectricTestRunner::class)
class StudyReminderViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun theDailyWorkShowsTheReminderWhileTheDailyGoalIsNotReached() {
        BackendRepositories(folder.root).use { repos ->
            repos.loadUser()
            val flags = FeatureFlags(repos.dispatchers, repos.dataStore, GsonJsonImpl())
            val direct = Executor { it.run() }
            val params = WorkerParameters(
                UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
                direct, EmptyCoroutineContext, WorkManagerTaskExecutor(direct),
                object : WorkerFactory() {
                    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
                },
                ProgressUpdater { _, _, _ -> SettableFuture.create() }, ForegroundUpdater { _, _, _ -> SettableFuture.create() },
            )
            val worker = StudyReminderWorker(context, params, repos.users, flags, StudyReminderNotification(context, repos.users))

            awaitIdlingMain { worker.doWork() }

            val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
            assertEquals(1, posted.size)
        }
    }
}
