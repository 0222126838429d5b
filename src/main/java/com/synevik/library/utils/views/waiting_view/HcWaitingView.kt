/*
 * Linear layout that inflates the welcome-view binding into itself and exposes its text view;
 * setTheme colors the card background, text and link text from the theme's system-alert colors,
 * and the loading indicator from the chat-area progress color.
 */
package com.synevik.library.utils.views.waiting_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.synevik.library.core.options.theme.HCTheme
import com.synevik.library.databinding.LayoutHcWelcomeViewBinding
import com.synevik.library.utils.views.HcTextView

internal class HcWaitingView : LinearLayout {
    /**
     * Inflating with this view as parent attaches the layout's children right away, and the
     * initializer runs after either constructor's super call, so the binding is ready in both.
     */
    private val binding = LayoutHcWelcomeViewBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    val textView: HcTextView
        get() = binding.textView

    fun setTheme(theme: HCTheme) {
        val alertsTheme = theme.systemAlerts
        val chatAreaTheme = theme.chatArea
        binding.cardView.setCardBackgroundColor(alertsTheme.welcomeScreenBackgroundColor)
        binding.textView.apply {
            setTextColor(alertsTheme.welcomeScreenTextColor)
            setLinkTextColor(alertsTheme.welcomeScreenTextColor)
        }
        binding.loadingIndicator.setIndicatorColor(chatAreaTheme.progressViewsColor)
    }

    companion object
}
