/*
 * Drains viewTypes while the channel stays open and adds one to createdCounts for each type
 * received, so holders built elsewhere count against the requested bound.
 */
package com.synevik.library.utils.recycler_view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

internal class ViewHolderCreatorPrepareClosure(
    private val creator: ViewHolderCreator
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        creator.viewTypes.consumeEach {
            val viewType = it.viewType
            val createdCounts = creator.createdCounts
            createdCounts.put(viewType, createdCounts.get(viewType) + 1)
        }
    }
}
