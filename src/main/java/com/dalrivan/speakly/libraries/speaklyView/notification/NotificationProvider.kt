package com.dalrivan.speakly.libraries.speaklyView.notification

import android.app.Notification

interface NotificationProvider  {
  /**
   * Returns a Notification built for the given channel.
   */
  fun createNotification(channelId: String): Notification
}
