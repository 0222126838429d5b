/*
 * Maps each DailyGoal value to its DailyGoalResources, with one icon, one title string and one
 * description string per goal. The goal itself is passed along so that getPointsText can read its
 * points later.
 */
package com.dalrivan.speakly.libraries.speaklyView.resources

import com.dalrivan.speakly.libraries.speaklyDomain.DailyGoal
import com.dalrivan.speakly.libraries.speaklyView.R

fun DailyGoal.toDailyGoalResources(): DailyGoalResources {
    // The when is an expression with no else branch, so every DailyGoal value must have a case
    // here, and a new value will not compile until one is added.
    return when (this) {
        DailyGoal.GOAL_5 -> {
            DailyGoalResources(
                this,
                R.drawable.i1,
                R.string.d0,
                R.string.e0
            )
        }
        DailyGoal.GOAL_10 -> {
            DailyGoalResources(
                this,
                R.drawable.j1,
                R.string.f0,
                R.string.g0
            )
        }
        DailyGoal.GOAL_20 -> {
            DailyGoalResources(
                this,
                R.drawable.k1,
                R.string.h0,
                R.string.i0
            )
        }
    }
}
