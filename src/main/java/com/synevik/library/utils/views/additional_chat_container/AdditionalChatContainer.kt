/*
 * Shows one extra panel under the chat in an expandable layout: either a rating view set up with 3
 * or 5, optionally inverted, or a swipe-dismissable offline notice. setState stores a real change.
 * HIDDEN just collapses, and any other state collapses; then, in the collapseThen block,
 * setStateNoAnim clears the children, adds freshly built content and expands. A picked rating sets
 * the state back to NONE and reaches the Listener. Colors come from the ThemeController kept by
 * colorizeViews, so it must be set before a state is shown for that content to be themed.
 */
package com.synevik.library.utils.views.additional_chat_container

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.synevik.library.R
import com.synevik.library.utils.HcSwipeDismissTouchListener
import com.synevik.library.utils.extensions.dpToPx
import com.synevik.library.utils.extensions.getContrastColor
import com.synevik.library.utils.extensions.getSecondaryContrastColor
import com.synevik.library.utils.theme_controller.ThemeController
import com.synevik.library.utils.views.expandablelayout.HcExpandableLayout
import com.synevik.library.utils.views.optroundcardview.HcOptRoundCardView
import com.synevik.library.utils.views.rating_view.HCRatingView

internal class AdditionalChatContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : HcExpandableLayout(context, attrs), ThemeController.Listener {

    /**
     * Null until colorizeViews runs; while null, new panels keep their layout's default colors.
     */
    var themeController: ThemeController? = null

    private var state: State = State.NONE

    var listener: Listener? = null
        private set

    val currentState: State
        get() = state

    /** Whether the customer has sent a message in this chat; set by the chat screen. */
    var isFirstMessageSent = false
        private set

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setIsFirstMessageSent(sent: Boolean) {
        isFirstMessageSent = sent
    }

    fun setState(state: State) {
        // Repeating the current state or passing NONE does nothing; only reset or a picked rating
        // returns the state to NONE.
        if (this.state != state && state != State.NONE) {
            this.state = state
            if (state == State.HIDDEN) hide() else collapseThen {
                applyState(this, state)
            }
        }
    }

    private fun applyState(container: AdditionalChatContainer, state: State) {
        container.setStateNoAnim(state)
    }

    /**
     * Setting NONE without collapsing lets a later setState with the same rating state run again,
     * e.g. RATING_5, pick 4, then RATING_5 rebuilds the view.
     */
    private fun handleRating(container: AdditionalChatContainer, rating: Int) {
        container.state = State.NONE
        container.listener?.onRatingSelected(rating)
    }

    /**
     * Replaces any current children with a new rating view that fills the width and wraps its
     * height, then expands.
     */
    private fun showRating(rating: Int, inverted: Boolean) {
        removeAllViews()

        val ratingView = HCRatingView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT
            )
            val container = this@AdditionalChatContainer
            selectedRating = { handleRating(container, it.toInt()) }
            setup(rating, inverted)
            themeController?.run { colorizeViews(this) }
        }

        addView(ratingView)
        expand()
    }

    private fun showOfflineView() {
        removeAllViews()
        // Inflated without attaching so its layout params can be set before addView.
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_hc_offline_view, this, false)
                .apply {
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(
                            context.dpToPx(15), context.dpToPx(15), context.dpToPx(15), context.dpToPx(15)
                        )
                    }
                }
        themeController?.apply {
            val color = colorDelegate.getColor("chatArea.additionalMessagesBackgroundColor")
            with(view) {
                // The layout's root view must be an HcOptRoundCardView, or this cast throws
                // ClassCastException.
                this as HcOptRoundCardView
                radius = (context.dpToPx(7)).toFloat()
                refreshShape()
                setCardBackgroundColor(color)

                findViewById<TextView>(R.id.textView).apply {
                    // Text and icon colors are derived from the background color so they contrast
                    // with it.
                    setTextColor(getSecondaryContrastColor(color))
                }

                findViewById<AppCompatImageView>(R.id.imageView).apply {
                    setColorFilter(getContrastColor(color), PorterDuff.Mode.SRC_IN)
                }
            }
        }
        // Swiping the notice away collapses the panel but leaves state unchanged.
        view.setOnTouchListener(HcSwipeDismissTouchListener(this,
            "layout_hc_offline_view",
            object : HcSwipeDismissTouchListener.DismissCallbacks {
                override fun canDismiss(view: Any?): Boolean {
                    return true
                }

                override fun onDismiss(view: View?, token: Any?) {
                    this@AdditionalChatContainer.collapse()
                }
            }))
        addView(view)
        expand()
    }

    override fun colorizeViews(themeController: ThemeController) {
        this.themeController = themeController
    }

    /**
     * Clears content and state without collapsing, so the next setState with any non-NONE state
     * applies.
     */
    fun reset() {
        removeAllViews()
        state = State.NONE
    }

    private fun setStateNoAnim(state: State) {
        when (state) {
            State.RATING_3 -> showRating(3, false)
            State.RATING_3_INVERTED -> showRating(3, true)
            State.RATING_5 -> showRating(5, false)
            State.RATING_5_INVERTED -> showRating(5, true)
            State.OFFLINE -> showOfflineView()
            else -> {}
        }
    }

    fun hide() {
        collapse()
    }

    fun expand() {
        super.expand {}
    }

    internal interface Listener {
        fun onRatingSelected(rating: Int)
    }

    internal enum class State {
        NONE, HIDDEN, RATING_3, RATING_3_INVERTED, RATING_5, RATING_5_INVERTED, OFFLINE;

        /**
         * True only for the four rating states.
         */
        fun isRating(): Boolean {
            return this == RATING_3 || this == RATING_3_INVERTED || this == RATING_5 || this == RATING_5_INVERTED
        }
    }

    /**
     * Fixes the height at 100dp with a -15dp top margin, e.g. 200px tall and -30px at density 2.
     */
    init {
        // Negative top margin makes the container overlap the view above it
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, context.dpToPx(100)
        )
        params.setMargins(0, -context.dpToPx(15), 0, 0)
        layoutParams = params
    }
}
