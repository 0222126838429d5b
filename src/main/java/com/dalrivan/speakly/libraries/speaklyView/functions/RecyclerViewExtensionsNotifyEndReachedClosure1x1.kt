/*
 * Supplies a do-nothing value of the seven-parameter callback type that addScrollListener accepts.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

// Scroll callback that ignores every update.
internal object RecyclerViewExtensionsNotifyEndReachedClosure1x1 : (Boolean, Boolean, Boolean, Int, Int, Boolean, Boolean) -> Unit {
  /**
   * The parameters follow the same order in which addScrollListener passes its values.
   */
  override fun invoke(
      startReached: Boolean,
      middle: Boolean,
      endReached: Boolean,
      totalDy: Int,
      totalDx: Int,
      scrollJustStopped: Boolean,
      scrollDragging: Boolean
  ) {}
}
