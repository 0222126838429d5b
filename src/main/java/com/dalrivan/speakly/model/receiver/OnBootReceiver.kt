/*
 * Handles boot broadcasts. For the standard boot-completed action and two quick-boot power-on
 * actions, it logs the intent to Timber when logging is enabled and adds a Sentry breadcrumb. It
 * then rebuilds the study and daily-goal reminder schedules, but only when the user repository
 * reports a logged-in user.
 */
package com.dalrivan.speakly.model.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.koin
import com.dalrivan.speakly.libraries.miniFeatures.common.dailyGoalReminder.DailyGoalReminder
import com.dalrivan.speakly.libraries.miniFeatures.common.studyReminder.StudyReminder
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

/**
 * Schedules the reminders again after boot
 */
class OnBootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent or any other action skips everything below, including the breadcrumb; the
        // action strings are compared exactly.
        if (intent?.action == Intent.ACTION_BOOT_COMPLETED
            || intent?.action == "android.intent.action.QUICKBOOT_POWERON"
            || intent?.action == "com.htc.intent.action.QUICKBOOT_POWERON"
        ) {
            val desc = "onReceive(): intent = $intent"

            if (Logger.isEnabled) {
                Timber.d(describeSource(this) + ": " + desc)
            }
            val breadcrumb = Breadcrumb()
            breadcrumb.setMessage(describeSource(this) + " -- " + desc)
            Sentry.addBreadcrumb(breadcrumb)

            // The login state is read from the Koin-provided repository each time, so a logged-out
            // user gets no reminders scheduled here.
            val isLoggedIn = koin().get<UserRepository>().isLoggedIn
            if (isLoggedIn) {
                StudyReminder.scheduleAll()
                DailyGoalReminder.scheduleAll()
            }
        }
    }
}
