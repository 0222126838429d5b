/*
 * Pairs one choice case with the goal list items built for it.
 */
package com.dalrivan.speakly.core.speaklyui.shared.dailygoal

data class ChooseDailyGoalData(
    val case: ChooseDailyGoalCase,
    val dailyGoals: ArrayList<DailyGoalListItem>
)
