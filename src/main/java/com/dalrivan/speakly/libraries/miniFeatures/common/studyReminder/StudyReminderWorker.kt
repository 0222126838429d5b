/*
 * Runs as a WorkManager job that reminds a signed-in user who has not yet reached today's study
 * goal. The reminder is either a local notification or an analytics intent event, chosen by a
 * feature flag. doWork delegates to triggerReminder and reports success whenever that returns,
 * including its early returns. Dependencies are fetched from koin on every run rather than held in
 * fields.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.studyReminder

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.koin
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlagValue
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlags
import com.dalrivan.speakly.libraries.speaklyCore.notifications.sendNotification
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import io.sentry.Breadcrumb
import io.sentry.Sentry
import java.util.Random
import timber.log.Timber

class StudyReminderWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    /**
     * Success is returned even when no reminder was sent, because the goal check or the missing
     * user is a normal outcome and not a failure.
     */
    override fun doWork(): Result {
        triggerReminder()
        return Result.success()
    }

    private fun triggerReminder() {
        if (Logger.isLoggingEnabled()) {
            Timber.d("${describeSource(this)}: onTrigger()")
        }
        // The breadcrumb records every run in Sentry, so later error reports show that the worker
        // fired.
        val crumb = Breadcrumb().apply {
            setMessage("${describeSource(this@StudyReminderWorker)} -- onTrigger()")
        }
        Sentry.addBreadcrumb(crumb)
        val repo: UserRepository = koin().get()
        // With no user, nothing is sent.
        repo.user ?: return
        val studyProgress = repo.studyProgress
        // Missing study progress counts as goal not reached, so the reminder still goes out.
        val dailyGoalReached = studyProgress?.dailyGoalReached ?: false
        if (dailyGoalReached) return

        val flags: FeatureFlags = koin().get()
        when (flags.getValue(FeatureFlag.StudyReminderNotificationTrigger)) {
            FeatureFlagValue.Local -> sendNotification(NotifStudyReminder)
            FeatureFlagValue.Remote -> {
                // nextInt(40) gives a value from 0 to 39 inclusive, sent as the content version.
                val version = Random().nextInt(40)
                Analytics.logEventWithPairs("Intent:StudyReminder/Trigger",
                        "ContentVersion" to version)
            }
            else -> throw RuntimeException("wrong FF value")
        }
    }

}
