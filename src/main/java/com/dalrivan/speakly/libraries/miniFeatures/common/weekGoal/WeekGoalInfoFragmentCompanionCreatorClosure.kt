/*
 * Creates a new WeekGoalInfoFragment on every call and can be used wherever a creator function is
 * expected.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.weekGoal

internal object WeekGoalInfoFragmentCompanionCreatorClosure : () -> WeekGoalInfoFragment {
    override fun invoke(): WeekGoalInfoFragment {
        return WeekGoalInfoFragment()
    }
}
