/*
 * Wraps message text in an SCharSequence styled with Markwon theme colors. The colors come from
 * the theme controller's message theme, chosen by whether the sender matches the one given at
 * construction.
 */
package com.synevik.library.repository.models.mappers.messages.utils

import android.content.Context
import com.synevik.library.ui.models.messages.MessageModel
import com.synevik.library.utils.text.MarkwonThemeHelper
import com.synevik.library.utils.text.SCharSequence
import com.synevik.library.utils.theme_controller.ThemeController

class TextParsingTools(private val context: Context, private val themeController: ThemeController, private val from: MessageModel.From) {

    fun parseText(text: String, from: MessageModel.From): SCharSequence {
        // The first argument is true only when the message's sender equals the one this instance
        // was built with.
        val themeParams = themeController.getMessageTheme(from == this.from, false)

        val markwonTheme = MarkwonThemeHelper(MarkwonThemeHelper.Builder().apply {
            // Text color comes from the theme parameters, like the other colors.
            textColor = themeParams.textColor
            codeTextColor = themeParams.codeTextColor
            codeBackgroundColor = themeParams.codeBackgroundColor
            accentColor = themeParams.accentColor
        })
        // Link detection is turned off on the result.
        return SCharSequence(context, markwonTheme, text).apply { setLinkify(false) }
    }
}
