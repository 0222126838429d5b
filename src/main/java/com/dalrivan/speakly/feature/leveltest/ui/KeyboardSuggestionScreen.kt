/*
 * Draws a keyboard-setup prompt, centered vertically: an icon, then a title and subtitle picked by
 * script name, then two full-width buttons. The first button invokes a ContextSupplier made from
 * the current Android context, and the second calls the caller's onClick. Colors come from the
 * level-test section of the theme colors, and button labels come from
 * ComposableSingletonsKeyboardSuggestionScreenKt.
 */
package com.dalrivan.speakly.feature.leveltest.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.R
import unnamed.ContextSupplier

/**
 * onClick reaches only the second button; the first button's action never goes through the caller.
 */
@Composable
internal fun KeyboardSuggestionContent(
    paddingValues: PaddingValues,
    language: String,
    onClick: () -> Unit
) {
    val colors = localSpeaklyColors.current.levelTest
    val context = LocalContext.current
    // The match is exact and case-sensitive, so "Cyrillic" or "ru" gets the Latin strings.
    val titleId = if (language == "cyrillic") R.string.level_test_keyboard_title_cyrillic else R.string.level_test_keyboard_title_latin
    val subtitleId = if (language == "cyrillic") R.string.level_test_keyboard_subtitle_cyrillic else R.string.level_test_keyboard_subtitle_latin

    // Background comes before the padding, so it fills the whole screen, inset area included; the
    // 24dp horizontal padding then stacks on top of the inset padding.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = localSpeaklyColors.current.general.defaultBackground)
            .padding(paddingValues)
            .padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // This spacer and the bottom one share leftover height equally, which centers the block
        // even though the arrangement is Top.
        Spacer(modifier = Modifier.weight(1f))
        // A null content description keeps accessibility services from announcing this decorative
        // icon.
        Icon(
            painter = painterResource(id = R.drawable.ic_keyboard),
            modifier = Modifier.size(24.dp),
            contentDescription = null,
            tint = colors.iconColor
        )
        // Fixed gaps add up to 16 + 8 + 32 + 12 = 68dp; together with the 24dp icon and two 48dp
        // buttons, that is 188dp before the text lines.
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = getString2(titleId),
            color = colors.titleColor,
            fontSize = 22.sp,
            fontFamily = getPrimaryFontFamily()
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = getString2(subtitleId),
            color = colors.subtitleColor,
            fontSize = 15.sp,
            fontFamily = getSecondaryFontFamily()
        )
        Spacer(modifier = Modifier.height(32.dp))
        // Because the same lambda instance is kept, Button gets an equal onClick on recomposition.
        Button(
            // Click handler is recreated only when the context changes
            onClick = remember(context) { { ContextSupplier(context, 0).invoke() } },
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            shape = RoundedCornerShape(size = 12.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = colors.primaryButtonColor,
                contentColor = colors.primaryButtonContentColor
            ),
            content = ComposableSingletonsKeyboardSuggestionScreenKt.firstSuggestionLambda
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Inverse of the primary style: a white fill with a 2dp border in the same color as the
        // label.
        Button(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            shape = RoundedCornerShape(size = 12.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.White,
                contentColor = colors.secondaryButtonColor
            ),
            border = BorderStroke(width = 2.dp, brush = SolidColor(colors.secondaryButtonColor)),
            content = ComposableSingletonsKeyboardSuggestionScreenKt.secondSuggestionLambda
        )
        // Without this spacer, the top spacer would take all free height and push the content to
        // the bottom.
        Spacer(modifier = Modifier.weight(1f))
    }
}
