/*
 * Action key that the worker and the receiver pass to sendNotification.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.dailyGoalReminder

import com.dalrivan.speakly.libraries.speaklyCore.notifications.NotifAction

internal object NotifDailyGoalReminder: NotifAction("notification.action.dailyGoalReminder.NotifDailyGoalReminder")
