/*
 * Handles the broadcast for a scheduled promo. It first records the delivery in Timber (when
 * logging is enabled), in a Sentry breadcrumb and in analytics. It then unpacks the PromoCase from
 * a nested bundle and goes on only when a current user exists. Cases in the first group become a
 * scheduled notification built by PromoNotificationBuilder. Cases in the second group are posted
 * straight away through PromoNotifier, but only for non-premium users. Any other case is ignored.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.promoNotifications.localNotifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.androidUtils.koin
import com.dalrivan.speakly.libraries.miniFeatures.common.promoNotifications.PromoCase
import com.dalrivan.speakly.libraries.miniFeatures.common.promoNotifications.PromoNotifier
import com.dalrivan.speakly.libraries.speaklyCore.notifications.NotificationScheduler
import com.dalrivan.speakly.libraries.speaklyDomain.User
import com.dalrivan.speakly.libraries.speaklyDomain.extensions.isPremium
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

internal class PromoNotificationsReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val msg = "onReceive(): intent = $intent"
        // Timber output depends on Logger.isEnabled, but the breadcrumb is always added, so later
        // Sentry events show that this broadcast arrived.
        if (Logger.isEnabled) Timber.d("${describeSource()}: $msg")
        Sentry.addBreadcrumb(Breadcrumb().also {
            it.message = "${describeSource()} -- $msg"
        })
        Analytics.logEventWithPairs("PN_ReceiverOnReceive")

        // The case is nested: a Bundle is stored under KEY_PROMO_CASE_v2, and that Bundle holds
        // the serializable case under the same key.
        val extras = intent!!.getBundleExtra("KEY_PROMO_CASE_v2")
        if (extras == null) {
            // When the bundle is missing, an error is logged and the broadcast is dropped before
            // the user lookup.
            Analytics.logError(msg = "PromoNotificationsReceiver extras == null (for key KEY_PROMO_CASE_v2")
            return
        }

        // Handle the case only when there is a current user
        val user: User = koin().get<UserRepository>().user ?: return

        // The cast throws if the inner bundle has no case under the key.
        val case = extras.getSerializable("KEY_PROMO_CASE_v2") as PromoCase
        Analytics.logEventWithPairs("PN_ReceiverHandleCase", "name" to case.name)
        when (case) {
            PromoCase.Day3Sales,
            PromoCase.Day5Sales,
            PromoCase.Day11Sales,
            PromoCase.Day14Sales,
            PromoCase.Day19Sales,
            PromoCase.Day25Sales,
            PromoCase.Day2Onboarding,
            PromoCase.Day3Onboarding,
            PromoCase.Day4Onboarding,
            PromoCase.Day5Onboarding,
            PromoCase.Day6Onboarding,
            PromoCase.Day7Onboarding,
            PromoCase.Day8Onboarding,
            PromoCase.Day9Onboarding,
            PromoCase.Day10Onboarding,
            PromoCase.Day12Onboarding,
            PromoCase.Day14Onboarding,
            PromoCase.Day15Onboarding,
            PromoCase.Day16Onboarding,
            PromoCase.Day18Onboarding,
            PromoCase.Day20Onboarding,
            PromoCase.Day21Onboarding,
            PromoCase.Day22Onboarding,
            PromoCase.Day24Onboarding -> {
                // This group does no premium check here. Every listed case is logged and passed to
                // the scheduler.
                Analytics.logEventWithPairs("PN_ShouldShowNotification", "name" to case.name)
                NotificationScheduler.schedule(PromoNotificationBuilder.build(case))
            }
            PromoCase.Day1Sales,
            PromoCase.Day2Sales,
            PromoCase.Day4Sales,
            PromoCase.Day6Sales,
            PromoCase.Day7Sales,
            PromoCase.Day8Sales,
            PromoCase.Day13Sales,
            PromoCase.Day17Sales,
            PromoCase.Day23Sales,
            PromoCase.Day32Sales -> {
                // Require not subscribed
                val notSubscribed = !user.isPremium()
                // For a premium user nothing is posted and no event is logged for the case.
                if (notSubscribed) {
                    PromoNotifier.notify(case)
                }
            }
            else -> Unit
        }
    }
}
