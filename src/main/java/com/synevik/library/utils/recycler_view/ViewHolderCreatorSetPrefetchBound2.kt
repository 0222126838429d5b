/*
 * Builds a ViewHolderWrapper from a view type, a create function and a Byte maxCount widened to
 * Int, then passes it to the creator's pendingWrappers.send.
 */
package com.synevik.library.utils.recycler_view

// Hands a prefetch request over to the creator's channel.
@JvmSynthetic
internal suspend fun ViewHolderCreator.sendPrefetchWrapper(
        viewType: Int,
        maxCount: Byte,
        createFunction: CreateViewHolderFunctionDelegate
) {
    pendingWrappers.send(
            ViewHolderCreator.ViewHolderWrapper(
                    viewType = viewType,
                    maxCount = maxCount.toInt(),
                    createFunction
            )
    )
}
