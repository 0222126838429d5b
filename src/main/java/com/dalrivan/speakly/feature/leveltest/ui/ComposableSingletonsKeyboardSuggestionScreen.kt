/*
 * Holds two reusable button-content lambdas for the keyboard suggestion screen, each drawing one
 * localized label at 15sp in the body font family.
 */
package com.dalrivan.speakly.feature.leveltest.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklyui.theme.bodyFontFamily

object ComposableSingletonsKeyboardSuggestionScreenKt {
    /**
     * Content for the first button, which KeyboardSuggestionContent pairs with the context-based
     * click handler.
     */
    val firstSuggestionLambda: @Composable RowScope.() -> Unit = {
        Text(getString2(R.string.level_test_keyboard_settings_button), fontSize = 15.sp, fontFamily = bodyFontFamily())
    }
    val secondSuggestionLambda: @Composable RowScope.() -> Unit = {
        Text(getString2(R.string.continue_label), fontSize = 15.sp, fontFamily = bodyFontFamily())
    }
}
