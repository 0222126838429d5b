/*
 * Navigation callbacks for the daily goal screen: continue past goal choice, or show upgrade.
 */
package com.dalrivan.libraries.miniFeatures.studySettings

import com.dalrivan.speakly.libraries.speaklyViewModel.FeatureActions

interface StudySettingsFeatureActions : FeatureActions {
    fun proceedAfterGoal()
    fun showUpgrade()
}
