/*
 * Runs a subclass hook when a FrameLayout's view tree reports scroll changes, gated by an active
 * flag and torn down by a lifecycle. attach registers both the lifecycle observer and the scroll
 * listener. Because active starts false, nothing reaches onScrollPositionChanged until
 * setActive(true) is called. On ON_DESTROY the listener is removed and the view reference is
 * dropped, so attach must not run again afterwards, since it dereferences the now null view.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.widget.FrameLayout
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

abstract class SVScrollListener2(
    private val lifecycle: Lifecycle,
    private var frameLayout: FrameLayout?
) : ViewTreeObserver.OnScrollChangedListener {

  private var active: Boolean = false
  private val lifecycleObserver = LocalLifecycleObserver()

  fun attach() {
    lifecycle.addObserver(lifecycleObserver)
    frameLayout!!.viewTreeObserver.addOnScrollChangedListener(this)
  }

  fun setActive(active: Boolean) {
    this.active = active
  }

  /**
   * Final so that subclasses react only through onScrollPositionChanged and cannot bypass the
   * active check.
   */
  final override fun onScrollChanged() {
    if (active) {
      onScrollPositionChanged()
    }
  }

  /**
   * LocalLifecycleObserver removes the scroll-changed listener
   * and releases the view when the lifecycle is destroyed.
   */
  inner class LocalLifecycleObserver : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
      setActive(false)
      frameLayout!!.viewTreeObserver.removeOnScrollChangedListener(this@SVScrollListener2)
      frameLayout = null
    }
  }

  abstract fun onScrollPositionChanged()
}
