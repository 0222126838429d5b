package com.dalrivan.speakly.libraries.miniFeatures.common.studyReminder

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dalrivan.speakly.core.speaklymodel.StudyProgress
import com.dalrivan.speakly.core.speaklymodel.UserMotivation
import com.dalrivan.speakly.libraries.OldLibraries
import com.dalrivan.speakly.libraries.speaklyDomain.User
import com.dalrivan.speakly.libraries.speaklyLocal.dataSource.UserLocalDataSource
import java.util.UUID
import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The study reminder: WorkManager makes StudyReminderWorker from its class and runs it. With the
 * shipped default flags (trigger "local") it sends the study reminder notification action, only
 * for a signed-in user below the daily goal.
 */
@RunWith(RobolectricTestRunner::class)
class StudyReminderWorkerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val local get() = GlobalContext.get().get<UserLocalDataSource>()

    @Before
    fun setUp() {
        OldLibraries.init(app)
        // the old preferences outlive a test's application: start signed out
        local.clear()
    }

    @After
    fun tearDown() = stopKoin()

    /** The worker as WorkManager's default factory makes it: by class name, with its parameters. */
    private fun runWorker(): Pair<ListenableWorker.Result, List<Intent>> {
        shadowOf(app).clearBroadcastIntents()
        val direct = Executor { it.run() }
        val params = WorkerParameters::class.java.constructors.single { it.parameterCount == 12 }.newInstance(
            UUID.randomUUID(), Data.EMPTY, emptyList<String>(), WorkerParameters.RuntimeExtras(), 0, 0,
            direct, EmptyCoroutineContext, null, null, null, null
        ) as WorkerParameters
        val worker = Class.forName(WORKER)
            .getConstructor(Context::class.java, WorkerParameters::class.java)
            .newInstance(app, params) as Worker
        val result = worker.doWork()
        return result to shadowOf(app).broadcastIntents.filter { it.action == REMINDER_ACTION }
    }

    private fun progress(dailyGoal: Int, points: Int) = StudyProgress(0, 0, 0,
        UserMotivation(progress = 0, dailyGoal = dailyGoal, streak = 0, streakToday = false,
            dailyStreakToday = false, dailyPoints = points, progressWordsAllTime = 0,
            isStudyPointsAchieved = false, bestStreak = 0, canRecoverStreak = false), false)

    @Test
    fun remindsBelowTheGoalAndAlwaysSucceeds() {
        val (noUserResult, noUserSent) = runWorker()
        assertTrue(noUserResult is ListenableWorker.Result.Success)
        assertEquals(0, noUserSent.size)

        local.saveUser(User(1, "Ana", "ana@example.com", 2, 3, null, 0, false, null,
            false, false, false, false, false, false, false), emptyList(), emptyList())
        local.setStudyProgress(progress(dailyGoal = 10, points = 12))
        assertEquals(0, runWorker().second.size)

        local.setStudyProgress(progress(dailyGoal = 10, points = 2))
        val (result, sent) = runWorker()
        assertTrue(result is ListenableWorker.Result.Success)
        assertEquals(1, sent.size)
    }

    private companion object {
        const val WORKER = "com.dalrivan.speakly.libraries.miniFeatures.common.studyReminder.StudyReminderWorker"
        const val REMINDER_ACTION = "notification.action.studyReminder.NotifStudyReminder"
    }
}
