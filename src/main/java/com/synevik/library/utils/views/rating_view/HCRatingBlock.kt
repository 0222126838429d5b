/*
 * Builds a vertical block with a title and a horizontal row of icon containers, one for each entry
 * in `models`, and lets the user pick one by touching or dragging across the row and lifting the
 * finger. A touch listener on the row tracks the container under the finger in `pressedView` and
 * scales its icon up. On release it stores the 1-based `selectedIndex`, reports the model's value
 * through `selectedRating`, and dims the other icons. `setCheckedId` applies a selection from
 * code, or rebuilds both views when given null, which is how new models and size settings take
 * effect. The row is made from `models` only when it is built.
 */
package com.synevik.library.utils.views.rating_view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import com.synevik.library.R
import com.synevik.library.utils.extensions.childAtOrNull
import com.synevik.library.utils.extensions.dpToPx
import com.synevik.library.utils.extensions.loadFont
import com.synevik.library.utils.theme_controller.ThemeController

@SuppressLint("ClickableViewAccessibility")
internal class HCRatingBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs),
    ThemeController.Listener {

    private lateinit var titleView: AppCompatTextView
    /**
     * Replaced on each rebuild; the touch listener is attached to whichever row is current.
     */
    internal var buttonsContainer: LinearLayout? = null
    /**
     * Created with each row and on attach, and cleared on detach; setCheckedId animates only while
     * it is non-null.
     */
    private var touchListener: RatingTouchListener? = null

    /**
     * Read only while the row is built, so changes appear after the next setCheckedId(null).
     */
    val models = ArrayList<ButtonModel>()

    /**
     * Receives the model's value, such as 30 on the five-step scale, not the position.
     */
    var selectedRating: ((Int) -> Unit)? = null

    /**
     * 1-based position of the chosen child, or -1 for none; the child index is this value minus 1.
     * Tapping the third icon stores 3.
     */
    var selectedIndex: Int = -1
        private set

    /**
     * These sizes are in dp and are turned into pixels only when the row is built.
     */
    var iconSize: Int = 48
    var iconContainerSize: Int = 90
    var buttonsContainerPaddingHorizontal: Int = 0
    var marginVertical: Int = 0

    var titleContainerMarginVertical: Int = 10
    private var titleColor: Int = Color.BLACK
    var titleMarginHorizontal = 8

    /**
     * The first build runs while `models` is still empty, so the row starts with no icons.
     */
    init {
        setBackgroundColor(Color.TRANSPARENT)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        gravity = Gravity.CENTER
        minimumHeight = context.dpToPx(56f)
        buildViews()
    }

    /**
     * The title is added before the row, so the row always sits below it.
     */
    private fun buildViews() {
        // title
        AppCompatTextView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                .apply {
                    weight = 1f
                    val dp = context.dpToPx(titleContainerMarginVertical.toFloat())
                    setMargins(0, dp, 0, dp)
                }
            textSize = 16f
            gravity = Gravity.CENTER
            typeface = context.loadFont(R.font.rubik_medium)
            isAllCaps = true
            setTextColor(titleColor)
            setText(R.string.hc_rating_title)
            titleView = this
        }
        buttonsContainer = createButtonsContainer()

        addView(titleView)
        addView(buttonsContainer)
    }

    /**
     * For each model it adds a FrameLayout tagged "child_tag", iconContainerSize dp square (90 by
     * default), with a centered icon of iconSize dp (48 by default). The touch listener accepts
     * only children with that tag.
     */
    internal fun createButtonsContainer(): LinearLayout {
        return LinearLayout(context).apply {
            id = View.generateViewId()
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                .apply {
                    val margin = context.dpToPx(marginVertical.toFloat())
                    setMargins(0, margin, 0, margin)
                }
            gravity = Gravity.CENTER
            orientation = HORIZONTAL
            val padding = context.dpToPx(buttonsContainerPaddingHorizontal.toFloat())
            setPadding(padding, 0, padding, 0)

            models.forEach { model ->
                val iconRes = model.iconRes

                val iconSize = context.dpToPx(this@HCRatingBlock.iconSize.toFloat())
                val containerSize = context.dpToPx(this@HCRatingBlock.iconContainerSize.toFloat())

                val titleMarginHorizontal = context.dpToPx(this@HCRatingBlock.titleMarginHorizontal.toFloat())

                val icon = AppCompatImageView(context).apply {
                    layoutParams = FrameLayout.LayoutParams(iconSize, iconSize)
                        .apply { gravity = Gravity.CENTER }
                    setImageResource(iconRes)
                }
                val iconContainer = FrameLayout(context).apply {
                    layoutParams = LinearLayout.LayoutParams(containerSize, containerSize).apply {
                        setMargins(titleMarginHorizontal, 0, titleMarginHorizontal, 0)
                    }
                    addView(icon)
                    tag = "child_tag"
                }
                addView(iconContainer)
            }

            // A fresh listener is installed here, so touch state from the previous row is not
            // carried over.
            touchListener = RatingTouchListener()
            setOnTouchListener(touchListener)
        }
    }

    private inner class RatingTouchListener : View.OnTouchListener {

        /**
         * The icon container under the finger, or the one last pressed.
         */
        var pressedView: View? = null

        /**
         * Hit-tests in the row's own coordinates, the same space as the children's left and top.
         * The previous pressed view shrinks back unless it is the selected one. A point in a gap
         * gives index -1, for which getChildAt returns null, so nothing new is scaled up.
         */
        fun ViewGroup.selectChildAt(x: Float, y: Float) {
            val index = children.indexOfFirst {
                x in it.left.toFloat()..it.right.toFloat() &&
                        y in it.top.toFloat()..it.bottom.toFloat()
            }
            if (indexOfChild(pressedView) != selectedIndex - 1) {
                setIconsScaled(pressedView, false)
            }
            getChildAt(index)?.also { view ->
                if (view.tag == "child_tag") {
                    pressedView = view
                    setIconsScaled(pressedView, true)
                }
            }
        }

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            if (v !is ViewGroup) return false

            val x = event.x
            val y = event.y
            when (event.action) {
                // Returning true claims the gesture, so the MOVE and UP events reach this
                // listener.
                MotionEvent.ACTION_DOWN -> {
                    pressedView = null
                    v.selectChildAt(x, y)
                    return true
                }
                // The hit test runs again only when the finger leaves the pressed container, so
                // moving within one container does not restart its animation.
                MotionEvent.ACTION_MOVE -> {
                    val pressedViewHit = pressedView?.run {
                        x in left.toFloat()..right.toFloat() && y in top.toFloat()..bottom.toFloat()
                    } ?: false
                    if (pressedView == null || !pressedViewHit) {
                        v.selectChildAt(x, y)
                        return true
                    }
                }
                MotionEvent.ACTION_UP -> {
                    // indexOfChild(null) is -1, so a release that never hit an icon changes
                    // nothing.
                    val index = v.indexOfChild(pressedView)
                    if (index >= 0) {
                        // Positions are 1-based in selectedIndex. For example, with 2 selected
                        // (child 1), releasing on child 3 stores 4 and shrinks child 1.
                        val previousSelected = selectedIndex - 1
                        selectedIndex = index + 1
                        // Child index and model index match because the row is built from `models`
                        // in order.
                        models.getOrNull(index)?.let { model ->
                            selectedRating?.invoke(model.value.toInt())
                        }
                        setIconsScaled(pressedView, true)
                        if (previousSelected != index) {
                            setIconsScaled(v.childAtOrNull(previousSelected), false)
                        }
                        dimOtherIcons(pressedView, v)
                        pressedView?.performClick()
                    }
                }
                // The local `selectedIndex` shadows the property, hence the qualified
                // this@HCRatingBlock access.
                MotionEvent.ACTION_CANCEL -> {
                    val selectedIndex = v.indexOfChild(pressedView)
                    if (selectedIndex >= 0 && this@HCRatingBlock.selectedIndex - 1 != selectedIndex) {
                        setIconsScaled(
                            v.childAtOrNull(selectedIndex),
                            false
                        )
                    }
                    // With no selection the press state is dropped and the event is not consumed.
                    if (this@HCRatingBlock.selectedIndex - 1 < 0) {
                        pressedView = null
                        return false
                    }
                }
            }
            return false
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restores the listener that onDetachedFromWindow removed.
        touchListener = RatingTouchListener()
        buttonsContainer?.setOnTouchListener(touchListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        buttonsContainer?.setOnTouchListener(null)
        touchListener?.pressedView = null
        touchListener = null
    }

    /**
     * Null clears the selection and rebuilds the title and the row from the current `models` and
     * sizes. Otherwise `rating` is a 1-based position, not a model value: 2 selects the child at
     * index 1. While detached, only selectedIndex is stored and the icons are not animated.
     */
    fun setCheckedId(rating: Int?) {
        if (rating == null) {
            selectedIndex = -1
            removeAllViews()
            buildViews()
        } else {
            val previousSelected = selectedIndex - 1
            selectedIndex = rating
            val index = rating - 1
            buttonsContainer?.also { container ->
                if (touchListener != null) {
                    container.childAtOrNull(index)?.also { childAt ->
                        if (previousSelected != index) {
                            setIconsScaled(container.childAtOrNull(previousSelected), false)
                        }
                        setIconsScaled(childAt, true)
                        dimOtherIcons(childAt, container)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Scales the ImageView children of an icon container to 1.15 or back to 1 over 220 ms.
         * Each running animation is cancelled first so that quick drags do not stack animations.
         * Null or non-group views are ignored.
         */
        private fun setIconsScaled(view: View?, setScaled: Boolean) {
            val parent = view as? ViewGroup ?: return
            if (setScaled) {
                parent.children.filterIsInstance<ImageView>().forEach {
                    it.animate().cancel()
                    it.animate()
                        .scaleX(1.15f)
                        .scaleY(1.15f)
                        .setDuration(220)
                        .start()
                }
            } else {
                parent.children.filterIsInstance<ImageView>().forEach {
                    it.animate().cancel()
                    it.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(220)
                        .start()
                }
            }
        }

        /**
         * The chosen child is made fully opaque at once, while every other child fades to half
         * opacity.
         */
        private fun dimOtherIcons(child: View?, parent: ViewGroup) {
            child?.alpha = 1f
            parent.children.forEach { otherChild ->
                if (otherChild != child) {
                    otherChild.animate().cancel()
                    otherChild.animate()
                        .alpha(.5f)
                        .setDuration(220)
                        .start()
                }
            }
        }
    }

}
