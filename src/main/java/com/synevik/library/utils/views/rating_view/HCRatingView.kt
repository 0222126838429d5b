/*
 * Shows a rounded card holding a bold title and a row of rating faces, and reports which face the
 * user releases a touch on. The init block builds the card, and setup replaces the row of faces
 * with models from ButtonModel.buildModels. Until setup runs the buttons list is empty, so the row
 * has no faces. A single touch listener on the row tracks the face under the finger, lifts its
 * icon and colors its label while it is touched, and on ACTION_UP passes that face's value to
 * selectedRating.
 */
package com.synevik.library.utils.views.rating_view

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import com.synevik.library.R
import com.synevik.library.utils.extensions.getContrastColor
import com.synevik.library.utils.extensions.dpToPx
import com.synevik.library.utils.extensions.loadFont
import com.synevik.library.utils.theme_controller.ThemeController
import com.synevik.library.utils.views.optroundcardview.HcOptRoundCardView

internal class HCRatingView(
    context: Context
) : FrameLayout(context), ThemeController.Listener {

    /**
     * Still null while init runs, so the card color and textColor built there come from the
     * Color.WHITE fallback of backgroundColorCard.
     */
    var themeController: ThemeController? = null

    /**
     * When true, the active face's column gets a yellow background, which is cleared again when
     * the face is released.
     */
    var debug = false

    /**
     * Label colors for the active face by position: index 0, 1 and 2 take these three colors in
     * order.
     */
    private val ratingColors = arrayOf(0xFFED5558.toInt(), 0xFFEA9C00.toInt(), 0xFF5AD782.toInt())
    /**
     * Computed once in init and used to reset every label when its face becomes inactive.
     */
    private val textColor: Int

    /**
     * Id of the current row of faces; setup needs it to find and remove the old row before a new
     * one is built.
     */
    private var buttonsContainerId: Int = -1
    private var mainContainerId: Int = -1
    /**
     * Only the value 3 turns on ratingColors for active labels, and nothing shown here changes it.
     */
    private var colorMode: Byte = 3

    /**
     * Filled only by setup; a child's index in the row equals its index in this list, and the
     * touch listener depends on that match.
     */
    private val buttons = arrayListOf<ButtonModel>()

    /**
     * Receives ButtonModel.value as an Int on ACTION_UP over a face.
     */
    var selectedRating: ((Int) -> Unit)? = null

    /**
     * Sizes in dp. The icon, row padding and label settings are read again each time
     * createButtonsLayout runs, but the margins, padding and radius of the card and title are read
     * only in init.
     */
    var iconSize = 70
    var iconContainerSize = 80
    var titleMarginHorizontal = 30
    var titleContainerMarginVertical = 10
    var buttonsContainerPaddingHorizontal = 10
    var buttonsContainerPaddingVertical = 10
    var mainContainerPaddingHorizontal = 10
    var mainContainerPaddingVertical = 10
    var marginHorizontal = 10
    var marginVertical = 10
    var cardRadius = 7
    private val backgroundColorCard get() = themeController?.colorDelegate?.getColor("chatArea.additionalMessagesBackgroundColor") ?: Color.WHITE

    init {

        // Taken from the fallback white, because themeController cannot be set before construction
        // ends.
        textColor = getContrastColor(backgroundColorCard)

        setBackgroundColor(Color.TRANSPARENT)

        val card = HcOptRoundCardView(context = context)

        card.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(
                context.dpToPx(marginHorizontal), context.dpToPx(marginVertical),
                context.dpToPx(marginHorizontal), context.dpToPx(marginVertical)
            )
        }
        card.radius = context.dpToPx(cardRadius).toFloat()
        card.showCorners(true, true, true, true)
        card.setCardBackgroundColor(backgroundColorCard)

        val mainContainer = LinearLayout(context)
        mainContainer.id = View.generateViewId()
        mainContainerId = mainContainer.id
        mainContainer.orientation = LinearLayout.VERTICAL
        mainContainer.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        mainContainer.setPadding(context.dpToPx(mainContainerPaddingHorizontal), context.dpToPx(mainContainerPaddingVertical),
            context.dpToPx(mainContainerPaddingHorizontal), context.dpToPx(mainContainerPaddingVertical))

        val titleContainerMarginHorizontal = context.dpToPx(titleMarginHorizontal)
        val titleMarginVertical = context.dpToPx(titleContainerMarginVertical)
        val titleText = AppCompatTextView(context).apply {
            layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                setMargins(
                    titleContainerMarginHorizontal, titleMarginVertical,
                    titleContainerMarginHorizontal, titleMarginVertical
                )
            }
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            gravity = Gravity.CENTER or Gravity.BOTTOM
            typeface = this.context.loadFont(R.font.hc_default_bold)
            setText(R.string.hc_review_title)
            setTextColor(getContrastColor(backgroundColorCard))
        }

        mainContainer.addView(titleText)
        // Adds the first, still empty row of faces, which also records buttonsContainerId.
        mainContainer.addView(createButtonsLayout())

        card.addView(mainContainer)
        addView(card)
    }


    /**
     * Shows the 3- or 5-face scale (reversed when inverted) in place of the current buttons.
     * The chat's rating container calls it.
     */
    fun setup(model: Int, inverted: Boolean) {
        buttons.clear()
        buttons.addAll(ButtonModel.buildModels(model, inverted))
        // The old id must be read before createButtonsLayout overwrites it, or the stale row would
        // stay in place below the new one.
        val mainContainer = findViewById<LinearLayout>(mainContainerId)
        mainContainer.removeView(findViewById(buttonsContainerId))
        mainContainer.addView(createButtonsLayout())
    }

    private fun createButtonsLayout(): LinearLayout {
        val container = LinearLayout(context)
        container.id = View.generateViewId()
        buttonsContainerId = container.id
        container.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        container.orientation = LinearLayout.HORIZONTAL
        container.gravity = Gravity.CENTER
        // One LayoutParams object with weight 1 and width 0 is shared by every column, so the
        // columns split the row width equally.
        val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
        params.weight = 1f
        // Padding is applied at the sides and bottom only, with none at the top.
        container.setPadding(context.dpToPx(buttonsContainerPaddingHorizontal), 0, context.dpToPx(buttonsContainerPaddingHorizontal), context.dpToPx(buttonsContainerPaddingVertical))
        buttons.forEach { buttonModel ->
            val icon = buttonModel.iconRes
            val title = buttonModel.titleRes
            val linearLayout = LinearLayout(context)
            linearLayout.orientation = LinearLayout.VERTICAL
            linearLayout.layoutParams = params
            linearLayout.gravity = Gravity.CENTER_HORIZONTAL

            val iconSizePx = linearLayout.context.dpToPx(iconSize)
            val containerSize = linearLayout.context.dpToPx(iconContainerSize)

            val imageView = AppCompatImageView(linearLayout.context)
            imageView.layoutParams = FrameLayout.LayoutParams(iconSizePx, iconSizePx).also {
                it.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            }
            imageView.setImageResource(icon)

            val fl = FrameLayout(linearLayout.context)
            fl.layoutParams = FrameLayout.LayoutParams(containerSize, containerSize)
            fl.addView(imageView)

            val textView = AppCompatTextView(linearLayout.context)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            textView.typeface = textView.context.loadFont(R.font.hc_default_regular)
            textView.layoutParams = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            textView.setText(title)
            textView.gravity = Gravity.CENTER
            textView.setTextColor(textColor)

            linearLayout.addView(fl)
            linearLayout.addView(textView)

            // The text view was added with FrameLayout params, so this reads the params the
            // LinearLayout kept after addView, to place the label 6 dp below the icon frame.
            val param = textView.layoutParams as ViewGroup.MarginLayoutParams
            param.setMargins(0, linearLayout.context.dpToPx(6f), 0, 0)

            container.addView(linearLayout)
        }
        // Touches are read on the whole row and not on each face, so sliding a finger moves the
        // highlight from face to face.
        container.setOnTouchListener(RatingTouchListener())
        return container
    }

    /**
     * Keeps the face under the finger in touchedView across events in one gesture.
     */
    private inner class RatingTouchListener : OnTouchListener {
        var touchedView: View? = null

        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            val container = view as? ViewGroup ?: return false
            val x = motionEvent.x
            val y = motionEvent.y

            return when (motionEvent.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    val ttv = touchedView

                    // MotionEvent x and y are relative to the row, the same frame as each child's
                    // left, top, right and bottom, so they can be compared directly.
                    val touchIsStillOnTouchedView = ttv != null &&
                            x <= ttv.right && ttv.left <= x &&
                            y <= ttv.bottom && ttv.top <= y
                    // ACTION_DOWN always starts with touchedView null, so it returns true and the
                    // row keeps getting the MOVE and UP events of the gesture.
                    val needUpdate = touchedView == null || !touchIsStillOnTouchedView
                    // The touch counts as handled only when the highlighted button changes
                    if (needUpdate) {
                        // Gives -1 when the touch falls on padding or between faces;
                        // getChildAt(-1) then returns null, and updateButtonState ignores it.
                        val touchedIndex = container.children.indexOfFirst { child ->
                            x <= child.right && child.left <= x &&
                                    y <= child.bottom && child.top <= y
                        }
                        updateButtonState(touchedView, touchedIndex, false)
                        touchedView = container.getChildAt(touchedIndex)
                        updateButtonState(touchedView, touchedIndex, true)
                        true
                    } else {
                        false
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // indexOfChild(null) is -1, so an UP outside every face selects nothing. For
                    // example, a release on the second of five faces passes buttons[1].value.
                    val selectedIndex = container.indexOfChild(touchedView)
                    if (motionEvent.action == MotionEvent.ACTION_UP && selectedIndex >= 0) buttons.getOrNull(selectedIndex)
                        ?.let { buttonModel ->
                            selectedRating?.invoke(buttonModel.value.toInt())
                        }
                    // Always runs, so the highlight and raised icon are undone on CANCEL too.
                    updateButtonState(touchedView, -1, false)
                    touchedView = null

                    // Fires the view's own click handling and accessibility event after a finished
                    // tap.
                    if (motionEvent.action == MotionEvent.ACTION_UP) this@HCRatingView.performClick()
                    false
                }
                else -> false
            }
        }

        /**
         * Expects one face column: a frame holding the icon, followed by a TextView label.
         */
        internal fun updateButtonState(view: View?, index: Int, isActive: Boolean) {
            val container = view as? ViewGroup ?: return
            if (isActive) {
                if (debug) container.setBackgroundColor(0xFFFFF000.toInt())
                container.children.forEach { child ->
                    if (child is TextView) {
                        child.typeface = container.context.loadFont(R.font.hc_default_bold)
                        // On a 5-face scale, index 3 or 4 finds no color, so the label only turns
                        // bold.
                        if (colorMode == (3).toByte()) ratingColors.getOrNull(index)?.let { child.setTextColor(it) }
                    }
                    if (child is ViewGroup) {
                        if (child.childCount > 0) {
                            val first = child.getChildAt(0)
                            // The lift is -15 raw pixels, not dp, applied to the icon inside the
                            // frame.
                            first.animate()
                                .translationY(-15f)
                                .setDuration(300)
                                .start()
                        }
                    }
                }
            } else {
                if (debug) container.setBackgroundColor(Color.TRANSPARENT)
                container.children.forEach { child ->
                    if (child is TextView) {
                        child.typeface = container.context.loadFont(R.font.hc_default_regular)
                        child.setTextColor(textColor)
                    }
                    if (child is ViewGroup) {
                        if (child.childCount > 0) {
                            val first = child.getChildAt(0)
                            // Cancelling first stops a lift that is still running, so it does not
                            // finish after the reset starts.
                            first.animate().cancel()
                            first.animate()
                                .translationY(0f)
                                .setDuration(300)
                                .start()
                        }
                    }
                }
            }
        }
    }

    /**
     * Children are measured first with the parent's specs.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        // The bare size, read as a measure spec, has mode UNSPECIFIED, so FrameLayout measures its
        // height without the parent's limit.
        super.onMeasure(widthMeasureSpec, MeasureSpec.getSize(heightMeasureSpec))
    }
}
