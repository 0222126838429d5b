/*
 * Drains pendingWrappers and raises the requested bound for a view type only when a wrapper
 * carries a larger maxCount; equal or smaller bounds are dropped. If fewer holders exist than the
 * new bound, it queues a single creation request, and createItem chains the remaining builds.
 */
package com.synevik.library.utils.recycler_view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

internal class ViewHolderCreatorPrepareClosure2(
    private val creator: ViewHolderCreator
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        creator.pendingWrappers.consumeEach {
            val createFunction = it.createFunction
            val viewType = it.viewType
            val maxCount = it.maxCount
            val requestedCounts = creator.requestedCounts
            val requestedCount = requestedCounts.get(viewType)
            if (requestedCount < maxCount) {
                requestedCounts.put(viewType, maxCount.toInt())
                val createdCount = creator.createdCounts.get(viewType)
                if (createdCount < maxCount) {
                    // The send is launched separately so this loop keeps draining even while
                    // creationRequests is full.
                    creator.factory.launch {
                        creator.enqueueItemCreation(createFunction, viewType)
                    }
                }
            }
        }
    }
}
