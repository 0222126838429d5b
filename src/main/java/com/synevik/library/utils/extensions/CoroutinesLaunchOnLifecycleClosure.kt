/*
 * Implements a suspending function of a CoroutineScope whose invocation always throws
 * NullPointerException.
 */
package com.synevik.library.utils.extensions

import kotlinx.coroutines.CoroutineScope

class CoroutinesLaunchOnLifecycleClosure : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        throw NullPointerException()
    }
}
