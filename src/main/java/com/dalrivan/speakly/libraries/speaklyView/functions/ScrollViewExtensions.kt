/*
 * Adds scroll-position reporting to a FrameLayout, plus height and scroll helpers to a ScrollView.
 * Each of these expects the view to have a child at index 0.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.lifecycle.Lifecycle

fun FrameLayout.addScrollObserver(lifecycle: Lifecycle, callback: (Boolean, Boolean, Boolean) -> Unit) {
  val scrollObserver = object : SVScrollListener2(lifecycle, this@addScrollObserver) {
    override fun onScrollPositionChanged() {
      val startReached = this@addScrollObserver.scrollY == 0
      // The end test is exact equality: a child bottom of 2000, a height of 800 and a scrollY of
      // 1200 give 0, while any leftover pixel keeps it false.
      val endReached = this@addScrollObserver.getChildAt(0).bottom -
          (this@addScrollObserver.height + this@addScrollObserver.scrollY) == 0
      val middle = !startReached && !endReached
      callback(startReached, middle, endReached)
    }
  }.apply {
    // Registered first and then activated, so callbacks start at once and stop when the lifecycle
    // is destroyed.
    attach()
    setActive(true)
  }
}

fun ScrollView.getContentHeight(): Int {
  return getChildAt(0).height
}

fun ScrollView.scrollToBottom() {
  // Asks to scroll down by the whole content height, which covers at least the distance left from
  // any offset.
  smoothScrollBy(0, getContentHeight())
}
