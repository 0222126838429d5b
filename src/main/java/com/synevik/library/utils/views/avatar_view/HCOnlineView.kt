/*
 * Draws a round status dot as three filled circles stacked in the largest square that fits the
 * canvas, and animates it in and out by scaling. Widths come from dimension resources, which XML
 * attributes can override during construction, and the border color can also come from an
 * attribute. Colors set later through setColors are stored in fields and applied to the paints on
 * the next draw. Each onDraw recomputes the square size, offsets and inner radius from the canvas,
 * so those fields only hold valid values after a draw. show and hide share the isHiding flag and
 * the view's property animator, so one can interrupt the other mid-animation.
 */
package com.synevik.library.utils.views.avatar_view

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

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.synevik.library.SyneVikResources
import com.synevik.library.common.utils.ResourceUtils

import kotlin.math.min

internal class HCOnlineView : View {
    private var size = 0
    private var avatarRadius = 0
    private var offsetX = 0
    private var offsetY = 0
    /**
     * Set by hide() so that show() still runs while the view is VISIBLE but shrinking toward GONE.
     */
    private var isHiding = false

    private var borderColor: Int = Color.parseColor("#ffffff")
    private var outlineColor: Int = Color.parseColor("#ffffff")
    private var onlineColor: Int = Color.parseColor("#5ad782")

    private val outlinePaint = Paint()
    private val borderPaint = Paint()
    private val onlinePaint = Paint()

    /**
     * Used as the fallback when the borderColor attribute is absent, and it is the color saved in
     * instance state.
     */
    private var defaultBorderColor = ContextCompat.getColor(context, SyneVikResources.color.defaultColor)
    private var defaultOnlineColor = Color.parseColor("#5ad782")

    private var defaultBorderWidth = 0
    private var defaultOutlineWidth = 0

    /**
     * May be lowered during drawing by clampBorderWidth, so a value set here can shrink after the
     * next draw.
     */
    var borderWidth = 0
    var outlineWidth = 0

    constructor(context: Context) : super(context) {
        // The defaults must be set before init, because readAttributes uses them as fallbacks for
        // missing attributes.
        defaultBorderWidth = ResourceUtils.getPixelSize(context, SyneVikResources.dimen.onlineBorderWidth)
        defaultOutlineWidth = ResourceUtils.getPixelSize(context, SyneVikResources.dimen.onlineOutlineWidth)
        borderWidth = defaultBorderWidth
        outlineWidth = defaultOutlineWidth
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Same order as the one-argument constructor, so attribute values can override these
        // resource defaults.
        defaultBorderWidth = ResourceUtils.getPixelSize(context, SyneVikResources.dimen.onlineBorderWidth)
        defaultOutlineWidth = ResourceUtils.getPixelSize(context, SyneVikResources.dimen.onlineOutlineWidth)
        borderWidth = defaultBorderWidth
        outlineWidth = defaultOutlineWidth
        init(context, attrs)
    }

    public override fun onDraw(canvas: Canvas) {
        calculateLayout(canvas)

        // A zero-size canvas has no room for the circles, so nothing is drawn.
        if (size == 0)
            return

        // Paints are recolored on every draw, so setColors only needs to store values and
        // invalidate.
        borderPaint.color = borderColor
        outlinePaint.color = outlineColor
        onlinePaint.color = onlineColor

        // Shifts drawing into the centered square; a 40x30 canvas gives offsetX 5 and offsetY 0.
        canvas.translate(offsetX.toFloat(), offsetY.toFloat())
        // The center sits at the outer radius, so the circles touch the top-left corner of the square
        val centerX = (avatarRadius + borderWidth + outlineWidth).toFloat()
        val centerY = centerX

        // Circles are drawn largest first, and each smaller one covers the middle of the last.
        // With avatarRadius 5, border 3 and outline 2 the radii are 10, 8 and 5, leaving an
        // outline ring from 8 to 10 and a border ring from 5 to 8.
        canvas.drawCircle(centerX, centerY, (borderWidth + avatarRadius + outlineWidth).toFloat(), outlinePaint)
        canvas.drawCircle(centerX, centerY, (borderWidth + avatarRadius).toFloat(), borderPaint)
        canvas.drawCircle(centerX, centerY, avatarRadius.toFloat(), onlinePaint)
    }

    /**
     * Resolves the three color resource ids against the view's context, then hands the colors to
     * setColors.
     */
    fun setColorResources(@ColorRes borderColor: Int, @ColorRes outlineColor: Int, @ColorRes onlineColor: Int) {
        setColors(
            ContextCompat.getColor(context, borderColor),
            ContextCompat.getColor(context, outlineColor),
            ContextCompat.getColor(context, onlineColor)
        )
    }

    /**
     * Takes resolved color ints, not resource ids; they reach the paints in onDraw.
     */
    fun setColors(borderColor: Int, outlineColor: Int, onlyColor: Int) {
        this.borderColor = borderColor
        this.outlineColor = outlineColor
        onlineColor = onlyColor

        invalidate()
    }


    private fun init(context: Context, attrs: AttributeSet?) {
        // The view starts hidden and only appears through show().
        visibility = GONE

        if (attrs != null) {
            val array = context.theme.obtainStyledAttributes(
                attrs,
                SyneVikResources.styleable.HCOnlineView,
                0, 0
            )
            // The TypedArray is recycled even if reading an attribute throws.
            try {
                readAttributes(array)
            } finally {
                array.recycle()
            }
        }

        borderPaint.isAntiAlias = true
        borderPaint.style = Paint.Style.FILL
        borderPaint.color = this.borderColor
        outlinePaint.isAntiAlias = true
        outlinePaint.style = Paint.Style.FILL
        outlinePaint.color = this.borderColor
        onlinePaint.isAntiAlias = true
        onlinePaint.style = Paint.Style.FILL
        onlinePaint.color = this.onlineColor
    }

    /**
     * Reads only the border color and the two widths; any missing attribute keeps the value set in
     * the constructor.
     */
    private fun readAttributes(array: TypedArray) {
        borderColor = array.getColor(
            SyneVikResources.styleable.HCOnlineView_borderColor,
            defaultBorderColor
        )
        borderWidth = array.getDimensionPixelSize(
            SyneVikResources.styleable.HCOnlineView_borderWidth,
            defaultBorderWidth
        )
        outlineWidth = array.getDimensionPixelSize(
            SyneVikResources.styleable.HCOnlineView_outlineWidth,
            defaultOutlineWidth
        )
    }

    /**
     * Writes size, offsetX, offsetY and avatarRadius, which onDraw reads right after this call.
     * Offsets use integer division, so an odd leftover of 5 pixels gives an offset of 2.
     */
    private fun calculateLayout(canvas: Canvas) {
        val h = canvas.height
        val w = canvas.width
        val min = min(w, h)
        size = min
        offsetX = (w - min) / 2
        offsetY = (h - min) / 2
        // For min 30, borderWidth 3 and outlineWidth 2, the radius is (30 - 6 - 4) / 2 = 5. The
        // result goes negative when the widths exceed the square.
        // borderWidth is overwritten in place, so the clamped value carries into later draws.
        clampBorderWidth()
        avatarRadius = (min - borderWidth * 2 - outlineWidth * 2) / 2

        val bounds = Rect(0, 0, min, min)
    }

    // Keeps the border no wider than a third of the view
    private fun clampBorderWidth() {
        // Depends on size being set first; a size of 30 allows a border of at most 10.
        val maxBorderWidth = size / 3
        if (maxBorderWidth < borderWidth) {
            borderWidth = maxBorderWidth
        }
    }

    /**
     * Redraws whenever the drawable state changes.
     */
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        invalidate()
    }

    fun show() {
        // Skips the call when the view is already fully shown; a view that is shrinking passes
        // this check.
        if (visibility == VISIBLE && !isHiding)
            return

        isHiding = false
        // The listener is cleared before cancelling so that a running hide's end callback cannot
        // set the view GONE after it is shown.
        animate().setListener(null).cancel()
        visibility = VISIBLE
        // The view grows from zero scale to full size over 200 ms.
        scaleX = 0f
        scaleY = 0f
        animate()
            .scaleY(1f)
            .scaleX(1f)
            .setDuration(200)
            .start()
    }

    fun hide() {
        // Already hidden: no animation is started.
        if (visibility == GONE)
            return
        isHiding = true
        animate()
            .scaleY(0f)
            .scaleX(0f)
            .setDuration(200)
            .setListener(object: AnimatorListenerAdapter() {
                // Visibility changes only once the shrink finishes, so the view stays in the
                // layout while it animates.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    visibility = GONE
                }
            })
            .start()
    }

    /**
     * Stores the default colors and widths, not the current ones, in the parcel.
     */
    override fun onSaveInstanceState(): Parcelable {
        val superSavedState = super.onSaveInstanceState()
        val savedState = SavedState(superSavedState)
        savedState.borderColor = defaultBorderColor
        savedState.onlineColor = defaultOnlineColor
        savedState.borderWidth2 = defaultBorderWidth
        savedState.outlineWidth2 = defaultOutlineWidth

        return savedState
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // The state must be the SavedState built in onSaveInstanceState; any other Parcelable
        // throws ClassCastException here.
        val savedState = state as SavedState

        super.onRestoreInstanceState(savedState.superState)

        // Restored values go into the default fields only, then the view redraws.
        defaultBorderColor = savedState.borderColor
        defaultOnlineColor = savedState.onlineColor
        defaultBorderWidth = savedState.borderWidth2
        defaultOutlineWidth = savedState.outlineWidth2

        invalidate()
    }

    /**
     * Carries four ints; the parcel constructor must read them in the same order writeToParcel
     * writes them.
     */
    internal class SavedState : View.BaseSavedState {
        var borderColor: Int = 0
        var onlineColor: Int = 0
        private var borderWidth: Int = 0
        private var outlineWidth: Int = 0

        var borderWidth2: Int
            get() = borderWidth
            set(value){
                borderWidth = value
            }

        var outlineWidth2: Int
            get() = outlineWidth
            set(value) {
                outlineWidth = value
            }

        constructor(parcel: Parcel?) : super(parcel) {
            // With a null parcel all four fields stay 0.
            if (parcel != null) {
                borderColor = parcel.readInt()
                onlineColor = parcel.readInt()
                borderWidth = parcel.readInt()
                outlineWidth = parcel.readInt()
            }
        }

        constructor(parcelable: Parcelable?) : super(parcelable)

        override fun writeToParcel(destination: Parcel, flags: Int) {
            super.writeToParcel(destination, flags)
            destination.writeInt(borderColor)
            destination.writeInt(onlineColor)
            destination.writeInt(borderWidth)
            destination.writeInt(outlineWidth)
        }

        override fun describeContents(): Int = 0


        /**
         * The companion is named CREATOR so that Android's parcel lookup finds it as the class's
         * static CREATOR field.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(source: Parcel): SavedState {
                return SavedState(source)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls<SavedState>(size)
            }
        }

    }
}
