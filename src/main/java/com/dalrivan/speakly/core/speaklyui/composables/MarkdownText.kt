/*
 * Renders a small markdown subset as a column of Text composables. The input is split into lines
 * and grouped into MdBlock values (headings, bullets and paragraphs), with consecutive plain lines
 * merged into one paragraph. parseInline then turns bold and italic markers inside each block into
 * AnnotatedString spans. The block list is cached and rebuilt only when text or selectable change,
 * and the rendering pass picks size, weight and font by block kind.
 */
package com.dalrivan.speakly.core.speaklyui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily

@Composable
fun MarkdownText(
    text: String,
    color: Color,
    fontFamily: FontFamily,
    codeFontFamily: FontFamily = getPrimaryFontFamily(),
    fontSize: TextUnit = 13.sp,
    lineHeight: TextUnit = 17.sp,
    selectable: Boolean = false,
) {
    // Each line is trimmed first, so indentation never changes its kind, and a blank line ends the
    // current paragraph.
    val lines = remember(text, selectable) {
        val blocks = mutableListOf<MdBlock>()
        val paragraphSb = StringBuilder()

        // Emits the buffered lines as one Paragraph unless they are only whitespace, and empties
        // the buffer in both cases.
        fun flushParagraph() {
            if (paragraphSb.isNotBlank()) {
                blocks.add(MdBlock.Paragraph(parseInline(paragraphSb.toString().trim(), codeFontFamily)))
            }
            paragraphSb.clear()
        }

        text.lines().forEach { rawLine ->
            val line = rawLine.trim()
            when {
                line.isEmpty() -> flushParagraph()
                line.startsWith("#### ") -> {
                    flushParagraph()
                    blocks.add(MdBlock.Heading4(parseInline(line.removePrefix("#### ").trim(), codeFontFamily)))
                }
                line.startsWith("### ") -> {
                    flushParagraph()
                    blocks.add(MdBlock.Heading3(parseInline(line.removePrefix("### ").trim(), codeFontFamily)))
                }
                line.startsWith("## ") -> {
                    flushParagraph()
                    blocks.add(MdBlock.Heading2(parseInline(line.removePrefix("## ").trim(), codeFontFamily)))
                }
                // A single-hash heading uses the same Heading2 style as a double-hash one.
                line.startsWith("# ") -> {
                    flushParagraph()
                    blocks.add(MdBlock.Heading2(parseInline(line.removePrefix("# ").trim(), codeFontFamily)))
                }
                // Only a marker followed by a space counts, so "**bold** rest" stays paragraph
                // text rather than becoming a bullet.
                line.startsWith("- ") || line.startsWith("* ") -> {
                    flushParagraph()
                    blocks.add(MdBlock.Bullet(parseInline(line.drop(2).trim(), codeFontFamily)))
                }
                else -> {
                    // Consecutive lines are joined into one paragraph.
                    if (paragraphSb.isNotEmpty()) paragraphSb.append(if (selectable) '\n' else ' ')
                    paragraphSb.append(line)
                }
            }
        }
        // Flushes the last paragraph, which has no trailing blank line to end it.
        flushParagraph()
        blocks
    }

    // Blocks are stacked with 6 dp between them. Headings use codeFontFamily at fixed sizes, while
    // bullets and paragraphs use the caller's font, size and line height.
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        lines.forEach { block ->
            when (block) {
                is MdBlock.Heading2 -> Text(
                    text = block.content,
                    color = color,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = codeFontFamily,
                    lineHeight = 21.sp
                )

                is MdBlock.Heading3 -> Text(
                    text = block.content,
                    color = color,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = codeFontFamily,
                    lineHeight = 19.sp
                )

                is MdBlock.Heading4 -> Text(
                    text = block.content,
                    color = color,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = codeFontFamily,
                    lineHeight = 17.sp
                )

                is MdBlock.Bullet -> Row() {
                    // The bullet glyph and its two trailing spaces are a separate Text, so wrapped
                    // item lines stay aligned to the right of it.
                    Text(
                        text = "•  ",
                        color = color,
                        fontSize = fontSize,
                        fontFamily = fontFamily,
                        lineHeight = lineHeight,
                    )
                    // Weight 1 gives this Text the row width left after the glyph, so long items
                    // wrap inside the row.
                    Text(
                        text = block.content,
                        color = color,
                        fontSize = fontSize,
                        fontFamily = fontFamily,
                        lineHeight = lineHeight,
                        modifier = Modifier.weight(1f),
                    )
                }

                is MdBlock.Paragraph -> Text(
                    text = block.content,
                    color = color,
                    fontSize = fontSize,
                    fontFamily = fontFamily,
                    lineHeight = lineHeight,
                )
            }
        }
    }
}

/**
 * Scans left to right, copying plain characters and turning text between double stars into a bold
 * span in the given font and text between single stars into an italic span. Markers do not nest,
 * because the enclosed text is appended without being parsed again. Example: "a **b** *c*" gives
 * plain "a ", bold "b", plain " " and italic "c".
 */
private fun parseInline(text: String, fontFamily: FontFamily): AnnotatedString = buildAnnotatedString {
    var i = 0
    while (i < text.length) {
        if (i + 1 < text.length && text[i] == '*' && text[i + 1] == '*') {
            // The search starts at i + 2, so "****" closes at once and yields an empty bold span.
            val close = text.indexOf("**", i + 2)
            if (close != -1) {
                pushStyle(
                    SpanStyle(
                        fontWeight = FontWeight.Bold,
                        fontFamily = fontFamily
                    )
                )
                append(text.substring(i + 2, close))
                pop()
                i = close + 2
                continue
            }
            append("**")
            i += 2
            continue
        }

        // A "**" without a closing pair is copied as is; only a single '*' reaches this check.
        if (text[i] == '*') {
            // A lone '*' pairs with the next '*' of any kind, so "*a**" gives italic "a" followed
            // by a literal '*'. With no later '*' it falls through and is copied.
            val close = text.indexOf('*', i + 1)
            if (close != -1) {
                pushStyle(SpanStyle(fontStyle = FontStyle.Italic))
                append(text.substring(i + 1, close))
                pop()
                i = close + 1
                continue
            }
        }

        append(text[i])
        i++
    }
}
