package com.dalrivan.libraries.miniFeatures.studySettings

import com.dalrivan.speakly.libraries.speaklyDomain.DailyGoal

// view data for the daily goal screen
data class DailyGoalListItem(
    val id: Int,
    val case: ChooseDailyGoalCase,
    val dailyGoal : DailyGoal,
    val isCurrentChoice: Boolean,
    val isPaid: Boolean
)
