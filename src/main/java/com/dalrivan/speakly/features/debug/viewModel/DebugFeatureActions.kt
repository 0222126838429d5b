/*
 * Callbacks for navigation and commands that the debug view models call; each view model takes it
 * in its constructor and forwards user actions to it, usually one method to one method.
 */
package com.dalrivan.speakly.features.debug.viewModel

import com.dalrivan.speakly.libraries.speaklyViewModel.FeatureActions

interface DebugFeatureActions : FeatureActions {
  fun openAlarms()
  fun openFeatureFlags()
  fun openStudyCards()
  fun openStudyText()
  fun openPayments()
  fun openContinueOptions()
  fun openContinueFooter()
  fun openPopups()
  fun resetPopups()
  fun openVrPlayground()
  fun clearDebugData()
  fun openAnimations()
  fun showWordMilestonePopup()
  fun showPurchasePopup()
  fun showPremiumBlocker()
  fun onBackPressed()
}
