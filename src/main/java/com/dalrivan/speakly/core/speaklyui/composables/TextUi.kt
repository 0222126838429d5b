/*
 * Provides two text composables that build styled strings. HighlightedText loads a string resource
 * and finds the first `{{...}}` marker. It draws the marker's inner text in the primary font and
 * the text around it in the quinary font. EmailLinkifiedText finds email addresses in plain text
 * and turns each one into an underlined mailto link.
 */
package com.dalrivan.speakly.core.speaklyui.composables

import android.util.Patterns
import androidx.annotation.StringRes
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getQuinaryFontFamily

@Composable
fun HighlightedText(
    @StringRes textResId: Int,
    textColor: Color,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 13.sp
) {
    val rawText = getString2(textResId)
    // The lazy `.+?` ends the match at the first closing `}}`. `find` returns only the first
    // marker, so any later `{{...}}` stays in the text as literal characters.
    val pattern = "\\{\\{(.+?)\\}\\}".toRegex()
    val match = pattern.find(rawText)

    if (match != null) {
        // Group 1 is the text inside the braces, without the braces.
        val colorGroup = match.groupValues[1]

        // For "Save {{50%}} today", the match covers `{{50%}}`. beforeText is "Save " and
        // afterText is " today". `range.last` is the index of the final `}`, which is inclusive,
        // so +1 starts just after it.
        val beforeText = rawText.substring(0, match.range.first)
        val afterText = rawText.substring(match.range.last + 1)

        val annotatedText = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    fontFamily = getQuinaryFontFamily(),
                )
            ) {
                append(beforeText)
            }

            withStyle(
                SpanStyle(
                    fontFamily = getPrimaryFontFamily(),
                )
            ) {
                append(colorGroup)
            }

            withStyle(
                SpanStyle(
                    fontFamily = getQuinaryFontFamily(),
                )
            ) {
                append(afterText)
            }
        }

        Text(
            text = annotatedText,
            modifier = modifier,
            color = textColor,
            fontSize = fontSize,
            letterSpacing = zeroSp(),
            lineHeight = 15.sp
        )
    } else {
        // Without a marker, the whole string is drawn in the quinary font with the same size,
        // spacing and line height.
        Text(
            text = rawText,
            modifier = modifier,
            color = textColor,
            fontSize = fontSize,
            fontFamily = getQuinaryFontFamily(),
            letterSpacing = zeroSp(),
            lineHeight = 15.sp
        )
    }
}

@Composable
fun EmailLinkifiedText(
    text: String,
    textStyle: TextStyle,
    linkStyle: LinkStyle = LinkStyle.Default,
) {
    val emailPattern = Patterns.EMAIL_ADDRESS
    // The full text is appended first, so the matcher's offsets into `text` line up with positions
    // in the annotated string.
    val annotatedText = buildAnnotatedString {
        append(text)
        val matcher = emailPattern.matcher(text)

        // Each address found gets its own link over its exact span. Text with no address renders
        // as plain styled text.
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            val email = text.substring(start, end)

            addLink(
                url = LinkAnnotation.Url(
                    url = "mailto:$email",
                    styles = TextLinkStyles(
                        style = SpanStyle(
                            color = if (linkStyle is LinkStyle.CustomColor) linkStyle.color else textStyle.color,
                            textDecoration = TextDecoration.Underline
                        )
                    )
                ),
                start = start,
                end = end
            )
        }
    }

    Text(
        text = annotatedText,
        style = textStyle
    )
}
