/*
 * Runs queued timed actions one at a time on a 20 ms Handler tick, bound to an activity's
 * lifecycle. enqueue appends an item, plus an action-less pause item when pauseMillis is positive,
 * and starts ticking only when the queue was empty. processQueue calls startAction on an item's
 * first tick and calls endAction once its elapsed time reaches its duration, then drops the item.
 * Pausing cancels pending ticks, resuming restarts them, and destroy resets and detaches the
 * observer.
 */
package com.dalrivan.speakly.libraries.inAppMessages

import android.os.Handler
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class InAppMessages(activity: FragmentActivity?) {
    var activity: FragmentActivity? = activity

    /**
     * Requires a non-null activity, since the !! throws at construction otherwise.
     */
    val rootView: ViewGroup = activity!!.findViewById(android.R.id.content)

    private val lifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            reset()
            // Detaches before clearing the activity field, because the lifecycle is reached
            // through it.
            this@InAppMessages.activity!!.lifecycle.removeObserver(this)
            this@InAppMessages.activity = null
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            pauseQueue()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            // Only a queue paused by ON_PAUSE restarts, and an empty queue just resets to IDLE on
            // that tick.
            if (state == State.PAUSED) {
                state = State.RESUMED
                scheduleProcessing()
            }
        }
    }

    init {
        this.activity!!.lifecycle.addObserver(lifecycleObserver)
    }

    private val queue = mutableListOf<QueueItem>()
    private val handler = Handler()
    private val delayMillis = 20L
    private var state = State.IDLE

    private fun pauseQueue() {
        state = State.PAUSED
        // A null token removes every pending tick posted on this handler.
        handler.removeCallbacksAndMessages(null)
    }

    private fun scheduleProcessing() {
        handler.postDelayed({ processQueue() }, delayMillis)
    }

    // Advances the head item by one tick; starts it on its first tick and drops it once its duration has passed.
    private fun processQueue() {
        val item = queue.getOrNull(0)
        if (item == null) {
            reset()
            return
        }

        // Elapsed time of zero marks the first tick, so startAction runs once per item.
        if (item.elapsedMillis == 0L) {
            item.startAction(item)
        }

        item.elapsedMillis += delayMillis

        // Example: a duration of 50 ends on the third tick (20, 40, 60), about 60 ms after start.
        if (item.elapsedMillis >= item.durationMillis) {
            item.endAction(item)
            queue.removeAt(0)
        }

        if (queue.isNotEmpty()) {
            scheduleProcessing()
        }
    }

    private fun reset() {
        state = State.IDLE
        handler.removeCallbacksAndMessages(null)
    }

    fun enqueue(
        durationMillis: Long,
        pauseMillis: Long,
        startAction: QueueItem.() -> Unit,
        endAction: QueueItem.() -> Unit
    ) {
        val item = QueueItem(durationMillis, startAction = startAction, endAction = endAction)
        queue.add(item)
        // Only the first item added to an empty queue starts ticking, while later items join the
        // running loop.
        val needsProcessing = queue.size == 1

        // A pause is queued as an item without actions.
        if (pauseMillis > 0) {
            queue.add(QueueItem(durationMillis = pauseMillis))
        }

        if (needsProcessing && state != State.PAUSED) scheduleProcessing()
    }

    class QueueItem(
        val durationMillis: Long,
        var elapsedMillis: Long = 0,
        val startAction: QueueItem.() -> Unit = {},
        val endAction: QueueItem.() -> Unit = {},
    ) {
        fun resetElapsed() {
            // Setting elapsed to the duration makes the next tick end this item and call
            // endAction, and it skips startAction if the item has not yet started.
            elapsedMillis = durationMillis
        }
    }

    private enum class State { IDLE, PAUSED, RESUMED }
}
