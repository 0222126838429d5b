/*
 * Stores a study reminder time for each reminder kind in Prefs as one encoded int under the kind's
 * key, and turns those times into daily WorkManager jobs that run StudyReminderWorker. Data flows
 * from saveTime into preferences, then scheduleReminder or scheduleAll read it back through
 * getTimeOfDay and timeMillisFor, and scheduleWork enqueues a 24-hour periodic request whose
 * initial delay lands on the saved time. The key string is both the preference key and the unique
 * work name, which ties saving, scheduling and cancelling together. saveTime must run before
 * scheduling, because a kind with no saved time is silently skipped. A separate boolean preference
 * holds whether the reminder prompt should be shown.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.studyReminder

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.dalrivan.speakly.libraries.androidUtils.Prefs
import com.dalrivan.speakly.libraries.androidUtils.now
import com.dalrivan.speakly.libraries.androidUtils.decodeTimeOfDay
import com.dalrivan.speakly.libraries.androidUtils.encodeTimeOfDay
import com.dalrivan.speakly.libraries.androidUtils.millisUntil
import com.dalrivan.speakly.libraries.androidUtils.withTime
import com.dalrivan.speakly.libraries.miniFeatures.common.appContext
import com.dalrivan.speakly.libraries.speaklyCore.notifications.sendNotification

import java.util.Calendar
import java.util.concurrent.TimeUnit

object StudyReminder {
    /**
     * The key should be a StudyReminderType.key value, because scheduleWork later reads the time
     * back under type.key.
     */
    fun saveTime(type: String, hour: Int, min: Int) =
        prefsWithInt(type, encodeTimeOfDay(hour, min))

    /**
     * Returns false when the flag was never written.
     */
    fun getShouldShowStudyReminder() = Prefs.preferences.getBoolean(CLASSROOM_SHOULD_SHOW_STUDY_REMINDER, false)

    fun setShouldShowStudyReminder(value: Boolean) {
        Prefs.put(CLASSROOM_SHOULD_SHOW_STUDY_REMINDER, value)
    }

    fun clearFlag(type: String) {
        Prefs.remove(type)
    }

    /**
     * Only removes the stored times; work already enqueued keeps running until cancelReminder is
     * called for each kind.
     */
    fun clearAll() =
        StudyReminderType.all.forEach { clearFlag(it.key) }

    /**
     * Null when getPrefInt finds nothing saved, otherwise the decoded (hour, minute) pair.
     */
    fun getTimeOfDay(type: String) = getPrefInt(type)?.let { decodeTimeOfDay(it) }

    /**
     * Kinds without a saved time are skipped inside scheduleWork, so right after clearAll this
     * enqueues nothing.
     */
    fun scheduleAll() {
        val workManager = WorkManager.getInstance(appContext)
        StudyReminderType.all.forEach {
            scheduleWork(workManager, it)
        }
    }

    fun scheduleReminder(type: StudyReminderType){
        val workManager = WorkManager.getInstance(appContext)
        scheduleWork(workManager, type)
    }

    fun cancelReminder(type: StudyReminderType){
        val workManager = WorkManager.getInstance(appContext)
        cancelWork(workManager, type)
    }

    /**
     * Null when no time is saved; otherwise today's date at the saved hour and minute, formatted
     * in the device locale's short time style, so 13:30 may show as "1:30 PM" or "13:30".
     */
    fun formatTime(type: String): String? {
        val cal = toCalendar(type)

        return if (cal != null) {
            val timeFormat = java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT)
            timeFormat.format(cal.timeInMillis)
        } else null
    }

    private fun cancelWork(
        workManager: WorkManager,
        type: StudyReminderType
    ) {
        // Uses the same unique name as enqueueUniquePeriodicWork, so it targets exactly that
        // kind's daily job.
        workManager.cancelUniqueWork(type.key)
    }

    private fun scheduleWork(
        workManager: WorkManager,
        type: StudyReminderType
    ) {
        // With no saved time nothing is built, and any job already queued under this key is left
        // untouched.
        timeMillisFor(type)?.let { time ->
            val repeat = 24L

            // The 24-hour period repeats the job daily, and the initial delay places its first run
            // at the saved time.
            val dayWork =
                PeriodicWorkRequest.Builder(
                    StudyReminderWorker::class.java, repeat,
                    TimeUnit.HOURS
                ).setConstraints(
                    Constraints.Builder().setRequiredNetworkType(
                        NetworkType.NOT_REQUIRED
                    ).build()
                )
                    .setInitialDelay(
                        time,
                        TimeUnit.MILLISECONDS
                    ).build()
            // CANCEL_AND_REENQUEUE replaces any job already under this key, so rescheduling after
            // a new time never leaves two daily jobs for one kind.
            workManager.enqueueUniquePeriodicWork(
                type.key,
                ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                dayWork
            )
        }
    }

    /**
     * The pair is (hour, minute); the result is passed to setInitialDelay as milliseconds.
     */
    private fun timeMillisFor(type: StudyReminderType): Long? =
        getTimeOfDay(type.key)?.let { (h, t) -> millisUntil(h, t) }


    fun showNotification(){
        sendNotification(NotifStudyReminder)
    }

    /**
     * Combines the current date with the saved hour and minute; null when nothing is saved.
     */
    private fun toCalendar(type: String): Calendar? {
        getTimeOfDay(type)?.let { (h, m) ->
            return now().withTime(hour = h, minute = m)
        }
        return null
    }


    // -1 marks a reminder time that was never saved
    private fun getPrefInt(key: String): Int? {
        val res = Prefs.preferences.getInt(key, -1)
        return if (res == -1) null else res
    }

    private fun prefsWithInt(key: String, value: Int): Prefs =
        Prefs.put(key, value, true)

    /**
     * Kept apart from the TYPE_ keys, so clearAll does not reset this flag.
     */
    private const val CLASSROOM_SHOULD_SHOW_STUDY_REMINDER = "classroom.should_show_study_reminder"
}
