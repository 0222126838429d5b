/*
 * View model for the popups debug screen. The enable toggle reads and writes allowDebugStudyPopups
 * on DebugSettings, so the value lasts as long as that settings object does. Every other method
 * forwards to the shared actions.
 */
package com.dalrivan.speakly.features.debug.viewModel

import com.dalrivan.speakly.libraries.debug.DebugSettings
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel

class DebugPopupsViewModel(
  private val actions: DebugFeatureActions,
  private val debugSettings: DebugSettings
) : BaseUIViewModel() {

  fun setPopupEnabled(isEnabled: Boolean) {
    debugSettings.allowDebugStudyPopups = isEnabled
  }

  fun isPopupEnabled(): Boolean = debugSettings.allowDebugStudyPopups

  fun openPopups() {
    actions.openPopups()
  }

  fun openAnimations() {
    actions.openAnimations()
  }

  override fun onEnter() {
    super.onEnter()
    actions.onEnter()
  }

  fun resetPopups() {
    actions.resetPopups()
  }

  fun showPurchasePopup() {
    actions.showPurchasePopup()
  }

  fun showPremiumBlocker() {
    actions.showPremiumBlocker()
  }
}
