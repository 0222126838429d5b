package com.synevik.library.utils.recycler_view

import androidx.recyclerview.widget.RecyclerView

interface HolderPrefetcher {

    /**
     * Sets the range of positions to build holders for ahead of time; the factory may suspend.
     */
    fun setPrefetchBound(
        firstVisible: Int,
        lastVisible: Int,
        holderFactory: suspend (viewType: Int, id: Long) -> RecyclerView.ViewHolder
    )
}
