/*
 * Snaps a scrolling list so that the chosen item's start edge lines up with the list's start
 * padding, instead of its center. findSnapView picks the target, using findCenterView for a
 * LinearLayoutManager, and calculateDistanceToFinalSnap turns that target into the x and y scroll
 * still needed. The two OrientationHelper fields are built lazily on first use and reused
 * afterwards.
 */
package com.dalrivan.speakly.libraries.miniFeatures.ls_le_listing

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

internal class StartSnapHelper: LinearSnapHelper() {

    private var verticalHelper: OrientationHelper? = null
    private var horizontalHelper: OrientationHelper? = null

    private fun getHorizontalHelper(manager: RecyclerView.LayoutManager): OrientationHelper {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(manager)
        }
        return horizontalHelper!!
    }

    private fun getVerticalHelper(manager: RecyclerView.LayoutManager): OrientationHelper {
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(manager)
        }
        return verticalHelper!!
    }

    private fun distanceToStart(targetView: View, helper: OrientationHelper): Int {
        // Positive when the view begins after the start padding: a decorated start of 150 with
        // padding 16 gives 134, the distance still to scroll forward.
        return helper.getDecoratedStart(targetView) - helper.startAfterPadding
    }

    // Picks the first visible child if at least half of it is shown, otherwise the
    // following one; nothing once the last position has been reached.
    private fun findCenterView(
        manager: RecyclerView.LayoutManager,
        helper: OrientationHelper
    ): View? {
        return if (manager is LinearLayoutManager) {
            val firstVisibleItemPos = manager.findFirstVisibleItemPosition()
            val isLastItem: Boolean =
                manager.findLastCompletelyVisibleItemPosition() == manager.itemCount - 1
            // With the last item fully visible no view is returned, so the list is not pulled back
            // from its end.
            if (firstVisibleItemPos == RecyclerView.NO_POSITION || isLastItem) {
                return null
            }
            val firstChild: View? = manager.findViewByPosition(firstVisibleItemPos)
            // Example: a 200px item whose decorated end is 120 passes, since 120 >= 100, and
            // becomes the target; with an end of 80 the next position is used instead.
            return if (helper.getDecoratedEnd(firstChild) >= helper.getDecoratedMeasurement(firstChild) / 2 &&
                helper.getDecoratedEnd(firstChild) > 0
            ) {
                firstChild
            } else {
                if (manager.findLastCompletelyVisibleItemPosition() != manager.itemCount - 1) {
                    manager.findViewByPosition(firstVisibleItemPos + 1)
                } else {
                    null
                }
            }
        } else
            super.findSnapView(manager)
    }

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        // out[0] is the horizontal distance and out[1] the vertical one; an axis the manager
        // cannot scroll stays 0.
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager))
        } else {
            out[0] = 0
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager))
        } else {
            out[1] = 0
        }
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        // The scroll axis decides which helper measures the items; managers other than
        // LinearLayoutManager fall back to the default LinearSnapHelper choice.
        return if (layoutManager is LinearLayoutManager) {
            if (layoutManager.canScrollHorizontally()) {
                findCenterView(layoutManager, getHorizontalHelper(layoutManager))
            } else {
                findCenterView(layoutManager, getVerticalHelper(layoutManager))
            }
        } else
            super.findSnapView(layoutManager)
    }
}
