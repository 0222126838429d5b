/*
 * Runs callbacks through a Handler, either as a queue of delayed actions run one after another or
 * as one repeating action, optionally tied to a LifecycleOwner. The companion builders create an
 * instance, register an observer when an owner is given, mark it RESUMED and post the first step.
 * Each step posts the next only after it has run. Pause drops pending posts and resume posts the
 * current step again. cancel clears everything and detaches from the owner.
 */
package com.dalrivan.speakly.libraries.androidUtils

import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class Actions private constructor() {

    /**
     * UNDEFINED holds only before a start call; CANCELLED is checked before every post, so nothing
     * is posted after cancel.
     */
    private enum class State { UNDEFINED, PAUSED, RESUMED, CANCELLED }

    /**
     * Each entry pairs a delay in ms, counted from when the previous entry ran, with its action.
     */
    private val actions = ArrayList<Pair<Long, () -> Unit>>()
    private val recurring = Recurring()
    private var state = State.UNDEFINED

    private var owner: LifecycleOwner? = null
    private var lifecycleObserver: LifecycleObserver? = null

    /**
     * The no-arg constructor binds to the calling thread's Looper; being per instance,
     * removeCallbacksAndMessages(null) clears only this instance's posts.
     */
    private val handler = Handler()

    // Queue related params
    private var index = 0

    // Recurring params
    private var interval: Long = 0L
    private lateinit var recurringAction: (Recurring) -> Unit

    private fun cancel() {
        state = State.CANCELLED
        actions.clear()
        handler.removeCallbacksAndMessages(null)
        // The !! holds because both start methods register an observer whenever they store a
        // non-null owner.
        owner?.lifecycle?.removeObserver(lifecycleObserver!!)
        owner = null
    }

    /**
     * Handle returned to recurring callers and passed into each tick, so the action can pause or
     * cancel itself.
     */
    inner class Recurring {
        fun pause() {
            handler.removeCallbacksAndMessages(null)
            state = State.PAUSED
        }

        fun cancel() {
            this@Actions.cancel()
        }
    }

    inner class Queue {
        fun cancel(): Unit {
            this@Actions.cancel()
        }
    }

    // For Queue
    inner class QueuedActionsLifecycleObserver : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            cancel()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            handler.removeCallbacksAndMessages(null)
            state = State.PAUSED
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            if (state == State.PAUSED) {
                state = State.RESUMED
                // The pending post was dropped on pause, so the current index is reposted with
                // its full delay.
                runNextAction()
            }
        }
    }

    // For Recurring
    inner class RecurringActionLifecycleObserver : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            cancel()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            handler.removeCallbacksAndMessages(null)
            state = State.PAUSED
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            // The restarted tick waits a full interval, not the time left when paused.
            if (state == State.PAUSED) {
                state = State.RESUMED
                scheduleRecurring(interval)
            }
        }
    }

    /**
     * Example: interval 1000 and delay 0 run the action at once, then 1000 ms after each run
     * finishes.
     */
    private fun startRecurringInternal(
        interval: Long,
        delay: Long,
        owner: LifecycleOwner?,
        action: (Recurring) -> Unit
    ): Recurring {
        if (owner != null) {
            lifecycleObserver = RecurringActionLifecycleObserver()
            owner.lifecycle.addObserver(lifecycleObserver!!)
        }
        this.owner = owner
        this.interval = interval
        this.recurringAction = action
        this.state = State.RESUMED
        scheduleRecurring(delay)
        return recurring
    }

    private fun scheduleRecurring(interval: Long) {
        if (state == State.CANCELLED) return
        handler.postDelayed(::runRecurringTick, interval)
    }

    private fun runRecurringTick() {
        // With an owner that is not resumed, the tick is dropped and not rescheduled; the
        // observer's ON_RESUME restarts it.
        if (owner == null || isOwnerResumed(owner)) {
            recurringAction(recurring)
            scheduleRecurring(interval)
        }
    }

    private fun runNextAction() {
        if (state == State.CANCELLED) return
        if (index == actions.size) cancel()
        else {
            val (delay, action) = actions[index]
            // Delays chain: entries with 100 and 200 fire about 100 and 300 ms after start.
            handler.postDelayed({ runQueuedAction(action) }, delay)
        }
    }

    private fun runQueuedAction(action: () -> Unit) {
        if (owner == null || isOwnerResumed(owner)) {
            action()
            // index advances only after the action runs, so an entry skipped while the owner is
            // not resumed is reposted on resume.
            index++
            runNextAction()
        }
    }

    /**
     * Taking the owner as a parameter lets Kotlin smart-cast it after the null check, which the
     * mutable property does not allow.
     */
    private fun isOwnerResumed(owner: LifecycleOwner?) =
        owner != null && owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    companion object {

        // Builders

        fun create(
            delay: Long = 0L,
            action: () -> Unit
        ): Actions {
            // Returns an unstarted instance; chain addAction, then call startQueue.
            return Actions().addAction(delay, action)
        }

        /**
         * Represents a queue of actions.
         * - If [delay] specified, action will be run after [delay] ms.
         * - If [owner] specified, it will pause when it's [Lifecycle.State.STARTED] or less and resume when it [Lifecycle.State.RESUMED] or more
         * */
        fun queue(
            delay: Long,
            owner: LifecycleOwner? = null,
            action: () -> Unit
        ): Queue {
            return create(delay, action).startQueue(owner)
        }

        /**
         * Represents recurring action.
         * - Once action starts, it will run with [interval] interval.
         * - [delay] is the delay before first action
         * - If [owner] specified, it will pause when it's [Lifecycle.State.STARTED] or less and resume when it [Lifecycle.State.RESUMED] or more
         * */
        fun recurring(
            interval: Long,
            delay: Long,
            owner: LifecycleOwner?,
            action: (Recurring) -> Unit
        ): Recurring {
            return Actions().startRecurringInternal(interval, delay, owner, action)
        }
    }

    // Queue related functions

    fun startQueue(owner: LifecycleOwner?): Queue {
        if (owner != null) {
            lifecycleObserver = QueuedActionsLifecycleObserver()
            owner.lifecycle.addObserver(lifecycleObserver!!)
        }
        this.owner = owner
        this.index = 0
        this.state = State.RESUMED
        runNextAction()
        return Queue()
    }

    fun addAction(delay: Long, action: () -> Unit): Actions {
        this.actions.add(Pair(delay, action))
        return this
    }
}
