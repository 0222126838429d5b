/*
 * Maps a tap to a character offset and builds a draw lambda that underlines words of laid-out
 * text. For each word that is selected or whose lowercase form is a key of translations, the
 * drawer walks every line the word covers. It asks computeDashLayout for a start x, a width and a
 * dash count on each line. A selected word gets one solid stroke, and any other word gets a row of
 * short dashes.
 */
@file:JvmName("LsWordTextKt")

package com.dalrivan.speakly.feature.livesituation.ui

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import java.util.Locale

/** The character offset under a tap, for the tap handler (an [Offset] boxed by its caller). */
fun offsetAt(layout: TextLayoutResult, position: Any): Int = layout.getOffsetForPosition(position as Offset)

/**
 * Draws a solid underline under the selected word and a dotted one under every other word that
 * has a translation (the drawing `WordHighlightDrawer` describes).
 */
internal fun WordUnderlineDrawer(
    selectedIndex: Int?,
    words: List<WordInfo>,
    highlightColor: Color,
    layoutResult: State<TextLayoutResult?>,
    translations: Map<String, List<List<String>>>,
    underlineColor: Color,
): DrawScope.() -> Unit = draw@{
    // Before the text has been laid out there is nothing to measure, so the lambda draws nothing.
    val layout = layoutResult.value ?: return@draw
    val stroke = 2.dp.toPx()
    val dot = 0.5.dp.toPx()
    val gap = 4.dp.toPx()
    words.forEachIndexed { index, info ->
        val selected = index == selectedIndex
        // Keys are matched in root-locale lowercase, so "Hello" looks up "hello"; the selected
        // word is drawn even without a translation.
        if (!selected && !translations.containsKey(info.word.lowercase(Locale.ROOT))) return@forEachIndexed
        val firstLine = layout.getLineForOffset(info.range.first)
        val lastLine = layout.getLineForOffset(info.range.last)
        // A wrapped word spans several lines: middle lines run from the line's left to its right
        // edge, the first starts at the word and the last ends after its final character
        // (range.last is inclusive, hence + 1).
        for (line in firstLine..lastLine) {
            val start = if (line == firstLine) layout.getHorizontalPosition(info.range.first, true) else layout.getLineLeft(line)
            val end = if (line == lastLine) layout.getHorizontalPosition(info.range.last + 1, true) else layout.getLineRight(line)
            // A line for which computeDashLayout returns null gets no underline.
            val (x, width, count) = computeDashLayout(stroke / 2, gap, dot + gap, dot, start, end) ?: continue
            // Raising y by half the stroke puts the stroke's lower edge on the line bottom, e.g.
            // 1dp up for the 2dp stroke.
            val y = layout.getLineBottom(line) - stroke / 2
            if (selected) {
                drawLine(highlightColor, Offset(x, y), Offset(x + width, y), stroke)
            } else {
                // Dash i starts at x + i * (dot + gap), so with 0.5dp dots and 4dp gaps the dashes
                // start 0, 4.5 and 9dp from x.
                repeat(count) { drawLine(underlineColor, Offset(x + it * (dot + gap), y), Offset(x + it * (dot + gap) + dot, y), stroke) }
            }
        }
    }
}
