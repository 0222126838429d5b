package com.dalrivan.speakly.features.debug.viewModel

import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel

class DebugPaymentsViewModel(
  private val actions: DebugFeatureActions
) : BaseUIViewModel() {

  override fun onEnter() {
    super.onEnter()
    // The feature actions are told after the base class has handled the enter.
    actions.onEnter()
  }
}
