/*
 * Navigation action opened when the reminder is tapped; createIntent returns the Intent built for
 * this action string.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.dailyGoalReminder

import android.content.Intent

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromDailyGoalReminderToClassroom: NavAction("action.dailyGoalReminder.FromDailyGoalReminderToClassroom") {
    fun createIntent(): Intent {
        return buildIntent()
    }
}
