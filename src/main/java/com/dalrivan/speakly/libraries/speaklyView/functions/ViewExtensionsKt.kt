/*
 * Chainable View helpers for state, visibility, listeners, margins, padding, size, translation and
 * on-screen placement. Many wrap one property write in apply so the receiver comes back for
 * chaining, and the boolean setters choose between such pairs. setMargins and setLayoutSize take
 * the current layoutParams as defaults, change only what is passed and reassign the params.
 * setSizeClamped caps the width through maxWidthWithinScreen with defaultDimen. centerOnScreen and
 * applyPress act later, from pre-draw and touch callbacks.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import com.dalrivan.speakly.libraries.speaklyView.R
import kotlin.math.min

/**
 * Evaluated once with this file's functions and shared as setSizeClamped's default cap and as
 * getDefaultDimen's value.
 */
private val defaultDimen = dimen(R.dimen.max_view_width)

fun View.activate() = apply { this.isActivated = true }

fun View.clearBackground() { setBackgroundResource(0) }

fun View.deactivate() = apply { this.isActivated = false }

fun View.deselect() = apply { this.isSelected = false }

fun View.disable() = apply { this.isEnabled = false }

fun View.enable() = apply { this.isEnabled = true }

fun View.select() = apply { this.isSelected = true }

fun View.makeInvisible() = apply { this.visibility = View.INVISIBLE }

fun View.hide() = apply { this.visibility = View.GONE }

fun View.makeOpaque() = apply { this.alpha = 1f }

fun <T : View> T.show() = apply { this.visibility = View.VISIBLE }

/**
 * VISIBLE is left alone; GONE and INVISIBLE both become VISIBLE.
 */
fun View.showIfHidden() = apply {
    if (this.visibility == View.GONE || this.visibility == View.INVISIBLE) {
        this.visibility = View.VISIBLE
    }
}

fun View.setActivatedState(isActivated: Boolean) =
    if (isActivated) activate() else deactivate()

fun View.setAlphaValue(alpha: Float = 0.5f) = apply { this.alpha = alpha }

fun View.setEnabledState(isEnabled: Boolean) =
    if (isEnabled) enable() else disable()

fun View.toggleSelected() =
    if (isSelected) deselect() else select()


fun View.setVisibleState(isVisible: Boolean) =
    if (isVisible) show() else hide()

/**
 * INVISIBLE becomes VISIBLE, and VISIBLE always becomes GONE, never INVISIBLE.
 */
fun View.toggleVisibility() = apply {
    visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
}

/**
 * Works like nullable findViewById()
 */
fun View.findViewOrNull(resId: Int) = findViewById<View?>(resId)

/**
 * Works like findViewById(), but with a non-null return type; throws if the view is missing.
 */
fun View.requireViewById(@IdRes id: Int): View {
    // The !! turns an id missing from this view and its descendants into a NullPointerException.
    return findViewById<View>(id)!!
}

fun View.requireViewByIdChecked(@IdRes viewId: Int): View {
    return findViewById<View>(viewId)!!
}

/**
 * Use for optional views not being necessary
 */
fun View.findOptionalView(resId: Int) = findViewById<View?>(resId)

/**
 * Both overloads return their last argument and ignore the rest.
 */
fun View.pick(v: View): View = v
fun <T> pick(a: Any?, b: T): T = b

fun View.setOnClickAction(onClick: (View) -> Unit) = apply {
    setOnClickListener { onClick(this) }
}

/**
 * An existing click listener is kept, and the receiver is returned either way.
 */
fun View.setOnClickIfAbsent(onClick: (View) -> Unit): View {
    if (!hasOnClickListeners()) setOnClickAction(onClick)
    return this
}

/**
 * The result comes from getLocalVisibleRect, which is true when any part of the receiver is
 * visible; it overwrites the argument's hit rect in rect.
 */
fun View.isPartiallyVisible(view: View) = Rect().let { rect ->
    view.getHitRect(rect)
    getLocalVisibleRect(rect)
}

/**
 * With consume true, the default, the listener reports the long press as handled.
 */
fun View.setOnLongClickAction(
    consume: Boolean = true,
    onLongClick: (View) -> Unit
) = apply {
    setOnLongClickListener {
        onLongClick(this)
        consume
    }
}

/**
 * Defaults are the current margins, so setMargins(top = 8) keeps the other three. Without
 * MarginLayoutParams nothing changes and the result is null; otherwise reassigning the params
 * makes the view lay out again.
 */
fun View.setMargins(
    start: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0,
    end: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0,
    top: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    bottom: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
) = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
    marginStart = start
    marginEnd = end
    topMargin = top
    bottomMargin = bottom
}?.let {
    layoutParams = it
}

/**
 * Width = min(screen width - both margins, maxViewWidth), and the height stays lp's; e.g. screen
 * 1080, margins 16 and 16, max 600 give min(1048, 600) = 600.
 */
fun View.setSizeClamped(
    lp: ViewGroup.LayoutParams = layoutParams,
    directHorizontalMargin: Int = 0,
    clampMargin: Int = 0,
    maxViewWidth: Int = defaultDimen
) = setLayoutSize(
    lp,
    maxWidthWithinScreen(
        directHorizontalMargin,
        clampMargin,
        maxViewWidth
    )
)

fun getDefaultDimen() = defaultDimen

/**
 * A long-click listener stays set.
 */
fun View.clearListeners() = apply {
    setOnClickListener(null)
    setOnTouchListener(null)
}

fun View.setPaddingRelative(
    start: Int = paddingStart,
    end: Int = paddingEnd,
    top: Int = paddingTop,
    bottom: Int = paddingBottom
) = apply {
    // Start and end follow the layout direction, so they swap sides in RTL layouts.
    ViewCompat.setPaddingRelative(this, start, top, end, bottom)
}

/**
 * isClickable lets the view take ACTION_DOWN, so move and up events reach this listener.
 * pressedBounds is the view's frame in parent coordinates at the down event and is nulled on
 * release, so onReleased runs at most once per press. Returning false keeps the view's own click
 * handling.
 */
fun View.applyPress(
    onPressed: (View) -> Unit,
    onReleased: (View) -> Unit
): View {
    isClickable = true

    setOnTouchListener(object : View.OnTouchListener {
        private var pressedBounds: Rect? = null

        override fun onTouch(view: View?, event: MotionEvent?): Boolean {
            view ?: return false
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    pressedBounds = Rect(view.left, view.top, view.right, view.bottom)
                    onPressed(view)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (pressedBounds != null) onReleased(view)
                    pressedBounds = null
                }
                MotionEvent.ACTION_MOVE -> {
                    if (pressedBounds != null) {
                        // Adding left and top moves the view-relative touch point into the frame's
                        // coordinates: left 100 and width 200 give 100 to 300, and x 210 maps to
                        // 310, outside.
                        if (!pressedBounds!!.contains(
                                view.left + event.x.toInt(),
                                view.top + event.y.toInt()
                            )
                        ) {
                            // User moved outside bounds
                            pressedBounds = null
                            onReleased(view)
                        }
                    }
                }
            }
            return false
        }
    })
    return this
}

/**
 * Unpassed sizes keep their current values; null layoutParams means no change.
 */
fun View.setLayoutSize(
    layoutParams: ViewGroup.LayoutParams? = this.layoutParams,
    width: Int = layoutParams?.width ?: 0,
    height: Int = layoutParams?.height ?: 0
) = apply {
    layoutParams?.also {
        it.height = height
        it.width = width
        this.layoutParams = it
    }
}

/**
 * A null argument leaves that axis unchanged.
 */
fun View.setTranslations(
    x: Float? = null,
    y: Float? = null,
    z: Float? = null
) = apply {
    x?.also { translationX = it }
    y?.also { translationY = it }
    z?.also { ViewCompat.setTranslationZ(this, it) }
}

fun View.centerOnScreen(
    then: (View) -> Unit = {}
): View {
    // Runs once before the next draw, when width and position are known. The shift is added to
    // translationX: screen 1080, left 100 and width 400 give -100 + 540 - 200 = 240, centring the
    // view at 540.
    OneShotPreDrawListener.add(this) {
        val screenWidth = screenSize().x
        val location = IntArray(2)
        getLocationOnScreen(location)

        // Center
        translationX += -location[0] + screenWidth / 2 - width / 2
        then(this)
    }
    return this
}

fun View.getScreenLocation() = IntArray(2).let {
    getLocationOnScreen(it)
    ScreenLocation(it[0], it[1])
}

/**
 * Exact current width and unbounded height, so measuredHeight then gives the content's height at
 * that width.
 */
fun View.measureWidthExact() = apply {
    measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
}

/**
 * Can be negative when left plus right exceeds the screen width.
 */
@Suppress("LocalVariableName")
fun maxWidthWithinScreen(
    left: Int,
    right: Int,
    maxWidth: Int
): Int {
    val MAX_WIDTH = maxWidth
    val USED_SIDES = left + right
    val screenWidth = screenSize().x
    return min(
        screenWidth - USED_SIDES,
        MAX_WIDTH
    )
}

/** Shows the view and fades it in. */
fun View.fadeInWithDefaults(duration: Long = 500): View = apply {
    // Zero alpha before show keeps the view from appearing at full opacity before the animator,
    // which starts by itself, fades it in.
    alpha = 0f
    show()
    animate().alpha(1f).setDuration(duration)
}

/** findViewById with a non-null return type; throws if the view is missing. */
fun <T : View> View.findView(@IdRes id: Int): T = findViewById<T>(id)!!

/** findViewById with a non-null return type; throws if the view is missing. */
fun <T : View> View.requireView(@IdRes id: Int): T = findViewById<T>(id)!!

/** Fades the view out and hides it. */
fun View.fadeOutWithDefaults(duration: Long = 500, onEnd: () -> Unit = {}): View = fadeOut(duration, onEnd = onEnd)

/** Shows the view and slides it up into place. */
fun View.slideUpWithDefaults(
    duration: Long = 500,
    interpolator: android.animation.TimeInterpolator = android.view.animation.OvershootInterpolator()
) =
    slideUp(duration, interpolator)

/** A required child view. */
fun <T : View> View.findChildView(@IdRes id: Int): T = findView(id)

/** A required child view. */
fun <T : View> View.findRequiredView(@IdRes id: Int): T = findView(id)

/** Scales and fades the view in. */
fun View.appearWithDefaults(duration: Long = 500): View = appear(duration)

/** Sets the given layout size, keeping the other dimension. */
fun View.setLayoutSizeDefaulted(
    width: Int = layoutParams?.width ?: 0,
    height: Int = layoutParams?.height ?: 0
) = setLayoutSize(width = width, height = height)

/** A required child view. */
fun <T : View> View.requireViewWithId(@IdRes id: Int): T = findView(id)

/** A required child view. */
fun <T : View> View.requireChildView(@IdRes id: Int): T = findView(id)
