package com.dalrivan.speakly.libraries.androidUtils

import androidx.lifecycle.LifecycleOwner

/**
 * Represents a queue of actions.
 * */
fun queueAction(delay: Long, action: () -> Unit) = Actions.queue(delay = delay, owner = null, action = action)

/**
 * Represents a queue of actions with lifecycle.
 * - If [delay] specified, action will be run after [delay] ms.
 * - If [owner] specified, it will pause when it's [Lifecycle.State.STARTED] or less and resume when it [Lifecycle.State.RESUMED] or more
 * */
fun queueActionWithOwner(
    owner: LifecycleOwner?,
    delay: Long,
    action: () -> Unit
) = Actions.queue(delay = delay, owner = owner, action = action)
