/*
 * Stand-in for the FancyShowCaseView library (me.toptas.fancyshowcase, not served by any registry
 * here): only the members the app's tips (FancyTips) call. A tip is its custom view laid over the
 * activity's content; hide() takes it off and tells the dismiss listener and its queue. The focus
 * shape, corner radius, colour and touch settings are kept but draw nothing.
 */
package me.toptas.fancyshowcase

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import me.toptas.fancyshowcase.listener.DismissListener
import me.toptas.fancyshowcase.listener.OnCompleteListener
import me.toptas.fancyshowcase.listener.OnViewInflateListener

enum class FocusShape { CIRCLE, ROUNDED_RECTANGLE }

class FancyShowCaseView private constructor(private val activity: Activity, private val builder: Builder) :
    FrameLayout(activity) {
    internal var onHidden: (() -> Unit)? = null

    fun show() {
        (activity.window.decorView as ViewGroup).addView(this)
        val tip = LayoutInflater.from(activity).inflate(builder.layout, this, true)
        builder.inflateListener?.onViewInflated(tip)
    }

    fun hide() {
        (parent as? ViewGroup)?.removeView(this)
        builder.dismissListener?.onDismiss(null)
        onHidden?.invoke()
    }

    class Builder(private val activity: Activity) {
        internal var layout = 0
        internal var inflateListener: OnViewInflateListener? = null
        internal var dismissListener: DismissListener? = null
        private var focus: View? = null
        private var shape = FocusShape.CIRCLE
        private var radius = 0
        private var color = 0
        private var closeOnTouch = true
        private var fitSystemWindows = false
        private var autoTextPosition = false

        fun focusOn(view: View) = apply { focus = view }
        fun focusShape(focusShape: FocusShape) = apply { shape = focusShape }
        fun roundRectRadius(roundRectRadius: Int) = apply { radius = roundRectRadius }
        fun backgroundColor(backgroundColor: Int) = apply { color = backgroundColor }
        fun closeOnTouch(closeOnTouch: Boolean) = apply { this.closeOnTouch = closeOnTouch }
        fun fitSystemWindows(fitSystemWindows: Boolean) = apply { this.fitSystemWindows = fitSystemWindows }
        fun enableAutoTextPosition() = apply { autoTextPosition = true }
        fun customView(layoutResource: Int, listener: OnViewInflateListener?) = apply {
            layout = layoutResource
            inflateListener = listener
        }
        fun dismissListener(listener: DismissListener?) = apply { dismissListener = listener }
        fun build() = FancyShowCaseView(activity, this)
    }
}

/** Shows its tips one after another; cancel drops the rest. */
class FancyShowCaseQueue {
    private val views = ArrayDeque<FancyShowCaseView>()
    private var current: FancyShowCaseView? = null
    var completeListener: OnCompleteListener? = null

    fun add(showCaseView: FancyShowCaseView) = apply { views.addLast(showCaseView) }

    fun show() {
        if (current != null) return
        val next = views.removeFirstOrNull()
        current = next
        if (next == null) {
            completeListener?.onComplete()
            return
        }
        next.onHidden = { current = null; show() }
        next.show()
    }

    fun cancel(hideCurrent: Boolean) {
        views.clear()
        if (hideCurrent) current?.let { it.onHidden = null; it.hide() }
        current = null
    }
}
