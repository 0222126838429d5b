package com.dalrivan.speakly.libraries.miniFeatures.common.promoNotifications.localNotifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.dalrivan.speakly.libraries.miniFeatures.common.promoNotifications.PromoCase
import com.dalrivan.speakly.libraries.speaklyCore.notifications.LocalNotification
import com.dalrivan.speakly.libraries.speaklyView.R

/**
 * Builds the local notification of a promo case: sales cases carry the offer text, onboarding
 * cases the next-step text, each naming the case's day. All promos share one id (a new promo
 * replaces the one before) and the promo channel; a tap opens the app.
 */
internal object PromoNotificationBuilder {
    private const val PROMO_NOTIFICATION_ID = 20
    private const val PROMO_CHANNEL_ID = "channel_id_promo"

    fun build(case: PromoCase): LocalNotification = object : LocalNotification {
        override val id = PROMO_NOTIFICATION_ID
        override val channelId = PROMO_CHANNEL_ID

        override fun create(context: Context): Notification {
            val title = context.getString(
                if (case.isSales) R.string.promo_sales_title else R.string.promo_onboarding_title)
            val text = context.getString(
                if (case.isSales) R.string.promo_sales_text else R.string.promo_onboarding_text,
                case.day)
            val open = context.packageManager.getLaunchIntentForPackage(context.packageName)
            return NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(ContextCompat.getColor(context, R.color.notification_color))
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(NotificationCompat.BigTextStyle().bigText(text))
                .setAutoCancel(true)
                .apply {
                    if (open != null) setContentIntent(
                        PendingIntent.getActivity(context, case.ordinal, open, PendingIntent.FLAG_IMMUTABLE))
                }
                .build()
        }
    }
}
