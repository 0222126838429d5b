/*
 * Defines the four notification channels and how each one builds its Android NotificationChannel.
 * Each object fixes its channel id, and in createChannel it sets a localized name, an importance
 * and a badge. Study and DailyGoal also get high importance, a light colour and the same sound
 * taken from soundUri. NotificationChannel needs API 26, so createChannel is called from
 * SpeaklyNotificationChannels.createChannels, which returns early on older versions.
 */
package com.dalrivan.speakly.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.media.AudioAttributes
import android.net.Uri
import com.dalrivan.speakly.libraries.androidUtils.getStringDefault
import com.dalrivan.speakly.libraries.miniFeatures.common.appContext
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.functions.getColor
import com.dalrivan.speakly.core.audioutils.player.Sound

/**
 * channelId is the key Android stores the channel under. Once a channel is created, the app cannot
 * change its importance or sound, so edits to createChannel reach only installs where the channel
 * does not exist yet.
 */
sealed class SpeaklyNotificationChannel(val channelId: String) {
    abstract fun createChannel(): NotificationChannel

    object Study : SpeaklyNotificationChannel("channel_id_study") {
        override fun createChannel(): NotificationChannel {
            val name: String = getStringDefault(R.string.X2)
            val importance: Int = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(channelId, name, importance)
            channel.setShowBadge(true)
            channel.enableLights(true)
            channel.lightColor = getColor(R.color.c)
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            // The sound is attached with notification-usage attributes; on API 26 and later the
            // channel's sound, not the notification's, is what plays.
            channel.setSound(Uri.parse(soundUri), audioAttributes)
            return channel
        }
    }

    object Promo : SpeaklyNotificationChannel("channel_id_promo") {
        override fun createChannel(): NotificationChannel {
            val name: String = getStringDefault(R.string.W2)
            val importance: Int = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(channelId, name, importance)
            channel.setShowBadge(true)
            return channel
        }
    }

    object DailyGoal : SpeaklyNotificationChannel("channel_id_daily_goal") {
        override fun createChannel(): NotificationChannel {
            val name: String = getStringDefault(R.string.U2)
            val importance: Int = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(channelId, name, importance)
            channel.setShowBadge(true)
            channel.enableLights(true)
            channel.lightColor = getColor(R.color.D)
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            channel.setSound(Uri.parse(soundUri), audioAttributes)
            return channel
        }
    }

    object ListeningExercise : SpeaklyNotificationChannel("channel_id_listening_exercise") {
        override fun createChannel(): NotificationChannel {
            val name: String = getStringDefault(R.string.V2)
            val importance: Int = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(channelId, name, importance)
            channel.setShowBadge(true)
            return channel
        }
    }

    protected val soundUri: String
        get() = "android.resource://" + appContext.packageName + "/" + Sound.STUDY_NOTIFICATION.resId
}
