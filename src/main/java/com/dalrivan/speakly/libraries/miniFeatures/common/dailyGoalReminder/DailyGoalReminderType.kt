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

/**
 * A daily reminder slot: [type] names its unique periodic work, [time] is its hour and minute.
 */
sealed class DailyGoalReminderType(val type: String, val time: Pair<Int, Int>) {
    object Reminder1 : DailyGoalReminderType("DAILY_GOAL_REMINDER_1", Pair(19, 0))

    object Reminder2 : DailyGoalReminderType("DAILY_GOAL_REMINDER_2", Pair(21, 30))
}
