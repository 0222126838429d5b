/*
 * Handles a study reminder broadcast by logging the received intent to Timber (only when logging
 * is enabled) and to Sentry as a breadcrumb, then deciding whether the current user gets a
 * reminder. With no stored user nothing else happens. Premium users who already reached today's
 * daily goal are skipped. Everyone else is routed by a feature flag to either a locally scheduled
 * notification or an analytics event.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.studyReminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.koin
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlagValue
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlags
import com.dalrivan.speakly.libraries.speaklyCore.notifications.NotificationScheduler
import com.dalrivan.speakly.libraries.speaklyDomain.extensions.isPremium
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository

import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

import java.util.Random

class StudyReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val msg = "$intent"
        if (Logger.isEnabled) {
            Timber.d(describeSource() + ": " + msg)
        }
        Sentry.addBreadcrumb(
            Breadcrumb().apply {
                setMessage(describeSource(this@StudyReminderReceiver) + " -- " + msg)
            }
        )
        // Dependencies are pulled from the Koin container on each broadcast, since the system
        // creates the receiver instance itself.
        val koin = koin()
        val userRepository = koin.get<UserRepository>()
        val user = userRepository.user
        if (user != null) {
            if (user.isPremium()) {
                // the study progress tells an active user (daily goal reached)
                val progress = userRepository.studyProgress
                // Comparing to true makes a null progress or a null flag count as not reached, so
                // the user falls through to the reminder.
                if (progress?.dailyGoalReached == true) {
                    // Active user => return
                    return
                }
            }
            val ff = koin.get<FeatureFlags>()
            when (ff.getValue(FeatureFlag.StudyReminderNotificationTrigger)) {
                // Local means the notification is scheduled on the device.
                FeatureFlagValue.Local -> NotificationScheduler.schedule(
                    StudyReminderNotification
                )
                FeatureFlagValue.Remote -> {
                    // nextInt(40) => Generates number from 0-39
                    val randomNumber = Random().nextInt(40)
                    // Remote shows nothing locally and only logs the trigger event with a random
                    // content version.
                    Analytics.logEventWithPairs(
                        "Intent:StudyReminder/Trigger",
                        "ContentVersion" to randomNumber
                    )
                }
                else -> throw RuntimeException("wrong FF value")
            }
        }
    }
}
