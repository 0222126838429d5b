/*
 * Watches adapter changes and records each notification in two ways. It writes a debug log line
 * through Timber when Logger.isEnabled is set, and it always adds a Sentry breadcrumb, whatever
 * that flag says. Each override builds one text naming the callback and its arguments. That text
 * is used for both outputs, prefixed by the result of describeSource() with a different separator
 * in each. Nothing here changes the adapter or its data.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import androidx.recyclerview.widget.RecyclerView
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

class RecyclerViewExtensionsLogAdapterChangesClosure : RecyclerView.AdapterDataObserver() {
  override fun onChanged() {
    val textToLog = "RecyclerView.Adapter: onChanged"
    if (Logger.isEnabled) Timber.d("${describeSource()}: $textToLog")
    // The breadcrumb is added even when local logging is off, so crash reports still carry the
    // order of adapter changes.
    val breadcrumb = Breadcrumb()
    breadcrumb.setMessage("${describeSource()} -- $textToLog")
    Sentry.addBreadcrumb(breadcrumb)
  }

  override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
    // Arguments appear in call order; for example, a change of 3 items from position 5 logs
    // "onItemRangeChanged: 5, 3".
    val textToLog = "RecyclerView.Adapter: onItemRangeChanged: $positionStart, $itemCount"
    if (Logger.isEnabled) Timber.d("${describeSource()}: $textToLog")
    val breadcrumb = Breadcrumb()
    breadcrumb.setMessage("${describeSource()} -- $textToLog")
    Sentry.addBreadcrumb(breadcrumb)
  }

  override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
    val textToLog = "RecyclerView.Adapter: onItemRangeInserted: $positionStart, $itemCount"
    if (Logger.isEnabled) Timber.d("${describeSource()}: $textToLog")
    val breadcrumb = Breadcrumb()
    breadcrumb.setMessage("${describeSource()} -- $textToLog")
    Sentry.addBreadcrumb(breadcrumb)
  }

  override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
    val textToLog = "RecyclerView.Adapter: onItemRangeRemoved: $positionStart, $itemCount"
    if (Logger.isEnabled) Timber.d("${describeSource()}: $textToLog")
    val breadcrumb = Breadcrumb()
    breadcrumb.setMessage("${describeSource()} -- $textToLog")
    Sentry.addBreadcrumb(breadcrumb)
  }

  override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
    // Moves log three numbers: the source position, the target position and the item count.
    val textToLog = "RecyclerView.Adapter: onItemRangeMoved: $fromPosition, $toPosition, $itemCount"
    if (Logger.isEnabled) Timber.d("${describeSource()}: $textToLog")
    val breadcrumb = Breadcrumb()
    breadcrumb.setMessage("${describeSource()} -- $textToLog")
    Sentry.addBreadcrumb(breadcrumb)
  }

}
