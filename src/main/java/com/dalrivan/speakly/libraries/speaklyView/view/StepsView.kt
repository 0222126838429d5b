/*
 * Draws a horizontal bar of at least two steps, each filled with the colour of its state, with
 * pill-rounded outer ends. Colours, step count, optional fixed step width and spacing come from
 * XML attributes. recalculateBounds turns the view size into the first and last step rectangles
 * and the step width that onDraw uses. Callers move a current-step cursor with nextStep,
 * previousStep or setCurrentStep, then colour it through setCurrentState or colour any step by
 * index with setStateAt.
 */
package com.dalrivan.speakly.libraries.speaklyView.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.dalrivan.speakly.libraries.speaklyView.R
import kotlin.math.min

class StepsView : View {
    companion object {
    }

    /**
     * Two-argument constructor used for XML inflation; it delegates with defStyle 0.
     */
    constructor(ctx: Context, attrs: AttributeSet?) : this(ctx, attrs, 0)

    constructor(ctx: Context, attrs: AttributeSet?, defStyle: Int) :
            super(ctx, attrs, defStyle) {
        // Each attribute falls back to a default when absent: white, green and red for the three
        // states, three steps, -1f for the fixed width and 1f for spacing.
        ctx.theme.obtainStyledAttributes(attrs, R.styleable.StepsView, 0, 0).run {
            undefinedPaint.color =
                    getColor(R.styleable.StepsView_stepsUndefinedColor, ContextCompat.getColor(ctx, android.R.color.white))
            successPaint.color = getColor(
                R.styleable.StepsView_stepsSuccessColor,
                ContextCompat.getColor(ctx, android.R.color.holo_green_dark)
            )
            failurePaint.color =
                    getColor(R.styleable.StepsView_stepsFailureColor, ContextCompat.getColor(ctx, android.R.color.holo_red_dark))

            // setSteps already resets states and bounds here, but fixedStepWidth and spacing still
            // hold their field defaults at this point, so the reset and recalculation are repeated
            // below once they are read.
            setSteps(getInt(R.styleable.StepsView_stepsCount, 3))

            // -1f means no fixed width, so recalculateBounds splits the view width evenly across
            // the steps.
            fixedStepWidth =
                    getDimension(R.styleable.StepsView_stepsFixedWidth, -1f)

            spacing = getDimension(R.styleable.StepsView_stepsSpacing, 1f)
        }
        resetStates()
        recalculateBounds()
    }

    /**
     * Maps a step index to the paint of its state; the index must be below states.size, which
     * equals stepCount.
     */
    private fun paintForState(index: Int): Paint {
        return when (states[index]) {
            State.UNDEFINED -> undefinedPaint
            State.SUCCESS -> successPaint
            State.FAILURE -> failurePaint
        }
    }

    private val undefinedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val successPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val failurePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * These values stay 0f until recalculateBounds runs with a real size, which happens in
     * onSizeChanged.
     */
    private var viewHeight: Float = 0f
    private var stepWidth: Float = 0f
    private var cornerRadius: Float = 0f

    /**
     * Placeholder only; recalculateBounds replaces both rectangles.
     */
    private var firstRect =
        RectF(0f, 0f, stepWidth, viewHeight)
    private var lastRect = RectF()

    /**
     * Path.addRoundRect takes an x and y radius for each corner in the order top-left, top-right,
     * bottom-right, bottom-left, so a false flag leaves that corner square.
     */
    private fun createRoundedPath(
        rect: RectF,
        radius: Float,
        topLeft: Boolean,
        topRight: Boolean,
        bottomRight: Boolean,
        bottomLeft: Boolean
    ): Path {
        val path = Path()
        val affectedRadius = floatArrayOf(
            if (topLeft) radius else 0f,
            if (topLeft) radius else 0f,
            if (topRight) radius else 0f,
            if (topRight) radius else 0f,
            if (bottomRight) radius else 0f,
            if (bottomRight) radius else 0f,
            if (bottomLeft) radius else 0f,
            if (bottomLeft) radius else 0f
        )
        path.addRoundRect(
            rect,
            affectedRadius,
            Path.Direction.CW
        )
        return path
    }

    private var stepCount = 3
    /**
     * Holds one entry per step and is rebuilt by resetStates whenever stepCount changes.
     */
    private var states = emptyArray<State>()

    enum class State {
        UNDEFINED, SUCCESS, FAILURE
    }

    /**
     * Only selects the step that setCurrentState colours; moving it does not redraw.
     */
    private var currentStep: Int = 0
    /**
     * Stops at the last step instead of wrapping, and returns this so calls can be chained, e.g.
     * nextStep().setCurrentState(State.SUCCESS).
     */
    fun nextStep(): StepsView {
        if (currentStep < stepCount - 1) {
            currentStep += 1
        }
        return this
    }

    fun previousStep(): StepsView {
        if (currentStep > 0) {
            currentStep -= 1
        }
        return this
    }

    private var fixedStepWidth = 0f
    private var spacing: Float = 0f

    /**
     * Every step goes back to UNDEFINED, so changing the count discards all colours.
     */
    private fun resetStates() {
        states = Array(stepCount) { _ ->
            State.UNDEFINED
        }
    }

    /**
     * Counts below 2 become 2, so the first and last steps are always separate rectangles.
     * currentStep is left unchanged here.
     */
    fun setSteps(count: Int) {
        val newCount = if (count < 2) 2 else count
        stepCount = newCount
        resetStates()
        recalculateBounds()
        invalidate()
    }

    fun getSteps() = stepCount

    /**
     * Indexes outside 0 until stepCount are ignored without error.
     */
    fun setStateAt(index: Int, state: State) {
        if (index in 0 until stepCount) {
            states[index] = state
            invalidate()
        }
    }

    fun setCurrentState(state: State): StepsView {
        setStateAt(currentStep, state)
        return this
    }

    /**
     * Unlike setStateAt, an out-of-range step throws instead of being ignored.
     */
    fun setCurrentStep(step: Int): StepsView {
        if (step in 0 until stepCount) {
            currentStep = step
        } else {
            throw RuntimeException("setCurrentStepIndex i is incorrect")
        }
        return this
    }

    /**
     * Step 0 gets rounded left corners, the last step rounded right corners, and the steps between
     * are plain rectangles.
     */
    override fun onDraw(canvas: Canvas?) {
        canvas ?: return
        canvas.drawPath(
            createRoundedPath(
                firstRect,
                cornerRadius,
                topLeft = true,
                topRight = false,
                bottomRight = false,
                bottomLeft = true
            ),
            paintForState(0)
        )

        for (i in 1 until stepCount) {
            if (i == stepCount - 1) {
                /**
                 * The last step gets rounded right corners
                 * */
                canvas.drawPath(
                    createRoundedPath(lastRect, cornerRadius, false, true, true, false),
                    paintForState(i)
                )

            } else {
                // Step i starts after i steps and i gaps. With stepWidth 96 and spacing 6, step 1
                // spans x 102 to 198.
                val prevLastPointX = stepWidth * i + spacing * i
                canvas.drawRect(
                    prevLastPointX,
                    0f,
                    prevLastPointX + stepWidth,
                    viewHeight, paintForState(i)
                )
            }
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        /**
         * Determine how big the view wishes to be
         * */
        val contentHeight = paddingTop + paddingBottom + layoutParams.height
        // With a fixed width the content is steps plus gaps: 40px steps, 6px spacing and 3 steps
        // give 40*3 + 6*2 = 132, plus padding.
        val contentWidth = paddingStart + paddingEnd +
                if (fixedStepWidth == (-1f)) layoutParams.width
                else (fixedStepWidth * stepCount + spacing * (stepCount - 1)).toInt()
        /**
         * Measure dimensions based on the view's default size and the constraints imposed
         * by its parent view
         * */
        val w = measureDimension(contentWidth, widthMeasureSpec)
        val h = measureDimension(contentHeight, heightMeasureSpec)

        setMeasuredDimension(w, h)
    }
    /**
     * Adjust view measurement based on the default measurement and measure specifications
     * determined by its parent view
     * */
    private fun measureDimension(desiredSize: Int, measureSpec: Int): Int {
        val specMode = View.MeasureSpec.getMode(measureSpec)
        val specSize = View.MeasureSpec.getSize(measureSpec)
        /**
         * The view is free to be any size
         * */
        var result = desiredSize
        if (specMode == View.MeasureSpec.AT_MOST) {
            /**
             * The view can be at most the given size
             * */
            result = min(desiredSize, specSize)

        } else if (specMode == View.MeasureSpec.EXACTLY) {
            /**
             * The view has an exact size
             * */
            result = specSize
        }
        return result
    }

    /**
     * Sizes depend on width and height, so the bounds are rebuilt whenever the view is resized.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        recalculateBounds()
        super.onSizeChanged(w, h, oldw, oldh)
    }

    /**
     * Example: width 300, spacing 6 and 3 steps give stepWidth (300 - 12) / 3 = 96, firstRect
     * 0..96 and lastRect 204..300.
     */
    private fun recalculateBounds() {
        viewHeight = height.toFloat()
        stepWidth = if (fixedStepWidth == -1f) {
            (width - spacing * (stepCount - 1)) / stepCount
        } else {
            fixedStepWidth
        }
        // Half the height as radius turns the outer ends into semicircles.
        cornerRadius = viewHeight / 2
        firstRect = RectF(0f, 0f, stepWidth, viewHeight)
        val lastRectXIndent = (stepWidth * (stepCount - 1) + spacing * (stepCount - 1))
        lastRect = RectF(
            lastRectXIndent,
            0f,
            lastRectXIndent + stepWidth,
            viewHeight
        )
    }
}
