/*
 * A LinearLayout that inflates the welcome layout into itself and colours its card, text and
 * progress indicator from an HCTheme.
 */
package com.synevik.library.utils.views.waiting_view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.emoji.widget.EmojiAppCompatTextView
import com.synevik.library.LibraryResources.LayoutIds
import com.synevik.library.LibraryResources.ViewIds
import com.synevik.library.core.options.design.HCTheme
import com.synevik.library.extensions.view.resolve
import com.synevik.library.utils.views.indicator.AVLoadingIndicatorView

internal class HCWelcomeView(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Card and text colours come from the theme's systemAlerts section and the indicator colour
     * from chatArea, each passed through resolve; the card and text are skipped if the view is
     * absent.
     */
    fun setTheme(theme: HCTheme) {
        val systemAlertsTheme = theme.systemAlerts
        val chatAreaTheme = theme.chatArea

        findViewById<CardView>(ViewIds.welcomeCard)?.setCardBackgroundColor(resolve(systemAlertsTheme.welcomeScreenBackgroundColor))
        findViewById<EmojiAppCompatTextView>(ViewIds.welcomeText)?.setTextColor(resolve(systemAlertsTheme.welcomeScreenTextColor))
        findViewById<AVLoadingIndicatorView>(ViewIds.progressIndicator).setIndicatorColor(resolve(chatAreaTheme.progressViewsColor))
    }

    init {
        inflate(this.context, LayoutIds.welcomeView, this)
    }

    companion object
}
