/*
 * A sealed set of three singleton cases tagging where a daily-goal choice happens.
 */
package com.dalrivan.speakly.core.speaklyui.shared.dailygoal

sealed class ChooseDailyGoalCase {
    object WhileStudying: ChooseDailyGoalCase()
    object AfterDailyGoal: ChooseDailyGoalCase()
    object ChangeInSettings: ChooseDailyGoalCase()
}
