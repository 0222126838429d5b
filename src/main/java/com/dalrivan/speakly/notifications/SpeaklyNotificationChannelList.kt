/*
 * Lists the channels that createChannels registers, in that order; TargetApi silences API-level
 * lint for this file, and JvmName fixes its Java class name.
 */
@file:JvmName("SpeaklyNotificationChannelsKt")
@file:TargetApi(Build.VERSION_CODES.O)

package com.dalrivan.speakly.notifications

import android.annotation.TargetApi
import android.os.Build

val channels = listOf(
    SpeaklyNotificationChannel.Study,
    SpeaklyNotificationChannel.DailyGoal,
    SpeaklyNotificationChannel.Promo,
    SpeaklyNotificationChannel.ListeningExercise
)
