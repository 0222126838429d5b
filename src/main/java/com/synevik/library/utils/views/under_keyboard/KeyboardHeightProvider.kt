package com.synevik.library.utils.views.under_keyboard

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import unnamed.KeyboardLayoutListener
import java.lang.ref.WeakReference

/** Invisible popup that measures the keyboard height and reports it to its owner.  */
class KeyboardHeightProvider(
    context: Context, private val windowManager: WindowManager, anchorViewRef: WeakReference<View?>,
    var listener: KeyboardHeightListener?
) : PopupWindow(context) {
    /** Root view of popup's content  */
    val contentRef: WeakReference<View?>

    /** Cached max bottom Inset.  */
    // .-------------------.
    // |                   |↑
    // |    Status Bar     ||
    // |-------------------||-> mMaxBottom
    // |                   |
    // |   Application     ||
    // |-------------------'↓
    // |  Keyboard Content |
    // '-------------------'

    private var maxVisibleBottom: Int

    var globalLayoutListener: KeyboardLayoutListener? = null

    /**
     * Order matters here: the content view and layout listener are set up before the popup is
     * shown, so the first layout already reaches the listener.
     */
    init {
        contentRef = WeakReference(LinearLayout(context))
        contentRef.get()?.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )

        // The provider passes itself in so layout changes can call back into updateKeyboardHeight.
        globalLayoutListener = KeyboardLayoutListener(this)
        val observer =
            contentRef.get()?.viewTreeObserver
        observer?.addOnGlobalLayoutListener(globalLayoutListener)

        // Starts at 0, so the first measured bottom always becomes the baseline maximum.
        maxVisibleBottom = DEFAULT_HEIGHT

        contentView = contentRef.get()
        // Resizing with the keyboard makes the visible frame shrink, and that shrinkage is what
        // gets measured.
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        // Zero width keeps the popup from covering the screen while full height lets it track the
        // visible frame.
        width = 0
        height = WindowManager.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        // If the anchor has already been collected, a null parent is passed here.
        showAtLocation(anchorViewRef.get(), Gravity.NO_GRAVITY, 0, 0)
    }

    /**
     * Measures the keyboard height (less than 100 counts as hidden) and provides info to listener.
     */
    fun updateKeyboardHeight() {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val rect = Rect()
        contentRef.get()?.getWindowVisibleDisplayFrame(rect)

        // currently visible bottom of the application content.
        val bottom = rect.bottom
        // The maximum only grows, so the first frame seen with the keyboard closed sets the
        // baseline.
        if (bottom > maxVisibleBottom) {
            // keep the largest visible bottom seen so far.
            maxVisibleBottom = bottom
        }

        // keyboard height is the distance between max bottom and visible bottom.
        // .-------------------.
        // |                   |↑
        // |    Status Bar     ||
        // |-------------------||-> mMaxBottom
        // |                   |
        // |   Application     ||
        // |-------------------||-> rect.bottom
        // |  Keyboard Content |
        // '-------------------'
        var keyboardHeight = maxVisibleBottom - bottom

        // min value to consider the difference as a keyboard height.
        if (keyboardHeight < 100) {
            // Gaps under 100 px are treated as no keyboard, e.g. max 2000 and bottom 1950 give 50,
            // which becomes 0.
            keyboardHeight = 0
        }
        val isKeyboardVisible = keyboardHeight > 0
        // Only an owner attached to keyboard events is changed; the state listener is notified on
        // every update, including hides.
        if (listener != null) {
            val owner = listener!!.owner
            if (owner.attachedToKeyboardEvents) {
                owner.visibility = if (isKeyboardVisible) View.VISIBLE else View.GONE
                if (isKeyboardVisible) {
                    // The height is applied only while visible, so a hidden view keeps its last
                    // height.
                    UnderKeyboardView.applyHeight(owner, keyboardHeight)
                }
                owner.keyboardStateListener?.onKeyboardStateChanged()
            }
        }
    }

    /** Interface for updating keyboard state.  */
    interface KeyboardHeightListener {
        val owner: UnderKeyboardView
    }

    companion object {
        const val DEFAULT_HEIGHT = 0
    }
}
