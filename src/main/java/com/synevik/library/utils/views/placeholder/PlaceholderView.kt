/*
 * A FrameLayout that inflates a placeholder layout with a message text view and an
 * AVLoadingIndicatorView, then switches between showing a message and running the indicator.
 * Children are looked up by id on every call, so each method relies on the inflation done in init.
 * Message methods stop the indicator's progress and show the text; indicator methods hide the text
 * first.
 */
package com.synevik.library.utils.views.placeholder

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.emoji.widget.EmojiAppCompatTextView
import com.synevik.library.LibraryResources.LayoutIds
import com.synevik.library.LibraryResources.ViewIds
import com.synevik.library.extensions.view.hide
import com.synevik.library.extensions.view.show
import com.synevik.library.extensions.view.showAnimated
import com.synevik.library.utils.views.indicator.AVLoadingIndicatorView

class PlaceholderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    /**
     * true starts loading mode; false stops nothing but starts progress mode instead.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) setLoadingIndicator() else setProgressIndicator()
    }

    fun showTextMessage(textRes: Int, isAnimated: Boolean = false) {
        val text = context.getString(textRes)
        showTextMessage(text, isAnimated)
    }

    /**
     * Progress is stopped before the text appears; isAnimated chooses showAnimated over a plain
     * show.
     */
    fun showTextMessage(text: String, isAnimated: Boolean) {
        val loadingIndicator: AVLoadingIndicatorView = findViewById(ViewIds.loadingIndicator)
        loadingIndicator.stopProgress()

        val textView: EmojiAppCompatTextView = findViewById(ViewIds.placeholdersText)
        textView.text = text
        if (isAnimated) {
            textView.showAnimated()
        } else {
            textView.show()
        }
    }

    /**
     * Same as showTextMessage with isAnimated set to false.
     */
    fun showMessage(text: String) {
        val loadingIndicator: AVLoadingIndicatorView = findViewById(ViewIds.loadingIndicator)
        loadingIndicator.stopProgress()

        val textView: EmojiAppCompatTextView = findViewById(ViewIds.placeholdersText)
        textView.text = text
        textView.show()
    }

    fun showMessageRes(textRes: Int) {
        val text = context.getString(textRes)
        showMessage(text)
    }

    /**
     * Hides the text first; start chooses between startLoading and stopLoading, leaving progress
     * mode as it was.
     */
    fun setLoadingIndicator(start: Boolean = true) {
        val textView = findViewById<EmojiAppCompatTextView>(ViewIds.placeholdersText)
        textView.hide()

        if (start) {
            findViewById<AVLoadingIndicatorView>(ViewIds.loadingIndicator).startLoading()
        } else {
            findViewById<AVLoadingIndicatorView>(ViewIds.loadingIndicator).stopLoading()
        }
    }

    fun setProgressIndicator(start: Boolean = true) {
        val textView = findViewById<EmojiAppCompatTextView>(ViewIds.placeholdersText)
        textView.hide()

        if (start) {
            findViewById<AVLoadingIndicatorView>(ViewIds.loadingIndicator).startProgress()
        } else {
            findViewById<AVLoadingIndicatorView>(ViewIds.loadingIndicator).stopProgress()
        }
    }

    /**
     * Stops progress and hides the text.
     */
    fun hidePlaceholder() {
        findViewById<AVLoadingIndicatorView>(ViewIds.loadingIndicator).stopProgress()

        val textView = findViewById<EmojiAppCompatTextView>(ViewIds.placeholdersText)
        textView.hide()
    }

    fun setProgressColor(@ColorInt color: Int) {
        findViewById<AVLoadingIndicatorView>(ViewIds.loadingIndicator).setIndicatorColor(color)
    }

    fun setPlaceholderColor(@ColorInt color: Int) {
        findViewById<EmojiAppCompatTextView>(ViewIds.placeholdersText).setTextColor(color)
    }


    /**
     * Inflates the layout with this view as parent, then stops progress so the indicator stays off
     * until a method starts it.
     */
    init {
        inflate(context, LayoutIds.placeholderView, this)

        val loadingIndicator: AVLoadingIndicatorView = findViewById(ViewIds.loadingIndicator)
        loadingIndicator.stopProgress()
    }
}
