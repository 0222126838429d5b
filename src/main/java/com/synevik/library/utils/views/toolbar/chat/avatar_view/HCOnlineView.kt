/*
 * Draws an online indicator as three filled concentric circles, from outside to inside: an
 * outline, a border ring and an inner online fill, all centred in the largest square that fits the
 * canvas. onDraw recomputes the diameter, offsets and inner radius on every pass from the canvas
 * size, borderWidth and outlineWidth. The view starts GONE. After a caller sets shouldShow,
 * updateVisibility animates the scale in or out over 200 ms. Attributes are read once at
 * construction. The saved state holds only the four default colour and width values, written to
 * and read from the parcel in the same order.
 */
package com.synevik.library.utils.views.toolbar.chat.avatar_view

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
import com.synevik.library.R
import com.synevik.library.utils.extensions.getDimen
import kotlin.math.min

internal class HCOnlineView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * These values are overwritten on every onDraw pass.
     */
    private var diameter: Int = 0
    private var avatarRadius: Int = 0

    private var offsetX = 0
    private var offsetY = 0

    /**
     * Changing this has no effect until updateVisibility is called.
     */
    var shouldShow: Boolean = false

    private var outlineColor: Int = Color.WHITE
    private var borderColor: Int = Color.WHITE
    /**
     * This colour fills the innermost circle.
     */
    private var onlineColor: Int = 0xFF5AD782.toInt()

    private val outlinePaint = Paint()
    private val borderPaint = Paint()
    private val fillPaint = Paint()

    /**
     * Property initializers run before the init block below, so these defaults exist when
     * readAttributes uses them as fallbacks.
     */
    private var defaultBorderColor: Int = getDefaultBorderColor()
    private var defaultOnlineColor: Int = 0xFF5AD782.toInt()

    private var defaultBorderWidth: Int = getContext().getDimen(R.dimen.hc_dp3_5)
    private var defaultOutlineWidth: Int = getContext().getDimen(R.dimen.hc_dp1_5)
    /**
     * onDraw can lower this value, and the lowered value stays for later draws.
     */
    var borderWidth: Int = defaultBorderWidth
    var outlineWidth: Int = defaultOutlineWidth

    init {
        readAttributes(context, attrs)
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Redraws after a drawable state change.
        this.invalidate()
    }

    override fun onDraw(canvas: Canvas) {

        val availableWidth: Int = canvas.width
        val availableHeight: Int = canvas.height
        // For example, a 100x60 canvas gives a diameter of 60, offsetX 20 and offsetY 0.
        val diameter: Int = min(availableWidth, availableHeight)

        this.diameter = diameter
        val horizontalPadding: Int = (availableWidth - diameter) / 2
        val verticalPadding: Int = (availableHeight - diameter) / 2

        this.offsetX = horizontalPadding
        this.offsetY = verticalPadding

        val cropRect = Rect(0, 0, this.diameter, this.diameter)

        val maxBorderWidth = this.diameter / 3
        // The border is capped at a third of the diameter. For example, a diameter of 30 caps the
        // border at 10.
        if (maxBorderWidth < this.borderWidth) {
            this.borderWidth = maxBorderWidth
        }

        // shl 1 doubles each width. With diameter 30, border 7 and outline 3, the radius is (30 -
        // 14 - 6) / 2 = 5. This uses borderWidth after the clamp above.
        this.avatarRadius = (diameter - (borderWidth shl 1) - (outlineWidth shl 1)) / 2

        // A zero-size canvas draws nothing. The fields above are still updated before this check.
        if (this.diameter == 0) {
            return
        }

        borderPaint.color = borderColor
        outlinePaint.color = outlineColor
        fillPaint.color = onlineColor

        // After the translate, (0,0) is the top-left corner of the centred square.
        canvas.translate(offsetX.toFloat(), offsetY.toFloat())

        // In the example above, 5 + 7 + 3 = 15, so the circles are centred at (15,15), which is
        // half the diameter.
        val outlineRadius: Float = (avatarRadius + borderWidth + outlineWidth).toFloat()

        val x: Float = outlineRadius
        val y: Float = outlineRadius

        // The circles are drawn largest first, so each smaller one covers the middle of the
        // previous one and leaves rings of outlineWidth and borderWidth.
        canvas.drawCircle(x, y, outlineRadius, outlinePaint)
        canvas.drawCircle(x, y, (avatarRadius + borderWidth).toFloat(), borderPaint)
        canvas.drawCircle(x, y, avatarRadius.toFloat(), fillPaint)
    }

    public override fun onSaveInstanceState(): Parcelable? {

        // Only the four default values are written to the parcel.
        return SavedState(super.onSaveInstanceState()).apply {
            defaultBorderColor = this@HCOnlineView.defaultBorderColor
            defaultOnlineColor = this@HCOnlineView.defaultOnlineColor
            defaultBorderWidth = this@HCOnlineView.defaultBorderWidth
            defaultOutlineWidth = this@HCOnlineView.defaultOutlineWidth
        }
    }

    public override fun onRestoreInstanceState(state: Parcelable) {
        // The cast throws a ClassCastException for any state that is not a SavedState.
        state as SavedState
        super.onRestoreInstanceState(state.superState)

        defaultBorderColor = state.defaultBorderColor
        defaultOnlineColor = state.defaultOnlineColor
        defaultBorderWidth = state.defaultBorderWidth
        defaultOutlineWidth = state.defaultOutlineWidth

        invalidate()
    }

    private fun getDefaultBorderColor(): Int = getContext().getColor(R.color.colorPrimary)

    fun updateVisibility(): Unit =
            if (shouldShow) show()
            else hide()

    private fun show() {
        // A running animation is stopped first. Already visible at full scale means no animation.
        // Otherwise the view grows to scale 1 over 200 ms, from scale 0 when it was hidden.
        this.animate().setListener(null).cancel()
        if (this.visibility == VISIBLE && this.scaleX == 1f && this.scaleY == 1f) return
        if (this.visibility != VISIBLE) {
            this.visibility = VISIBLE
            this.scaleX = 0f
            this.scaleY = 0f
        }
        this.animate().scaleY(1f).scaleX(1f).setDuration(200L).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Marks the view VISIBLE again when the grow animation finishes.
                this@HCOnlineView.visibility = VISIBLE
            }
        }).start()

    }

    fun hide() {
        // A view that is already gone is not animated again.
        if (this.visibility == GONE) return
        this.animate().scaleY(0f).scaleX(0f).setDuration(200L).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                this@HCOnlineView.visibility = GONE
            }
        }).start()
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {

        // The view starts GONE, so it appears only through show.
        this.visibility = GONE

        attrs?.let {
            // Attributes are read only when the view is inflated with an AttributeSet. A view
            // built in code keeps the defaults.
            val a: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.pageAttrs, 0, 0)
            try {
                borderColor = a.getColor(R.styleable.pageAttrs_borderColor, defaultBorderColor)
                // The border width comes from pageAttrs_columnWidth, and the outline width on the
                // next line comes from pageAttrs_pageColor.
                borderWidth = a.getDimensionPixelSize(R.styleable.pageAttrs_columnWidth, defaultBorderWidth)
                outlineWidth = a.getDimensionPixelSize(R.styleable.pageAttrs_pageColor, defaultOutlineWidth)
            } finally {
                // The TypedArray is recycled even if a read throws.
                a.recycle()
            }
        }

        val style = Paint.Style.FILL
        borderPaint.apply {
            isAntiAlias = true
            setStyle(style)
            color = borderColor
        }

        outlinePaint.apply {
            isAntiAlias = true
            setStyle(style)
            // onDraw later replaces this colour with outlineColor on every draw.
            color = borderColor
        }

        fillPaint.apply {
            isAntiAlias = true
            setStyle(style)
            color = onlineColor
        }
    }

    internal class SavedState : BaseSavedState {
        var defaultBorderColor: Int = 0
        var defaultOnlineColor: Int = 0
        var defaultBorderWidth: Int = 0
        var defaultOutlineWidth: Int = 0

        constructor(superState: Parcelable?) : super(superState)
        /**
         * The fields must be read in the same order that writeToParcel writes them.
         */
        constructor(src: Parcel) : super(src) {
            this.defaultBorderColor = src.readInt()
            this.defaultOnlineColor = src.readInt()
            this.defaultBorderWidth = src.readInt()
            this.defaultOutlineWidth = src.readInt()

        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeInt(defaultBorderColor)
            dest.writeInt(defaultOnlineColor)
            dest.writeInt(defaultBorderWidth)
            dest.writeInt(defaultOutlineWidth)
        }

        override fun describeContents(): Int = 0
        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(src: Parcel): SavedState {
                    val state = SavedState(src)
                    return state
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
