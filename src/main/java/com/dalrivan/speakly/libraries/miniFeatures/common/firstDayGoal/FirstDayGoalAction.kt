/*
 * Host callback the first-day goal popup uses to close itself.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.firstDayGoal

import com.dalrivan.speakly.libraries.speaklyViewModel.FeatureActions

interface FirstDayGoalAction : FeatureActions {
    fun dismiss()
}
