/*
 * Maps each DailyGoal constant to its icon and text resources through an extension property.
 */
@file:JvmName("DailyGoalResourcesKt")

package com.dalrivan.speakly.core.speaklyui.resources

import com.dalrivan.speakly.core.speaklymodel.DailyGoal
import com.dalrivan.speakly.R

/**
 * The when has no else branch, so a new DailyGoal constant will not compile until it gets an entry
 * here. A new DailyGoalResources is built on every access.
 */
val DailyGoal.resources: DailyGoalResources
    get() = when (this) {
        // String resources are numbered by position: GOAL_5 uses the _1 strings, GOAL_10 the _2
        // strings and GOAL_20 the _3 strings.
        DailyGoal.GOAL_5 -> DailyGoalResources(
            dailyGoalIcon = R.drawable.ic_goal_5,
            difficulty = R.string.daily_goal_1_difficulty,
            estimation = R.string.daily_goal_1_estimation,
        )
        DailyGoal.GOAL_10 -> DailyGoalResources(
            dailyGoalIcon = R.drawable.ic_goal_10,
            difficulty = R.string.daily_goal_2_difficulty,
            estimation = R.string.daily_goal_2_estimation,
        )
        DailyGoal.GOAL_20 -> DailyGoalResources(
            dailyGoalIcon = R.drawable.ic_goal_20,
            difficulty = R.string.daily_goal_3_difficulty,
            estimation = R.string.daily_goal_3_estimation,
        )
    }
