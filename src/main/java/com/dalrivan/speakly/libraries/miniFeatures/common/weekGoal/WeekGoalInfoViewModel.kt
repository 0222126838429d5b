/*
 * Forwards onEnter to the injected FirstDayGoalAction, but only after BaseUIViewModel's own
 * onEnter has run.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.weekGoal

import com.dalrivan.speakly.libraries.miniFeatures.common.firstDayGoal.FirstDayGoalAction
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel

class WeekGoalInfoViewModel(
    private val actions: FirstDayGoalAction,
) : BaseUIViewModel() {
    override fun onEnter() {
        super.onEnter()
        actions.onEnter()
    }
}
