/*
 * Schedules one repeating daily background job per reminder slot, each set to fire first at that
 * slot's hour and minute. scheduleAll walks the slot list and hands each slot to enqueueReminder,
 * which builds a one-day periodic request whose initial delay comes from computeDelayMillis.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.dailyGoalReminder

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import com.dalrivan.speakly.libraries.androidUtils.applicationContext
import com.dalrivan.speakly.libraries.androidUtils.millisUntil

import java.util.concurrent.TimeUnit

internal object DailyGoalReminder {
    /**
     * Computes the remaining milliseconds until the scheduled time of [type].
     * @return The remaining delay in milliseconds.
     */
    private fun computeDelayMillis(type: DailyGoalReminderType): Long {
        // The first value of the pair is the hour and the second is the minute, for example (21,
        // 30).
        val (hour, minute) = type.time
        return millisUntil(hour, minute)
    }


    private fun enqueueReminder(workManager: WorkManager, type: DailyGoalReminderType) {
        // The period is one day with a 300000 ms (five-minute) flex window, so each run may happen
        // within the last five minutes of its period.
        val workRequest = PeriodicWorkRequestBuilder<DailyGoalReminderWorker>(
            1, TimeUnit.DAYS,
            300000, TimeUnit.MILLISECONDS)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                    .build())
            .setInitialDelay(computeDelayMillis(type),
                TimeUnit.MILLISECONDS)
            .build()

        // The slot's name is the key for the unique work. CANCEL_AND_REENQUEUE drops any existing
        // job with that name, so calling this again restarts the job with a fresh delay instead of
        // adding a duplicate.
        workManager.enqueueUniquePeriodicWork(
            type.type,
            ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
            workRequest)
    }


    fun scheduleAll() {
        val workManager = WorkManager.getInstance(applicationContext)

        reminderTypes().forEach {
            enqueueReminder(workManager, it)
        }
    }
}
