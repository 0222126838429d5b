/*
 * Asks a subclass to load more items as a RecyclerView scrolls near the end of its list.
 * onScrolled reads the item count and the last visible position from linear, grid or staggered
 * layout managers. It calls loadMore with an increasing page number when the last visible position
 * plus a threshold passes the item count, no load is pending and the device reports an active
 * network. The loading flag stays set until the item count changes, so a load counts as finished
 * only when the adapter's count grows or shrinks. A drop in count resets paging to page 0.
 */
package com.synevik.library.utils.list

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class EndlessRecyclerViewScrollListener : RecyclerView.OnScrollListener() {
    /**
     * Counted in rows; scaled by the span count below, so a 3-column grid uses a threshold of 15
     * items.
     */
    private var visibleThreshold = 5
    private var currentPage = 0
    private var previousTotalItemCount = 0
    /**
     * Starts true, so nothing loads until the first nonzero item count has been recorded.
     */
    private var loading = true

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = view.layoutManager ?: return

        var gridSpanCount = 1
        if (layoutManager is GridLayoutManager) gridSpanCount *= layoutManager.spanCount
        if (layoutManager is StaggeredGridLayoutManager) gridSpanCount *= layoutManager.spanCount

        val threshold = visibleThreshold * gridSpanCount
        val totalItemCount = layoutManager.itemCount
        var lastVisibleItemPosition = 0

        when (layoutManager) {
            is StaggeredGridLayoutManager -> {
                val list = layoutManager.findLastVisibleItemPositions(null)
                // A staggered grid reports one position per span; the largest is used, and an
                // empty result gives 0.
                lastVisibleItemPosition = list.maxOrNull() ?: 0
            }

            is GridLayoutManager -> {
                lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            }

            is LinearLayoutManager -> {
                lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            }
        }

        var totalItems = totalItemCount

        // Resets when the count falls more than one below the previous count; for example,
        // previous 20 and total 18 resets, while total 19 does not.
        if (totalItems < previousTotalItemCount - 1) {
            currentPage = 0
            previousTotalItemCount = totalItems
            if (totalItems == 0) {
                loading = true
            }
        }

        // Loading ends only when the count grows past previous or shrinks, e.g.
        // previous 20 needs more than 20 items.
        if (loading) {
            if (totalItemCount > previousTotalItemCount
                || totalItemCount < previousTotalItemCount
            ) {
                loading = false
                previousTotalItemCount = totalItemCount
            }
        }

        // For example, last visible 16 plus threshold 5 is 21, which is over a total of 20, so a
        // load starts.
        if (!loading && lastVisibleItemPosition + threshold > totalItemCount) {
            val connectivityManager =
                view.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
            val isConnected = activeNetwork?.isConnectedOrConnecting == true
            // Without a network nothing loads and loading stays false, so the next scroll tries
            // again.
            if (isConnected) {
                // The page is pre-incremented, so the first load requests page 1.
                loadMore(++currentPage, view)
                loading = true
            }
        }
    }

    abstract fun loadMore(page: Int, view: RecyclerView)
}
