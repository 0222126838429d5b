/*
 * Drains creationRequests one at a time and builds each requested holder through createItem. The
 * loop waits for each build to finish, so holders are made one after another.
 */
package com.synevik.library.utils.recycler_view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consumeEach

internal class ViewHolderCreatorPrepareClosure3(
    private val creator: ViewHolderCreator
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        creator.creationRequests.consumeEach {
            val createFunction = it.createFunction
            val viewType = it.viewType
            creator.createItem(createFunction, viewType)
        }
    }
}
