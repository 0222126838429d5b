package com.dalrivan.speakly.libraries.miniFeatures.common.dailyGoalReminder

/**
 * All reminder types that get scheduled.
 */
fun reminderTypes(): List<DailyGoalReminderType> {
    // Every listed type gets its own daily periodic job when scheduling.
    return listOf(
        DailyGoalReminderType.Reminder1,
        DailyGoalReminderType.Reminder2,
    )
}
