/*
 * Sends the type of a holder built outside the creator to viewTypes, where the counting loop
 * started by prepare receives it.
 */
package com.synevik.library.utils.recycler_view

import kotlinx.coroutines.CoroutineScope

internal class ViewHolderCreatorItemCreatedOutsideClosure(
    private val creator: ViewHolderCreator,
    private val viewType: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        creator.viewTypes.send(ViewType(viewType))
    }
}
