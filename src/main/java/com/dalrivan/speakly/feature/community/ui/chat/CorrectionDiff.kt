package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp

/**
 * A word is any run of non-whitespace, so punctuation stays attached to its word.
 */
private val wordRegex = Regex("\\S+")

/**
 * Compares words by position only, so one inserted word marks every later word. Example: "a b c"
 * vs "a x b c" highlights b and c. Extra words in corrected are ignored.
 */
fun diffWords(original: String, corrected: String): List<HighlightRange> {
    val correctedTokens = wordRegex.findAll(corrected).map { it.value }.toList()
    return wordRegex.findAll(original)
        .mapIndexed { index, match ->
            if (match.value != correctedTokens.getOrNull(index)) {
                // End is exclusive: "hi there" vs "hi here" gives HighlightRange(3, 8).
                HighlightRange(match.range.first, match.range.last + 1)
            } else {
                null
            }
        }
        .filterNotNull()
        .toList()
}

fun ContentDrawScope.drawHighlights(
    result: TextLayoutResult?,
    ranges: List<HighlightRange>,
    color: Color,
) {
    result ?: return
    val layout = result.multiParagraph
    val height = 2.dp.toPx()
    val inset = 3.dp.toPx()
    ranges.forEach { range ->
        if (range.end > result.layoutInput.text.text.length) return@forEach
        val firstLine = layout.getLineForOffset(range.start)
        // end - 1 is the last character, so a word ending at a line break stays on its own line.
        val lastLine = layout.getLineForOffset(range.end - 1)
        for (line in firstLine..lastLine) {
            // Middle lines of a range that wraps are underlined across the full line width.
            val left = if (line == firstLine) result.getHorizontalPosition(range.start, true) else result.getLineLeft(line)
            val right = if (line == lastLine) result.getHorizontalPosition(range.end, true) else result.getLineRight(line)
            // Skips empty or inverted spans, such as in right-to-left text.
            if (right <= left) continue
            drawRect(
                color = color,
                topLeft = Offset(left, result.getLineTop(line) + inset),
                size = Size(right - left, height),
            )
        }
    }
}
