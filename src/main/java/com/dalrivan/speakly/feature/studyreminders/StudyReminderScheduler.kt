/*
 * Turns a chosen hour and minute for each reminder type into one daily WorkManager job named after
 * the type's key. scheduleReminder computes the delay until the next matching clock time and
 * enqueues a 24-hour periodic request. cancel drops that job, and scheduleAll re-enqueues each
 * type that has a stored time.
 */
package com.dalrivan.speakly.feature.studyreminders

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.feature.studyreminders.worker.StudyReminderWorker
import com.dalrivan.speakly.libraries.androidUtils.now
import com.dalrivan.speakly.libraries.androidUtils.withTime
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StudyReminderScheduler @Inject constructor(@ApplicationContext private val context: Context) {

    fun scheduleReminder(type: StudyReminderType, hour: Int, minute: Int) {
        val tag = type.key
        val now = now().timeInMillis
        
        // Today's date at the requested hour and minute. For example, with now at 20:00 and a
        // 07:00 reminder, the target is earlier, so the delay becomes 07:00 + 24 h − 20:00 = 11 h.
        val target = now().withTime(hour, minute).timeInMillis
        
        // A time already passed today is moved to the same time tomorrow
        val delay = if (target <= now) target + TimeUnit.DAYS.toMillis(1) - now else target - now
        
        this.logEvent("StudyReminderScheduler schedule: type=$tag, time=$hour:${minute.toString().padStart(2,'0')}, delayMs=$delay")
        
        val constraint = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
            .build()

        val workRequest = PeriodicWorkRequestBuilder<StudyReminderWorker>(24, TimeUnit.HOURS)
            .setConstraints(constraint)
            .setInitialDelay(delay, TimeUnit.MILLISECONDS)
            .build()

        // REPLACE swaps out any job already queued under this key, so rescheduling a type moves
        // its reminder instead of adding a second one.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            tag,
            ExistingPeriodicWorkPolicy.REPLACE,
            workRequest
        )
    }

    /** Stops the daily work of a reminder whose time was removed. */
    fun cancel(type: StudyReminderType) {
        WorkManager.getInstance(context).cancelUniqueWork(type.key)
    }

    suspend fun scheduleAll(dataSource: StudyReminderLocalDataSource) {
        StudyReminderType.getAll().forEach { type ->
            dataSource.getTimeHoursMinutes(type)?.let {
                scheduleReminder(type, it.first, it.second)
            }
        }
    }
}
