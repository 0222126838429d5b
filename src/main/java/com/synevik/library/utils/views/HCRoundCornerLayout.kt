/*
 * Clips its children to a rectangle whose four corners can each be rounded or square. Construction
 * reads the radius and corner flags from XML. setCorners or the radius setter change them later
 * and invalidate. At draw time dispatchDraw builds the radii array from the flags, clips the
 * canvas to that path and draws the children inside it.
 */
package com.synevik.library.utils.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout

import com.synevik.library.R

internal class HCRoundCornerLayout@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Radius in pixels; construction replaces the 10f default with the XML value or 10dp.
     */
    var radius = 10f
        set(value) {
            field = value
            invalidate()
        }

    private var roundTopLeft: Boolean = true
    private var roundTopRight: Boolean = true
    private var roundBottomLeft: Boolean = true
    private var roundBottomRight: Boolean = true

    /**
     * Converts dp to pixels by display density, e.g. 10dp is 20px at density 2.
     */
    private fun Float.dpToPx(): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this,
            resources.displayMetrics
        )
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        val defaultRadius = 10f.dpToPx()

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HCRoundCornerLayout)
        radius = typedArray.getDimension(R.styleable.HCRoundCornerLayout_hcRoundCornerRadius, defaultRadius)

        // When the top attribute is present it sets both top corners, and the top-left and top-right ones are ignored.
        if (typedArray.hasValue(R.styleable.HCRoundCornerLayout_hcRoundCornerTop)) {
            roundTopLeft = typedArray.getBoolean(R.styleable.HCRoundCornerLayout_hcRoundCornerTop, true)
            roundTopRight = roundTopLeft
        } else {
            roundTopLeft = typedArray.getBoolean(R.styleable.HCRoundCornerLayout_hcRoundCornerTopLeft, true)
            roundTopRight = typedArray.getBoolean(R.styleable.HCRoundCornerLayout_hcRoundCornerTopRight, true)
        }

        // When the bottom attribute is present it sets both bottom corners, and the bottom-left and bottom-right ones are ignored.
        if (typedArray.hasValue(R.styleable.HCRoundCornerLayout_hcRoundCornerBottom)) {
            roundBottomRight = typedArray.getBoolean(R.styleable.HCRoundCornerLayout_hcRoundCornerBottom, true)
            roundBottomLeft = roundBottomRight
        } else {
            roundBottomLeft = typedArray.getBoolean(R.styleable.HCRoundCornerLayout_hcRoundCornerBottomLeft, true)
            roundBottomRight = typedArray.getBoolean(R.styleable.HCRoundCornerLayout_hcRoundCornerBottomRight, true)
        }

        typedArray.recycle()
    }

    /**
     * Initializers and init blocks run in declaration order, so this block must stay below the
     * field declarations or their defaults would overwrite the parsed values.
     */
    init {
        setupAttributes(attrs)
    }

    /**
     * Overrides all four XML flags at once and invalidates so the next draw uses them.
     */
    fun setCorners(
        topLeft: Boolean,
        topRight: Boolean,
        bottomLeft: Boolean,
        bottomRight: Boolean
    ) {
        roundTopLeft = topLeft
        roundTopRight = topRight
        roundBottomLeft = bottomLeft
        roundBottomRight = bottomRight

        invalidate()
    }

    /**
     * Only the children are clipped; the view's own background is drawn before this method runs.
     */
    override fun dispatchDraw(canvas: Canvas) {
        val save = canvas.save()
        val path = Path()
        val rect = RectF(0.0F, 0.0F, canvas.width.toFloat(), canvas.height.toFloat())
        // addRoundRect reads x,y radius pairs for top-left, top-right, bottom-right, bottom-left;
        // radius 20 with only the top corners rounded gives 20,20,20,20,0,0,0,0.
        val radii = FloatArray(8)

        if (roundTopLeft) {
            radii[0] = radius
            radii[1] = radius
        } else {
            radii[0] = 0.0f
            radii[1] = 0.0f
        }

        if (roundTopRight) {
            radii[2] = radius
            radii[3] = radius
        } else {
            radii[2] = 0.0f
            radii[3] = 0.0f
        }

        if (roundBottomRight) {
            radii[4] = radius
            radii[5] = radius
        } else {
            radii[4] = 0.0f
            radii[5] = 0.0f
        }

        if (roundBottomLeft) {
            radii[6] = radius
            radii[7] = radius
        } else {
            radii[6] = 0.0f
            radii[7] = 0.0f
        }

        path.addRoundRect(rect, radii, Path.Direction.CW)
        canvas.clipPath(path)
        // A failure while drawing children is printed, not rethrown, and finally always restores
        // the canvas so the clip does not reach later drawing.
        try {
            super.dispatchDraw(canvas)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            canvas.restoreToCount(save)
        }

    }

    companion object {}

    enum class PositionState {
        TOP, CENTER, BOTTOM
    }
}
