/*
 * A round online indicator drawn as three concentric filled circles: an outer ring, a border ring
 * and the inner online dot. They sit in the largest square centered in the canvas. Its geometry is
 * recomputed from the canvas size on every onDraw, and the colors are copied into the paints there
 * too, so setColors only needs to store them and invalidate. The view starts GONE. setOnline
 * records the state, and updateVisibility then chooses between show and hide, each a 200 ms scale
 * animation. Border color and the two widths can come from XML attributes, and only the default
 * values are saved to instance state.
 */
package com.synevik.library.utils.views.toolbar.avatar_view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.synevik.library.R
import com.synevik.library.utils.extensions.getDimensionPixelSize
import kotlin.math.min

internal class HCOnlineView : View {

    private var size: Int = 0
    private var innerRadius: Int = 0
    private var offsetX: Int = 0
    private var offsetY: Int = 0

    private var bounds: Rect? = null

    private var online: Boolean = false

    private var outerColor: Int = Color.parseColor("#ffffff")
    private var borderColor: Int = Color.parseColor("#ffffff")
    private var onlineColor: Int = Color.parseColor("#5ad782")

    private val outerPaint: Paint = Paint()
    private val borderPaint: Paint = Paint()
    private val onlinePaint: Paint = Paint()

    /**
     * Used only as the fallback for the borderColor attribute.
     */
    private var defaultBorderColor: Int = ContextCompat.getColor(context, R.color.hc_online_view_border)
    private var defaultOnlineColor: Int = Color.parseColor("#5ad782")

    /**
     * The XML widths fall back to these resource dimensions when the attribute is absent.
     */
    private var defaultBorderWidth: Int = getDimensionPixelSize(context, R.dimen.hc_online_view_border_width)
    private var defaultOutlineWidth: Int = getDimensionPixelSize(context, R.dimen.hc_online_view_outline_width)

    var borderWidth: Int = defaultBorderWidth
    var outlineWidth: Int = defaultOutlineWidth

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Hidden from the start; only show makes it visible.
        visibility = View.GONE

        attrs?.also {
            val a = context
                .theme
                .obtainStyledAttributes(
                    it,
                    R.styleable.HCOnlineView,
                    0, 0
                )

            // The finally block recycles the TypedArray even if reading an attribute throws.
            try {
                readAttributes(a)
            } finally {
                a.recycle()
            }
        }

        with(borderPaint) {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = borderColor
        }

        // outerPaint starts with borderColor here, but onDraw sets every paint's color before
        // drawing.
        with(outerPaint) {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = borderColor
        }

        with(onlinePaint) {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = onlineColor
        }
    }

    /**
     * Only border color and the two widths come from XML; outer and online colors keep their field
     * values until setColors.
     */
    private fun readAttributes(a: TypedArray) {
        borderColor = a.getColor(
            R.styleable.HCOnlineView_borderColor,
            defaultBorderColor
        )

        borderWidth = a.getDimensionPixelSize(
            R.styleable.HCOnlineView_borderWidth,
            defaultBorderWidth
        )

        outlineWidth = a.getDimensionPixelSize(
            R.styleable.HCOnlineView_outlineWidth,
            defaultOutlineWidth
        )
    }

    /**
     * Example: a 40x30 canvas gives min 30, offsetX 5 and offsetY 0. With borderWidth 4 and
     * outlineWidth 2, the clamp limit is 10, so nothing changes, and innerRadius is (30 - 8 - 4) /
     * 2 = 9.
     */
    private fun updateLayout(canvas: Canvas) {
        val h = canvas.height
        val w = canvas.width

        val min = min(w, h)

        // The indicator is drawn in a square centered inside the canvas
        size = min
        // Integer division drops a leftover pixel, so an odd difference centers the square one
        // pixel toward the top-left.
        offsetX = (w - min) / 2
        offsetY = (h - min) / 2

        clampBorderWidth()
        innerRadius = (min - 2 * borderWidth - 2 * outlineWidth) / 2

        bounds = Rect(0, 0, size, size)

        // Clamping runs before innerRadius is computed, so the inner circle is sized from the
        // clamped borderWidth.
    }

    /**
     * Caps borderWidth at a third of size. For example, size 12 with borderWidth 6 becomes 4. size
     * must already be set, and the reduced value stays in borderWidth for later draws.
     */
    private fun clampBorderWidth() {
        val minValue = size / 3
        if (minValue < borderWidth) {
            borderWidth = minValue
        }
    }

    /**
     * The early return stops an already hidden view from running a pointless animation. GONE is
     * set only after the shrink ends.
     */
    fun hide() {
        if (visibility == View.GONE) {
            return
        }

        animate()
            .scaleY(0f)
            .scaleX(0f)
            .setDuration(200)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    visibility = View.GONE
                }
            })
            .start()
    }

    /**
     * bc becomes the border color, oc the outer color and oic the online color.
     */
    fun setColors(
        bc: Int,
        oc: Int,
        oic: Int
    ) {
        borderColor = bc
        outerColor = oc
        onlineColor = oic

        invalidate()
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        invalidate()
    }

    /**
     * Only records the flag; with invalidate false, nothing changes on screen until
     * updateVisibility is called.
     */
    @Synchronized
    fun setOnline(online: Boolean, invalidate: Boolean) {
        this.online = online

        if (invalidate) {
            updateVisibility()
        }
    }

    fun updateVisibility() {
        if (online) {
            show()
        } else {
            hide()
        }
    }

    fun show() {
        // Clearing the listener keeps a pending hide's end callback from setting the view GONE
        // after it has been asked to show.
        if (visibility == View.VISIBLE) {
            // A running shrink is replaced by growing back from the current scale.
            animate().setListener(null).scaleY(1f).scaleX(1f).setDuration(200).start()
            return
        }

        // Starting from scale 0 makes the indicator grow in from nothing when it was hidden.
        visibility = View.VISIBLE
        scaleX = 0f
        scaleY = 0f
        animate()
            .scaleY(1f)
            .scaleX(1f)
            .setDuration(200)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    visibility = View.VISIBLE
                }
            })
            .start()
    }

    public override fun onDraw(canvas: Canvas) {
        updateLayout(canvas)

        // A zero-width or zero-height canvas gives size 0, and nothing is drawn.
        if (size == 0) {
            return
        }

        with(borderPaint) { color = borderColor }
        with(outerPaint) { color = outerColor }
        with(onlinePaint) { color = onlineColor }

        // Shifts drawing into the centered square, so all three circles share the square-local
        // center.
        canvas.translate(offsetX.toFloat(), offsetY.toFloat())

        // With the 30-pixel example, this is 9 + 4 = 13, and the next value is 13 + 2 = 15. The
        // circles are then drawn at center (15, 15) with radii 15, 13 and 9, filling the square.
        val innerCircleDiameter = innerRadius + borderWidth
        val borderCircleDiameter = innerCircleDiameter + outlineWidth

        val borderRadius = borderCircleDiameter.toFloat()
        // The circles are drawn largest first, so each smaller fill covers the middle of the
        // previous one and leaves rings.
        canvas.drawCircle(
            borderRadius,
            borderRadius,
            borderRadius,
            outerPaint
        )

        canvas.drawCircle(
            borderRadius,
            borderRadius,
            innerCircleDiameter.toFloat(),
            borderPaint
        )

        canvas.drawCircle(
            borderRadius,
            borderRadius,
            innerRadius.toFloat(),
            onlinePaint
        )
    }

    /**
     * Only the four default values are restored; the online flag, current colors and widths in use
     * are not part of the saved state.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        val ss = state as SavedState
        super.onRestoreInstanceState(ss.superState)

        defaultBorderColor = ss.defaultBorderColor
        defaultOnlineColor = ss.defaultOnlineColor
        defaultBorderWidth = ss.defaultBorderWidth
        defaultOutlineWidth = ss.defaultOutlineWidth

        invalidate()
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val ss = SavedState(superState)

        ss.defaultBorderColor = defaultBorderColor
        ss.defaultOnlineColor = defaultOnlineColor
        ss.defaultBorderWidth = defaultBorderWidth
        ss.defaultOutlineWidth = defaultOutlineWidth

        return ss
    }

    class SavedState : View.BaseSavedState {

        var defaultBorderColor: Int = 0
        var defaultOnlineColor: Int = 0
        var defaultBorderWidth: Int = 0
        var defaultOutlineWidth: Int = 0

        /**
         * The fields must be read in the same order writeToParcel writes them. A null parcel
         * leaves all four at 0.
         */
        constructor(parcel: Parcel?) : super(parcel) {
            parcel ?: return

            defaultBorderColor = parcel.readInt()
            defaultOnlineColor = parcel.readInt()
            defaultBorderWidth = parcel.readInt()
            defaultOutlineWidth = parcel.readInt()
        }

        constructor(parcelable: Parcelable?) : super(parcelable)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)

            parcel.writeInt(defaultBorderColor)
            parcel.writeInt(defaultOnlineColor)
            parcel.writeInt(defaultBorderWidth)
            parcel.writeInt(defaultOutlineWidth)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so the platform finds it as the Parcelable creator field.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
