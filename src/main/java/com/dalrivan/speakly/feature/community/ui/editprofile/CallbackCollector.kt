package com.dalrivan.speakly.feature.community.ui.editprofile

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that calls a callback for each emitted value.
 */
internal class CallbackCollector(
  private val callback: () -> Unit
) : FlowCollector<Unit> {
  /**
   * The emitted Unit carries no data; each event only triggers the callback.
   */
  override suspend fun emit(value: Unit) {
    callback()
  }
}
