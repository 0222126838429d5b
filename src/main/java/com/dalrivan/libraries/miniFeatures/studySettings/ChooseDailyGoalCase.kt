/*
 * Three situations for opening the daily-goal picker; only AfterDailyGoal gets its own layout.
 */
package com.dalrivan.libraries.miniFeatures.studySettings

enum class ChooseDailyGoalCase {
    AfterDailyGoal,
    WhileStudying,
    ChangeInSettings,
}
