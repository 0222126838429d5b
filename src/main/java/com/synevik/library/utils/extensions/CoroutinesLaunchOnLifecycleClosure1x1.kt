package com.synevik.library.utils.extensions

import kotlinx.coroutines.CoroutineScope

/**
 * A suspending function of a CoroutineScope; every invocation throws NullPointerException without
 * touching the scope.
 */
class CoroutinesLaunchOnLifecycleClosure1x1 : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        throw NullPointerException()
    }
}
