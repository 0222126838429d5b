/*
 * Logs a PN_Notify event with the case name, then builds the case's notification and posts it at
 * once through NotificationScheduler; since all promos share one id, it replaces any promo already
 * showing.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.promoNotifications

import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.miniFeatures.common.promoNotifications.localNotifications.PromoNotificationBuilder
import com.dalrivan.speakly.libraries.speaklyCore.notifications.NotificationScheduler

/**
 * Shows the promo notification of a case at once.
 */
internal object PromoNotifier {
    fun notify(case: PromoCase) {
        Analytics.logEventWithPairs("PN_Notify", "name" to case.name)
        NotificationScheduler.schedule(PromoNotificationBuilder.build(case))
    }
}
