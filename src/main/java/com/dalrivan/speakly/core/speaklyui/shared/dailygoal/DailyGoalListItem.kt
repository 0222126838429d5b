package com.dalrivan.speakly.core.speaklyui.shared.dailygoal

import com.dalrivan.speakly.core.speaklymodel.DailyGoal

/**
 * [isCurrentChoice] == true indicate this choice is a current user's selected
 */
data class DailyGoalListItem(
    val id: Int,
    val case: ChooseDailyGoalCase,
    val dailyGoal: DailyGoal,
    val isCurrentChoice: Boolean,
    val isPaid: Boolean,
)
