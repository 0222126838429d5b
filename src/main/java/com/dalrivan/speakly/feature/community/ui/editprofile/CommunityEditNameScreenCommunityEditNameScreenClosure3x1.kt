package com.dalrivan.speakly.feature.community.ui.editprofile

import kotlinx.coroutines.CoroutineScope

/**
 * Lambda that collects name events and calls a callback.
 */
internal class CommunityEditNameScreenCommunityEditNameScreenClosure3x1(
  private val viewModel: CommunityEditProfileViewModel,
  private val callback: () -> Unit
) : suspend (CoroutineScope) -> Unit {
  /**
   * Never returns normally while the events flow stays open, so it runs until its scope is
   * cancelled.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    // The save event is taken once, so an editor reopened later does not close on its replay.
    viewModel.nameEvents.collect(CallbackCollector { viewModel._nameEvents.resetReplayCache(); callback() })
  }
}
