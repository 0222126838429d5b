package com.dalrivan.speakly.push

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.dalrivan.speakly.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.SurfaceTextureHelper

private const val COMMUNITY_CHANNEL_ID = "channel_community"

/**
 * Posts Community push notifications on the Community channel.
 *
 * Two seconds after posting, a [Handler] timer checks that the notification is still active.
 * [showNotification] returns why it could not post instead of throwing.
 */
@Singleton
class CommunityPushNotifications @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Returns why a notification cannot be posted, or null when it may be
     * posted.
     */
    private fun checkCanShow(): PushShowResult? {
        // Before Android 13 no runtime permission exists, so this check is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            return PushShowResult.PermissionDenied
        }
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return PushShowResult.NotificationsDisabled
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                context
                    .getSystemService(NotificationManager::class.java)
                    ?.getNotificationChannel(COMMUNITY_CHANNEL_ID)
            // A channel that has not been created yet (null) does not block posting here.
            if (channel != null && channel.importance == NotificationManager.IMPORTANCE_NONE) {
                return PushShowResult.ChannelBlocked
            }
        }
        return null
    }

    /**
     * Creates the high-importance Community notification channel.
     */
    fun createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Called only on Android 8 and above, before the channel is registered.
            SurfaceTextureHelper.reset()
            val channel =
                NotificationChannel(
                    COMMUNITY_CHANNEL_ID,
                    context.getString(R.string.community_push_channel_name),
                    NotificationManager.IMPORTANCE_HIGH,
                )
            context
                .getSystemService(NotificationManager::class.java)
                .createNotificationChannel(channel)
        }
    }

    /**
     * Posts a Community push of [type]; its tap opens the app with the push's ids as
     * community_push_* extras, which CommunityPushIntentHandler routes.
     */
    fun showNotification(
        type: CommunityPushType,
        conversationId: Long?,
        profileId: Long?,
        title: String?,
        body: String?,
        partnerName: String?,
        partnerAvatarUrl: String?,
        recordNotActive: () -> Unit,
    ): PushShowResult {
        val data = LinkedHashMap<String, String>()
        data["community_push_type"] = type.name
        conversationId?.let { data["community_push_conversation_id"] = it.toString() }
        profileId?.let { data["community_push_profile_id"] = it.toString() }
        partnerName?.let { data["community_push_partner_name"] = it }
        partnerAvatarUrl?.let { data["community_push_partner_avatar_url"] = it }
        return showNotification(title, body, data, recordNotActive)
    }

    /**
     * Posts a notification with [title] and [body] whose tap opens the app
     * with [data] as intent extras. When the notification is no longer active
     * 2 seconds later (the system or a setting dropped it), [recordNotActive]
     * is invoked.
     */
    fun showNotification(
        title: String?,
        body: String?,
        data: LinkedHashMap<String, String>,
        recordNotActive: () -> Unit,
    ): PushShowResult {
        if (title == null && body == null) return PushShowResult.NoContent
        val cannotShow = checkCanShow()
        if (cannotShow != null) return cannotShow

        // Returns NoLaunchIntent when the package has no launcher activity, after the permission
        // and channel checks have passed.
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return PushShowResult.NoLaunchIntent

        // Brings the existing task forward and reuses the top activity, which then receives the
        // extras as a new intent.
        launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
            Intent.FLAG_ACTIVITY_SINGLE_TOP or
            Intent.FLAG_ACTIVITY_NEW_TASK

        for ((key, value) in data) {
            launchIntent.putExtra(key, value)
        }

        // The same title and body always map to the same notification id.
        val notificationId = "generic_push:${title.orEmpty()}|${body.orEmpty()}".hashCode()

        // Using the notification id as the request code keeps intents for different texts apart,
        // and FLAG_UPDATE_CURRENT refreshes the extras on a repeat.
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                notificationId,
                launchIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )

        // With no title, the app label is shown instead; body alone is enough to post.
        val contentTitle = title ?: context.applicationInfo.loadLabel(context.packageManager).toString()

        val builder =
            NotificationCompat
                .Builder(context, COMMUNITY_CHANNEL_ID)
                .setSmallIcon(R.drawable.notification_icon)
                .setColor(ContextCompat.getColor(context, R.color.feature_home_primary))
                .setContentTitle(contentTitle)
                .setAutoCancel(true)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(pendingIntent)
        if (body != null) {
            builder
                .setContentText(body)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
        }

        NotificationManagerCompat.from(context).notify(notificationId, builder.build())
        // The check runs on the main looper; a notification the user already dismissed also
        // counts as not active.
        mainHandler.postDelayed(
            {
                val active = NotificationManagerCompat.from(context).activeNotifications.any { it.id == notificationId }
                if (!active) recordNotActive()
            },
            2_000,
        )
        return PushShowResult.Shown
    }
}
