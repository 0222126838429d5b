package com.dalrivan.speakly.push

/**
 * Outcome of one attempt to post a push notification.
 */
enum class PushShowResult {
    Shown,
    NoContent,
    PermissionDenied,
    NotificationsDisabled,
    ChannelBlocked,
    NoLaunchIntent,
}
