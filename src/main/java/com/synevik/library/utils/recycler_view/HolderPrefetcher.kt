package com.synevik.library.utils.recycler_view

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

internal interface HolderPrefetcher {

    /**
     * Asks for up to maxForPrefetch holders of viewType to be built ahead of time; the handler may
     * suspend.
     */
    fun setPrefetchBound(
        viewType: Int,
        maxForPrefetch: Int,
        handler: CreateViewHolderFunctionDelegate
    )
}

/** Builds one holder of a view type inside the given parent. */
internal typealias CreateViewHolderFunctionDelegate =
    suspend (parent: FrameLayout, viewType: Int) -> RecyclerView.ViewHolder
