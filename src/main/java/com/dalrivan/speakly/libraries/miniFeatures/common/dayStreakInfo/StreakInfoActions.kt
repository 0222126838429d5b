/*
 * Host callbacks for streak info, adding a paywall request to FeatureActions.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.dayStreakInfo

import com.dalrivan.speakly.libraries.speaklyViewModel.FeatureActions

interface StreakInfoActions : FeatureActions {
    fun openPaywall()
}
