package com.dalrivan.speakly.libraries.speaklyView.notification

import android.app.Notification

interface NotificationProvider  {
  /**
   * Returns a Notification built for the given url.
   */
  fun buildNotification(url: String): Notification
}
