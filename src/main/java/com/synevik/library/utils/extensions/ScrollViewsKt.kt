package com.synevik.library.utils.extensions

import androidx.recyclerview.widget.RecyclerView
import com.synevik.library.utils.views.divider.InsetItemDecoration

/** Adds the list's divider lines, [start] and [end] px in from its sides, where [listener] marks them. */
internal fun RecyclerView.applyListStyle(start: Int, end: Int, color: Int, listener: InsetItemDecoration.Listener) =
    addItemDecoration(InsetItemDecoration(listener, start, end, color))

/** Drops the holders a previous view of the list left in its pool. */
internal fun RecyclerView.resetRecyclerView() = recycledViewPool.clear()
