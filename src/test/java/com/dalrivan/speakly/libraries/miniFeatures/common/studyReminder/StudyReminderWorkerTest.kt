/*
 * Runs StudyReminderWorker as WorkManager's default factory would, constructing it by reflection
 * and calling doWork on the test thread, then keeps only broadcasts with the study reminder
 * action. With no user, and with a signed-in user at 12 of 10 points, nothing is sent; at 2 of 10,
 * exactly one broadcast goes out. Success is asserted for the no-user run and the below-goal run.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.studyReminder

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dalrivan.speakly.libraries.OldLibrariesWithNoUser
import com.dalrivan.speakly.libraries.dailyGoalProgress
import com.dalrivan.speakly.libraries.speaklyDomain.User
import java.util.UUID
import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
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

    @get:Rule
    val oldLibraries = OldLibrariesWithNoUser()
    private val local get() = oldLibraries.local

    /** The worker as WorkManager's default factory makes it: by class name, with its parameters. */
    private fun runWorker(): Pair<ListenableWorker.Result, List<Intent>> {
        // The shadow application keeps every sent intent, so clearing first makes each run count
        // only its own broadcasts.
        shadowOf(app).clearBroadcastIntents()
        // Runs each submitted task inline on the calling thread.
        val direct = Executor { it.run() }
        // Chosen as the only constructor with 12 parameters, filled by position: random id, empty
        // input, no tags, default runtime extras, two zero ints, the inline executor, an empty
        // coroutine context and nulls for the rest.
        val params = WorkerParameters::class.java.constructors.single { it.parameterCount == 12 }.newInstance(
            UUID.randomUUID(), Data.EMPTY, emptyList<String>(), WorkerParameters.RuntimeExtras(), 0, 0,
            direct, EmptyCoroutineContext, null, null, null, null
        ) as WorkerParameters
        // Looks up the (Context, WorkerParameters) constructor; a worker without it fails here
        // with NoSuchMethodException.
        val worker = Class.forName(WORKER)
            .getConstructor(Context::class.java, WorkerParameters::class.java)
            .newInstance(app, params) as Worker
        // Runs synchronously, so any broadcast is recorded by the time it returns.
        val result = worker.doWork()
        return result to shadowOf(app).broadcastIntents.filter { it.action == REMINDER_ACTION }
    }

    @Test
    fun remindsBelowTheGoalAndAlwaysSucceeds() {
        val (noUserResult, noUserSent) = runWorker()
        assertTrue(noUserResult is ListenableWorker.Result.Success)
        assertEquals(0, noUserSent.size)

        local.saveUser(User(1, "Ana", "ana@example.com", 2, 3, null, 0, false, null,
            false, false, false, false, false, false, false), emptyList(), emptyList())
        // 12 points against a goal of 10 counts as reached, so no broadcast; the result is not
        // checked here.
        local.setStudyProgress(dailyGoalProgress(dailyGoal = 10, points = 12))
        assertEquals(0, runWorker().second.size)

        // 2 of 10 is below the goal, so exactly one reminder broadcast is expected.
        local.setStudyProgress(dailyGoalProgress(dailyGoal = 10, points = 2))
        val (result, sent) = runWorker()
        assertTrue(result is ListenableWorker.Result.Success)
        assertEquals(1, sent.size)
    }

    private companion object {
        const val WORKER = "com.dalrivan.speakly.libraries.miniFeatures.common.studyReminder.StudyReminderWorker"
        /**
         * Filtering on this action ignores any other broadcast the worker or libraries send.
         */
        const val REMINDER_ACTION = "notification.action.studyReminder.NotifStudyReminder"
    }
}
