/*
 * Renders a list of styled announcement spans as one Compose Text. Each span's color, size, font
 * family and decoration become a SpanStyle wrapped around its text in a single annotated string.
 * Paragraph-level settings (alignment, line height and max width) are taken from the first span
 * alone. The extension functions below map the model's style values onto Compose font families,
 * alignments and decorations.
 */
package com.dalrivan.speakly.feature.announcements.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementSpan
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementTextAlign
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementTextDecoration
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementTextStyle
import com.dalrivan.speakly.core.speaklyui.theme.getNonaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getQuaternaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getQuinaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getTertiaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.octonaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.senaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.septenaryFontFamily

@Composable
fun AnnouncementText(
    spans: List<AnnouncementSpan>,
    defaultColor: Color,
    modifier: Modifier,
    shouldMatchParentWidth: Boolean
) {
    // The spans list must be non-empty, because first() throws on an empty list; later spans'
    // align, lineHeight and maxWidth are ignored.
    val baseStyle = spans.first().style

    val annotated = buildAnnotatedString {
        spans.forEach { span ->
            val color = when (val hex = span.style.color) {
                null -> defaultColor
                else -> parseHexColor(hex) ?: defaultColor
            }
            val fontFamily = span.style.toFontFamily()
            val textSize = span.style.size.sp
            val textDecoration = span.style.decoration.toTextDecoration()

            withStyle(
                SpanStyle(
                    color = color,
                    fontSize = textSize,
                    fontFamily = fontFamily,
                    textDecoration = textDecoration
                )
            ) {
                append(span.text)
            }
        }
    }

    // widthIn is applied before fillMaxWidth, so filling is capped by maxWidth; for example,
    // maxWidth 280 in a 360dp parent gives 280dp, and with no maxWidth it gives the full 360dp.
    Text(
        modifier = modifier
            .then(baseStyle.maxWidth?.let { Modifier.widthIn(max = it.toFloat().dp) } ?: Modifier)
            .then(if (shouldMatchParentWidth) Modifier.fillMaxWidth() else Modifier),
        text = annotated,
        color = defaultColor,
        letterSpacing = zeroSp(),
        textAlign = baseStyle.align.toTextAlignValue(),
        lineHeight = baseStyle.lineHeight.sp
    )
}

/**
 * Picks a theme font family from the style's family name and numeric weight.
 */
fun AnnouncementTextStyle.toFontFamily(): FontFamily {
    // Family names are compared case-insensitively, ignoring anything but letters
    val normalizedFamily = fontFamily.lowercase().filter { it.isLetter() }
    val openSansFamily = normalizedFamily == "opensans"
    val cousineFamily = normalizedFamily == "cousine"
    // Branches are tried top-down, so order matters. Open Sans at 700 gets octonary, at 450 senary
    // and at 300 septenary. Any other family (apart from Cousine) falls through to the weight
    // ladder, where 550 gets quinary and 400 quaternary.
    return when {
        openSansFamily && weight >= 600 -> octonaryFontFamily
        openSansFamily && weight <= 300 -> septenaryFontFamily
        openSansFamily -> senaryFontFamily
        cousineFamily -> getNonaryFontFamily()
        weight >= 800 -> getTertiaryFontFamily()
        weight >= 700 -> getPrimaryFontFamily()
        weight >= 600 -> getSecondaryFontFamily()
        weight >= 500 -> getQuinaryFontFamily()
        else -> getQuaternaryFontFamily()
    }
}

/**
 * The when has no else branch, so a new alignment value fails to compile until it is mapped here.
 */
fun AnnouncementTextAlign.toTextAlignValue(): TextAlign {
    return when (this) {
        AnnouncementTextAlign.Start -> TextAlign.Start
        AnnouncementTextAlign.Center -> TextAlign.Center
        AnnouncementTextAlign.End -> TextAlign.End
    }
}

/**
 * The when is exhaustive without else, so a new decoration value must be mapped here before the
 * code compiles.
 */
fun AnnouncementTextDecoration.toTextDecoration(): TextDecoration {
    return when (this) {
        AnnouncementTextDecoration.None -> TextDecoration.None
        AnnouncementTextDecoration.LineThrough -> TextDecoration.LineThrough
        AnnouncementTextDecoration.Underline -> TextDecoration.Underline
    }
}
