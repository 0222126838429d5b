/*
 * Decides, when the background job runs, whether to post a local study reminder. doWork hands off
 * to onTrigger, which stops early without a stored motivation or once the daily goal is reached,
 * then lets a feature flag choose between showing the notification and only logging.
 */
package com.dalrivan.speakly.feature.studyreminders.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.core.featureflags.FeatureFlagValue
import com.dalrivan.speakly.core.featureflags.FeatureFlags
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.studyreminders.notification.StudyReminderNotification
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class StudyReminderWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val userRepository: UserRepository,
    private val featureFlags: FeatureFlags,
    private val notification: StudyReminderNotification,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        onTrigger()
        // Success is reported for every outcome, including skipped or logged cases, so WorkManager
        // does not retry it.
        return Result.success()
    }

    suspend fun onTrigger() {
        val motivation = userRepository.fetchMotivation()
        if (motivation == null) return
        val progress = userRepository.fetchPlans()
        // A null plans result counts as goal not reached, so the reminder can still fire.
        if (progress?.dailyGoalReached == true) return
        try {
            val ffValue = featureFlags.get(FeatureFlag.StudyReminderNotificationTrigger)
            when (ffValue) {
                FeatureFlagValue.Local.value -> notification.show()
                FeatureFlagValue.Remote.value -> logEvent("StudyReminderWorker: FF=Remote, skipping local notification")
                else -> logEvent("StudyReminderWorker: unexpected FF value=$ffValue")
            }
        } catch (e: Exception) {
            // Any exception from the flag lookup falls back to showing the reminder.
            logEvent("StudyReminderWorker: FF error: ${e.message}, showing notification as fallback")
            notification.show()
        }
    }

}
