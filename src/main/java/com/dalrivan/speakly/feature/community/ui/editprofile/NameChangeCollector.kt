package com.dalrivan.speakly.feature.community.ui.editprofile

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that handles name changes and clears name error.
 */
internal class NameChangeCollector(
  private val viewModel: CommunityEditProfileViewModel
) : FlowCollector<String> {
  /**
   * Every text change after the first clears the error, whatever the new value, even an
   * unchanged-looking edit.
   */
  override suspend fun emit(value: String) {
    viewModel._nameError.value = null
  }
}
