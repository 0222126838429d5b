/*
 * Adds helpers to RecyclerView and PagerSnapHelper for item decorations, snapping, touch handling,
 * scroll tracking and smooth scrolling. The central piece is addScrollListener, which attaches an
 * anonymous scroll listener plus an adapter observer and returns both inside an RVScrollListener.
 * bindScrollListener later takes that RVScrollListener to remove the listener and unregister the
 * observer. Both functions use adapter!!, so an adapter must be set whenever either runs. Most
 * setup functions return the receiver so that calls can be chained.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.graphics.drawable.GradientDrawable
import android.util.DisplayMetrics
import android.view.MotionEvent
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dalrivan.speakly.libraries.speaklyView.utils.HorizontalOffsetsDecorator
import com.dalrivan.speakly.libraries.speaklyView.view.recyclerHelpers.SlowLinearSmoothScroller

fun RecyclerView.addHorizontalOffsets(startOffset: Int, endOffset: Int) {
  addItemDecoration(HorizontalOffsetsDecorator(startOffset, endOffset))
}

/**
 * Reports whether the list is at its start, middle or end, the summed dx and dy since
 * registration, and whether it is idle or being dragged. It reports on every scroll step and again
 * when scrolling settles. Throws if no adapter is set yet, because the data observer is registered
 * on that adapter.
 */
fun RecyclerView.addScrollListener(callback: (Boolean, Boolean, Boolean, Int, Int, Boolean, Boolean) -> Unit): RVScrollListener {
  if (adapter == null) throw RuntimeException("Adapter needs to be set first")
  val recyclerView = this
  val scrollListener = object : RecyclerView.OnScrollListener() {
    // The totals only grow by each onScrolled delta and are never reset; for example, dy of 30 and
    // then -10 leaves totalDy at 20.
    private var totalDy = 0
    private var totalDx = 0
    private fun notifyCallback() {
      val canScrollUp = recyclerView.canScrollVertically(-1)
      val startReached = !canScrollUp
      val canScrollDown = recyclerView.canScrollVertically(1)
      val endReached = !canScrollDown
      // When the content fits without scrolling, both ends are reported as reached and middle is
      // false.
      val middle = canScrollUp && canScrollDown
      val scrollStopped = recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE
      val scrollDragging = recyclerView.scrollState == RecyclerView.SCROLL_STATE_DRAGGING
      callback(startReached, middle, endReached, totalDy, totalDx, scrollStopped, scrollDragging)
    }

    override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
      // Only the change to idle notifies here, so the callback gets scrollStopped as true once a
      // drag or fling ends.
      if (newState == RecyclerView.SCROLL_STATE_IDLE) notifyCallback()
    }

    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
      totalDy += dy
      totalDx += dx
      notifyCallback()
    }

    fun refresh() {
      notifyCallback()
    }
  }
  addOnScrollListener(scrollListener)
  // re-evaluate the scroll state after items are inserted or removed
  val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
      // Posted rather than called directly, so the edge check runs in a later message on the
      // view's thread instead of during the adapter notification.
      recyclerView.post { scrollListener.refresh() }
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
      recyclerView.post { scrollListener.refresh() }
    }
  }
  adapter!!.registerAdapterDataObserver(adapterDataObserver)
  return RVScrollListener(scrollListener, adapterDataObserver)
}

fun RecyclerView.addDivider(color: Int, orientation: Int = DividerItemDecoration.VERTICAL): RecyclerView {
  val divider = DividerItemDecoration(this.context, orientation).apply {
    // A plain colour has no size of its own, so the line is given one of 1dp.
    val size = 1.dpToPx()
    setDrawable(GradientDrawable().apply { setColor(color); setSize(size, size) })
  }
  addItemDecoration(divider)
  return this
}

fun RecyclerView.enablePagerSnap(): RecyclerView {
  PagerSnapHelper().attachToRecyclerView(this)
  return this
}

fun RecyclerView.disableChangeAnimations(): RecyclerView {
  (itemAnimator as? SimpleItemAnimator)?.setSupportsChangeAnimations(false)
  return this
}

fun RecyclerView.canScrollLeft() = this.canScrollHorizontally(-1)
fun RecyclerView.canScrollRight() = this.canScrollHorizontally(1)

/**
 * Returns the adapter position of the view the helper would snap to, or null when it finds no snap
 * view.
 */
fun PagerSnapHelper.findSnapPosition(rv: RecyclerView): Int? {
  val view = findSnapView(rv.layoutManager) ?: return null
  return rv.layoutManager!!.getPosition(view)
}

/**
 * Sets the layout manager before the adapter; the default layout manager is a vertical
 * LinearLayoutManager.
 */
fun RecyclerView.setLayoutAndAdapter(
    adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)
) = apply {
    this.layoutManager = layoutManager
    this.adapter = adapter
}

fun RecyclerView.setupHorizontalLinear(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) = apply {
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    this.adapter = adapter
}

/**
 * Lets the list keep horizontal drags from its parent while it can still scroll in that direction,
 * and hands them back at an edge. It never intercepts or consumes events itself, because it always
 * returns false.
 */
fun RecyclerView.addEdgeTouchListener() {
  addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {

    private var startX: Float = 0f

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
      when (e.action) {
        MotionEvent.ACTION_DOWN -> {
          // The down position is the reference point for the direction of every later move in the
          // same gesture.
          startX = e.x
        }
        MotionEvent.ACTION_UP -> {
          startX = 0f
        }
        MotionEvent.ACTION_MOVE -> {
          // keep the parent from intercepting while the list can still scroll in the drag direction
          val movingLeft = e.x < startX
          // A move with no horizontal change counts as moving right.
          val movingRight = !movingLeft
          val leftEnd = movingLeft && rv.canScrollRight()
          val rightEnd = movingRight && rv.canScrollLeft()
          val atEdge = leftEnd || rightEnd
          rv.parent.requestDisallowInterceptTouchEvent(atEdge)
        }
      }
      return false
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) { /* ignore */ }
  })
}

/**
 * Undoes addScrollListener by removing its scroll listener and unregistering its observer. The
 * adapter must be the same non-null one that was set when addScrollListener ran.
 */
fun RecyclerView.bindScrollListener(
  listener: RVScrollListener
) {
  removeOnScrollListener(listener.scrollListener)
  adapter!!.unregisterAdapterDataObserver(listener.dataObserver)
}

/**
 * Nudges the list by one item with a slow scroller, based on where the position sits on screen.
 * The last partly visible item scrolls to the next one, the first partly visible or last fully
 * visible item scrolls to itself, and the first fully visible item scrolls to the previous one.
 * When a position matches several cases, the earliest branch wins. Any other position, or a layout
 * manager that is not linear, does nothing.
 */
fun RecyclerView.slowScrollToPosition(position: Int) {
  val layoutManager = this.layoutManager
  if (layoutManager is LinearLayoutManager) {
    val firstVisible = layoutManager.findFirstVisibleItemPosition()
    val firstFullyVisible = layoutManager.findFirstCompletelyVisibleItemPosition()
    val lastFullyVisible = layoutManager.findLastCompletelyVisibleItemPosition()
    val lastVisible = layoutManager.findLastVisibleItemPosition()
    val scroller = SlowLinearSmoothScroller(this.context)
    when (position) {
      lastVisible -> {
        scroller.targetPosition = position + 1
        layoutManager.startSmoothScroll(scroller)

      }
      firstVisible, lastFullyVisible -> {
        scroller.targetPosition = position
        layoutManager.startSmoothScroll(scroller)
      }

      firstFullyVisible -> {
        scroller.targetPosition = position - 1
        layoutManager.startSmoothScroll(scroller)

      }
    }
  }
}

/**
 * The speed sets milliseconds per pixel as speed divided by the screen density in dpi, so larger
 * values scroll more slowly. For example, speed 100 at 400 dpi gives 0.25 ms per pixel. Throws if
 * no layout manager is set.
 */
fun RecyclerView.smoothScrollToPosition(position: Int, speed: Float) {
  val linearSmoothScroller = lazy {
    object : LinearSmoothScroller(this.context) {
      override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return speed / displayMetrics.densityDpi
      }
    }
  }
  linearSmoothScroller.getScroller().targetPosition = position
  layoutManager!!.startSmoothScroll(linearSmoothScroller.getScroller())
}

/**
 * Reading value creates the scroller on first access and returns that same instance on every later
 * access.
 */
private fun Lazy<LinearSmoothScroller>.getScroller() = this.value
