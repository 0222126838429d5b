package com.dalrivan.speakly.libraries.miniFeatures.common.studyReminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.DebugFlags
import com.dalrivan.speakly.libraries.androidUtils.KoinProvider
import com.dalrivan.speakly.libraries.androidUtils.LogTags
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlagValue
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlags
import com.dalrivan.speakly.libraries.speaklyCore.notifications.NotificationScheduler
import com.dalrivan.speakly.libraries.speaklyDomain.subscription.isSubscribed
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository

import debug.log.Logger

import io.sentry.core.Breadcrumb
import io.sentry.core.Sentry

import java.util.Random

class StudyReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val msg = "$intent"
        if (DebugFlags.isLogEnabled()) {
            Logger.log(LogTags.tag(this) + msg)
        }
        Sentry.addBreadcrumb(
            Breadcrumb().apply {
                message = LogTags.tag(this@StudyReminderReceiver) + " -- " + msg
            }
        )
        val koin = KoinProvider.getKoin()
        val userRepository = koin.get<UserRepository>()
        val user = userRepository.getUser()
        if (user != null) {
            if (user.isSubscribed()) {
                val languageSettings = userRepository.getLanguageSettings()
                if (languageSettings?.isActive() == true) {
                    // Active user => return
                    return
                }
            }
            val ff = KoinProvider.getKoin().get<FeatureFlags>()
            when (ff.getValue(FeatureFlag.StudyReminderNotificationTrigger)) {
                FeatureFlagValue.Local -> NotificationScheduler.schedule(
                    StudyReminderNotification
                )
                FeatureFlagValue.Remote -> {
                    // nextInt(40) => Generates number from 0-39
                    val randomNumber = Random().nextInt(40)
                    Analytics.track(
                        "Intent:StudyReminder/Trigger",
                        "ContentVersion" to randomNumber
                    )
                }
                else -> throw RuntimeException("wrong FF value")
            }
        }
    }
}
