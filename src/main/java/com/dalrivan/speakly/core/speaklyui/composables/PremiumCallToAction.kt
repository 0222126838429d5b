/*
 * A single text line for a premium prompt, in the primary font family.
 */
package com.dalrivan.speakly.core.speaklyui.composables

import androidx.annotation.StringRes
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import com.dalrivan.speakly.core.androidutils.localizedString
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily

/**
 * modifier and fontSize have no defaults, so every caller must pick the size and placement.
 */
@Composable
fun PremiumCallToAction(@StringRes textResId: Int, color: Color, modifier: Modifier, fontSize: TextUnit) {
    // The resource id is resolved through localizedString, not stringResource.
    Text(
        text = localizedString(textResId),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontFamily = getPrimaryFontFamily(),
    )
}
