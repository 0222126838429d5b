/*
 * Handles a broadcast by logging it to Timber and a Sentry breadcrumb. It then posts the daily
 * goal reminder only when a user exists and the goal isn't known to be reached.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.dailyGoalReminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.koin
import com.dalrivan.speakly.libraries.speaklyCore.notifications.sendNotification
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository

import io.sentry.Breadcrumb
import io.sentry.Sentry

import timber.log.Timber

/**
 * A [BroadcastReceiver] that shows a notification if the user
 * hasn't reached the daily goal.
 */
internal class DailyGoalReminderReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val logMessage = "onReceive(): intent = $intent"
        if (Logger.isEnabled) Timber.d("${describeSource()}: ${logMessage}")
        Breadcrumb().apply { setMessage("${describeSource()} -- ${logMessage}") }.also { Sentry.addBreadcrumb(it) }

        // UserRepository is looked up from Koin on each broadcast.
        val userRepo = koin().get<UserRepository>()

        // With no signed-in user there is nothing to remind, so no notification is sent.
        if (userRepo.user == null) {
            return
        }

        val sp = userRepo.studyProgress
        // A null study progress does not suppress the reminder; only a goal known to be reached
        // does.
        if (sp != null && sp.dailyGoalReached) {
            return
        }

        sendNotification(NotifDailyGoalReminder)
    }
}
