package com.synevik.library.utils.views.under_keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.synevik.library.utils.extensions.dpToPx
import java.lang.ref.WeakReference

/**
 * View that safely takes place of keyboard. Attached to keyboard event in on state by default.
 */
open class UnderKeyboardView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0)
{
    interface OnKeyboardStateListener {
        fun onKeyboardStateChanged()
    }

    /**
     * Built again on each attach and released on detach.
     */
    private var heightProvider: KeyboardHeightProvider? = null

    /**
     * Keeps the last applied keyboard height.
     */
    private var savedHeight: Int? = null

    private var chatRoot: View? = null

    /**
     * A getter, so the px value follows the current context density.
     */
    private val defaultHeight
        get() = context.dpToPx(250)

    var keyboardStateListener: OnKeyboardStateListener? = null

    var attachedToKeyboardEvents = true
        private set

    fun setAttachedToKeyboardEvents(attached: Boolean) {
        attachedToKeyboardEvents = attached
    }

    init {
        // A view created without XML params gets full width and the default height.
        if (layoutParams == null) {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                defaultHeight
            )
        }
        visibility = View.GONE
        // Applied before any keyboard is measured, so the first show already has a usable size.
        setNewHeight(defaultHeight)
    }

    /**
     * Updates layout height, never going below 250dp.
     */
    private fun setNewHeight(newHeight: Int) {
        // For example, 0 with nothing saved gives 250dp, while 0 after an 800 px height gives 800
        // px again.
        val resultHeight = when {
            // a non-positive height isn't considered actual - take the last saved height.
            newHeight <= 0 -> savedHeight
                ?: context.dpToPx(250)
            else -> newHeight
        }

        // force keyboard min height to 250dp.
        val height = resultHeight.coerceAtLeast(context.dpToPx(250))
        // Skips reassigning layout params, and the layout pass that follows, when the height is
        // unchanged.
        if (this.height == height) {
            return
        }

        this.layoutParams?.also {
            it.height = height
            // Assigning the params back is what makes the new height take effect.
            layoutParams = it
            savedHeight = height
        } ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
    }

    /**
     * Shows the view and reapplies its current height.
     */
    fun show() {
        visibility = View.VISIBLE
        // Reapplying the height enforces the 250dp floor on the current height.
        setNewHeight(height)
    }

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setRoot(rootView)
    }

    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releaseHeightProvider()
        heightProvider = null
    }

    /**
     * Dismissed first, then its layout listener and references are cleared so nothing keeps this
     * view after the provider goes.
     */
    private fun releaseHeightProvider() {
        heightProvider?.let {
            val contentRef = it.contentRef
            it.dismiss()
            contentRef.get()?.viewTreeObserver?.removeOnGlobalLayoutListener(it.globalLayoutListener)
            contentRef.clear()
            it.globalLayoutListener = null
            it.listener = null
        }
    }


    /**
     * @param chatRootLayout is root view of chatParent.
     */
    fun setRoot(chatRootLayout: View) {
        chatRoot = chatRootLayout

        val listener: KeyboardHeightProvider.KeyboardHeightListener =
            object : KeyboardHeightProvider.KeyboardHeightListener {
                override val owner: UnderKeyboardView
                    get() = this@UnderKeyboardView
            }
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // Calling setRoot again dismisses the old provider before replacing it.
        releaseHeightProvider()
        heightProvider = KeyboardHeightProvider(context, windowManager, WeakReference(chatRootLayout), listener)
            .also { provider ->
                post { provider.updateKeyboardHeight() }
            }
    }

    companion object {
        /**
         * @param height - height of keyboard.
         */
        fun applyHeight(view: UnderKeyboardView, height: Int) {
            view.setNewHeight(height)
        }
    }
}
