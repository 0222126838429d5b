/*
 * Builds and posts a chat notification from one HCPushDataModel and then asks
 * NotificationSoundWarden to play a sound. showNotification picks the notification id and a tap
 * PendingIntent: a browser deeplink, a back stack from parentIntents, or the activity alone. For
 * non-broadcast messages and replies it adds an inline reply action. It also appends the message
 * to the MessagingStyle of a notification already showing for the chat. parentIntents is read on
 * every call, so it must be set beforehand to affect the tap target.
 */
package com.synevik.library.utils.notifications

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.app.RemoteInput
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.IconCompat
import com.synevik.library.R
import com.synevik.library.repository.models.push.HCPushDataModel
import com.synevik.library.ui.models.messages.MessagePart
import com.synevik.library.utils.theme_controller.ThemeController
import kotlin.properties.Delegates
import com.synevik.library.utils.constants.isValidId

internal class HcNotificationsHelper(
    context: Context,
    private val themeController: ThemeController,
    soundProvider: SoundProvider,
    private val config: Config
) {

    /**
     * Built from the same context and config as the helper, before the init block below runs.
     */
    private val soundWarden = NotificationSoundWarden(context, soundProvider, config)

    private val notificationManager = NotificationManagerCompat.from(context)

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so soundWarden
     * exists by the time prepareSound is called.
     */
    init {
        soundWarden.prepareSound()
    }

    /**
     * Looks only at this app's currently shown notifications and matches by id alone, ignoring
     * tags; returns null when none has that id.
     */
    private fun findActiveNotification(id: Int): Notification? {

        val statusBarNotification = notificationManager.activeNotifications
            ?.firstOrNull { it.id == id }

        return statusBarNotification?.notification
    }

    fun showNotification(
        context: Context,
        largeIcon: Bitmap?,
        notificationData: HCPushDataModel,
        totalItemsCount: Int
    ) {

        val hcNotificationsTheme = themeController.theme.notifications

        // When chatId fails isValidId, the fixed config.notificationId is used instead. All such
        // notifications then share one id, and each new one replaces the last.
        val isUserLoginRequiredNotification = !notificationData.chatId.isValidId()
        val notificationId = if (isUserLoginRequiredNotification) {
            config.notificationId
        } else {
            notificationData.chatId
        }
        val isBroadcastNotification = notificationData.isBroadcast
        // Title precedence is the theme's string resource, then its literal title, then the push's
        // author name.
        val chatTitle = hcNotificationsTheme.channelTitleRes?.let { context.getString(it) }
            ?: hcNotificationsTheme.channelTitle
            ?: notificationData.authorName
        val url = notificationData.deeplinkUrl

        // Launches by automatically clicking on the notification
         val activityIntent = Intent(context, config.activityClass)
            .apply {
                putExtra("id", notificationId)
                putExtra("isBroadcast", isBroadcastNotification)

                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                action = Intent.ACTION_VIEW
        }

        // A var so the fallback below can fill it in. Deeplink intents use config.notificationId
        // as request code for every chat, while the task stack uses the per-chat notificationId.
        var clickIntent =
            if (url != null) {
                // Launches the user's default browser when user clicks on the notification
                PendingIntent.getActivity(
                    context,
                    config.notificationId,
                    Intent(Intent.ACTION_VIEW, Uri.parse(url)),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                // A null parentIntents yields a null clickIntent here. Otherwise the parents are
                // added first, so Back from the activity walks through them in list order.
                parentIntents?.let { parentIntents ->
                    TaskStackBuilder.create(context).run {

                        for (parent in parentIntents) {
                            addNextIntent(parent)
                        }
                        addNextIntent(activityIntent)

                        getPendingIntent(notificationId, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    }
                }

            }

        if (clickIntent == null) {
            // Fallback when there is no URL and no task-stack PendingIntent: tapping opens the
            // activity directly.
            clickIntent = PendingIntent.getActivity(
                context,
                notificationId,
                activityIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        }

        // Only non-broadcast messages and replies get a reply target. Using notificationId as
        // request code gives each chat its own broadcast PendingIntent, and it is mutable so the
        // system can add the RemoteInput text.
        val replyIntent = if ((notificationData.isMessage || notificationData.isReply) && !isBroadcastNotification) {

            Intent(
                context,
                config.broadcastReceiverClass
            ).apply {
                action = config.broadcastAction

                putExtra("HC_EXTRA_ITEM_ID", notificationId)
                putExtra("HC_IS_BROADCAST", isBroadcastNotification)
            }.let {
                PendingIntent.getBroadcast(
                    context,
                    notificationId,
                    it,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
            }

        } else {
            null
        }

        // The lookup of the existing notification keys on chatId.
        val itemId = notificationData.chatId

        val messageWrapper = NotificationMessageWrapper(
            context,
            notificationData,
            largeIcon
        )

        val replySupported = replyIntent != null

        // When a notification for this chat is showing, its MessagingStyle is extracted and the
        // new message is appended, so the conversation grows. The as? cast falls back to a fresh
        // style named with R.string.hc_me when the shown style is not a MessagingStyle.
        val style = if (replySupported) {
            val messageStyle = findActiveNotification(itemId)
                ?.run { NotificationCompat.Style.extractStyleFromNotification(this) as? NotificationCompat.MessagingStyle }
                ?: NotificationCompat.MessagingStyle(context.getString(R.string.hc_me))

            messageStyle.addMessage(messageWrapper.message)
            messageStyle
        } else {

            // Without reply support, a single big-text layout is used, with the message text also
            // set as the summary.
            NotificationCompat.BigTextStyle()
                .setBigContentTitle(chatTitle)
                .setSummaryText(messageWrapper.message.text)
        }

        // Colour precedence is the theme's custom main colour, then the notification theme's
        // colour, then gray.
        val mainColor = if (themeController.theme.usesCustomMainColor()) {
            themeController.getMainColor()
        } else {
            hcNotificationsTheme.color
                ?: Color.GRAY
        }

        val notification =
            NotificationCompat.Builder(
                context,
                config.channelId
            ).apply {

                setContentTitle(chatTitle)
                setContentText(messageWrapper.message.text)

                setColor(mainColor)

                setSmallIcon(hcNotificationsTheme.smallIcon)

                setLargeIcon(largeIcon)

                setContentIntent(clickIntent)

                // The notification is dismissed when tapped.
                setAutoCancel(true)
                setStyle(style)
                setPriority(NotificationCompat.PRIORITY_MAX)
                setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)

                // groups notifications
                setGroup(config.groupKey)

                // A count of zero or less leaves the badge number unset.
                if (totalItemsCount > 0)
                    setNumber(totalItemsCount)

                if (replySupported) {
                    // "HC_EXTRA_TEXT_REPLY" is the RemoteInput key under which the typed reply
                    // reaches the broadcast receiver.
                    val remoteInput = RemoteInput.Builder("HC_EXTRA_TEXT_REPLY")
                        .setLabel(context.getString(R.string.hc_reply_key))
                        .build()

                    // Marked as a reply action that opens no UI on the phone, with
                    // system-generated replies allowed and a Wear hint that it launches an
                    // activity.
                    val replyAction = NotificationCompat.Action.Builder(
                        R.drawable.ic_send,
                        context.getString(R.string.hc_reply_label),
                        replyIntent
                    ).addRemoteInput(remoteInput)
                        .setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_REPLY)
                        .setAllowGeneratedReplies(true)
                        .extend(NotificationCompat.Action.WearableExtender().setHintLaunchesActivity(true))
                        .setShowsUserInterface(false)
                        .build()

                    addAction(replyAction)
                }

            }.build()

        // Without POST_NOTIFICATIONS granted the notification is built but not posted.
        val permissionIsGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED
        if (permissionIsGranted) {
            notificationManager.notify(notificationId, notification)
        }

            // Runs whether or not the notification was posted.
            soundWarden
                .playSound()

    }

    /**
     * Intents placed below the notification's activity on the back stack, in list order; null
     * means no task stack is built.
     */
    var parentIntents:List<Intent>? = null

    /**
     * Channel, fallback notification id, group key, the activity and receiver classes targeted by
     * the PendingIntents, and the reply broadcast action.
     */
    class Config(
        val channelId:String,
        val notificationId: Int,
        val groupKey:String,
        val activityClass :Class<*>,
        val broadcastReceiverClass : Class<*>,
        val broadcastAction : String
    )

    /**
     * Builds the sender Person and the MessagingStyle message once, at construction.
     */
    private class NotificationMessageWrapper(
        context: Context,
        notification: HCPushDataModel,
        largeIcon: Bitmap?
    ) {

        private val user: Person
        /**
         * Delegates.notNull throws if read before assignment; the init block assigns it, so reads
         * after construction succeed.
         */
        var message: NotificationCompat.MessagingStyle.Message by Delegates.notNull()

        init {
            user = Person.Builder().apply {
                setName(notification.authorName)
                // A supplied large icon becomes the sender avatar; otherwise the bundled
                // placeholder is used.
                setIcon(largeIcon?.let {
                    IconCompat.createWithBitmap(largeIcon)
                } ?: IconCompat.createWithResource(context, R.drawable.lib_user_avatar_placeholder))
                // The key, author name joined with from, is what MessagingStyle uses to tell
                // senders apart across messages.
                setKey(notification.authorName + notification.from)
            }.build()

            // A push with no text renders as an empty message rather than failing.
            val messageText = notification.text ?: ""

            // The timestamp is the moment of building, not a time taken from the push.
            message = NotificationCompat.MessagingStyle.Message(
                MessagePart.Text(messageText).renderWithDefaults(context),
                System.currentTimeMillis(),
                user
            )
        }
    }

    interface SoundProvider {
    }
}
