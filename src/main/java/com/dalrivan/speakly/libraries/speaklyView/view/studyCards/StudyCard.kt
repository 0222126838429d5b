/*
 * An abstract FrameLayout base for study cards. `attach()` stores the container, activity and
 * lifecycle owner, and `clear()` releases the activity and lifecycle owner again. The remaining
 * open methods are default hooks for subclasses. When added to a window, the card sets its layout
 * height to WRAP_CONTENT, either at once if a layout pass has already finished or after the next
 * one.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.dalrivan.libraries.studyCards.StudyCards
import com.dalrivan.speakly.libraries.androidUtils.inject
import com.dalrivan.speakly.libraries.speaklyView.functions.setLayoutSizeDefaulted

abstract class StudyCard(
    context: Context,
    val attrs: AttributeSet?,
    val defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This is set only in `attach()`, and reading it earlier throws, as `SpecialCharsHelper` does
     * on construction.
     */
    lateinit var containerView: ViewGroup
    internal var lifecycleOwner: LifecycleOwner? = null
    protected var activity: Activity? = null
    protected lateinit var cardView: ViewGroup

    protected val studyCards: StudyCards by inject()

    /**
     * `containerView` is not reset here because a lateinit property cannot be nulled.
     */
    open fun clear() {
        lifecycleOwner = null
        activity = null
    }

    /**
     * By default a card does not consume the back press.
     */
    open fun handlesBackPress(): Boolean = false

    open fun onReady() {}

    open fun onResume() {}

    open fun onFocusChanged(hasFocus: Boolean) {}

    /**
     * Subclass overrides must call super, otherwise `containerView` stays uninitialised.
     */
    open fun attach(containerView: ViewGroup, activity: Activity, lifecycleOwner: LifecycleOwner) {
        this.activity = activity
        this.containerView = containerView
        this.lifecycleOwner = lifecycleOwner
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A finished layout with nothing pending means the size can be applied now, with no need
        // to wait for a layout change.
        if (isLaidOut && !isLayoutRequested) {
            setLayoutSizeDefaulted(height = ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so the height is applied once and not on
                    // every later layout.
                    v.removeOnLayoutChangeListener(this)
                    setLayoutSizeDefaulted(height = ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            })
        }
    }
}
