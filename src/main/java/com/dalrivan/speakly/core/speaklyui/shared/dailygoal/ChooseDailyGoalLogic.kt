/*
 * Maps three fixed goals to list items carrying the passed case, marking the selected goal as
 * current and, for free users, every goal except GOAL_5 as paid.
 */
package com.dalrivan.speakly.core.speaklyui.shared.dailygoal

import com.dalrivan.speakly.core.speaklymodel.DailyGoal
import com.dalrivan.speakly.core.speaklymodel.isFree
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository

object ChooseDailyGoalLogic {

    suspend fun getDailyGoalData(
        repository: UserRepository,
        goalCase: ChooseDailyGoalCase,
        selectedGoal: DailyGoal
    ): ChooseDailyGoalData {
        // The offered goals are a fixed list
        val goals = listOf(DailyGoal.GOAL_5, DailyGoal.GOAL_10, DailyGoal.GOAL_20)
        // When fetchMotivation returns null, the user is treated as free.
        val isFreeUser = repository.fetchMotivation()?.isFree() ?: true
        // Ids follow list order, so GOAL_5 gets 0, GOAL_10 gets 1 and GOAL_20 gets 2.
        val goalsListItem = goals.mapIndexed { index, dailyGoal ->
            DailyGoalListItem(
                id = index,
                case = goalCase,
                dailyGoal = dailyGoal,
                isCurrentChoice = dailyGoal == selectedGoal,
                isPaid = isFreeUser && dailyGoal != DailyGoal.GOAL_5
            )
        }
        return ChooseDailyGoalData(case = goalCase, dailyGoals = ArrayList(goalsListItem))
    }

}
