/*
 * Runs the reminder check each time WorkManager fires the periodic job. doWork switches to the
 * Default dispatcher and calls trigger. trigger logs, then exits early for a missing user, a
 * premium user or a reached daily goal, and otherwise posts the reminder notification.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.dailyGoalReminder

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.koin
import com.dalrivan.speakly.libraries.speaklyCore.notifications.sendNotification
import com.dalrivan.speakly.libraries.speaklyDomain.extensions.isPremium
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository

import io.sentry.Breadcrumb
import io.sentry.Sentry

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * A worker that actually runs this [DailyGoalReminder]'s logic.
 * @see trigger
 */
internal class DailyGoalReminderWorker(context: Context,
                                    workerParams: WorkerParameters
): CoroutineWorker(context, workerParams) {
    /**
     * Triggered on [DailyGoalReminderWorker.doWork] callback.
     * @see DailyGoalReminderWorker.doWork
     */
    private fun trigger() {
        // Timber logging depends on Logger.isEnabled, while the Sentry breadcrumb is always
        // recorded.
        if (Logger.isEnabled) Timber.d("${describeSource()}: onTrigger()")
        Breadcrumb().apply { setMessage("${describeSource()} -- onTrigger()") }.also { Sentry.addBreadcrumb(it) }

        val userRepo = koin().get<UserRepository>()

        if (userRepo.user == null) {
            return
        }

        // Premium users never get this reminder from the worker.
        if (userRepo.user?.isPremium() == true) {
            return
        }

        val sp = userRepo.studyProgress
        // As in the receiver, a null progress still leads to a notification.
        if (sp != null && sp.dailyGoalReached) {
            return
        }

        sendNotification(NotifDailyGoalReminder)
    }

    override suspend fun doWork(): Result {
        // trigger runs on Dispatchers.Default.
        return withContext(Dispatchers.Default) {
            trigger()
            // Success is reported whether or not a notification was sent, so WorkManager does not
            // retry. If trigger throws, this run fails instead.
            Result.success()
        }
    }
}
