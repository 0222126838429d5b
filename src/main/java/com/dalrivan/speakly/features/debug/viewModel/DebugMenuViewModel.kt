/*
 * View model for the root debug menu. Each open or clear method forwards directly to the matching
 * DebugFeatureActions call, and onEnter runs the base logic before notifying the actions.
 */
package com.dalrivan.speakly.features.debug.viewModel

import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel

class DebugMenuViewModel(
  private val actions: DebugFeatureActions
) : BaseUIViewModel() {

  fun openAlarms() {
    actions.openAlarms()
  }

  fun openFeatureFlags() {
    actions.openFeatureFlags()
  }

  fun openStudyCards() {
    actions.openStudyCards()
  }

  fun openStudyText() {
    actions.openStudyText()
  }

  fun openPayments() {
    actions.openPayments()
  }

  fun openPopups() {
    actions.openPopups()
  }

  override fun onEnter() {
    super.onEnter()
    actions.onEnter()
  }

  fun openContinueOptions() {
    actions.openContinueOptions()
  }

  fun openContinueFooter() {
    actions.openContinueFooter()
  }

  fun openVrPlayground() {
    actions.openVrPlayground()
  }

  fun clearDebugData() {
    actions.clearDebugData()
  }
}
