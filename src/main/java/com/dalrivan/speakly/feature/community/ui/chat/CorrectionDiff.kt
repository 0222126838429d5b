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

/**
 * Word diff of the correction screen: the words of [text] left out of its longest common word
 * sequence with [other], as ranges of [text]. "I goes to home" against "I go home" marks "goes"
 * and "to"; each side's ranges come from calling it with the texts swapped.
 */
fun computeCorrectionDiff(text: String, other: String): List<HighlightRange> {
    val words = wordRegex.findAll(text).toList()
    val others = wordRegex.findAll(other).map { it.value }.toList()
    // common[i][j]: length of the longest common sequence of words from i and others from j on.
    val common = Array(words.size + 1) { IntArray(others.size + 1) }
    for (i in words.indices.reversed()) for (j in others.indices.reversed()) {
        common[i][j] = if (words[i].value == others[j]) common[i + 1][j + 1] + 1 else maxOf(common[i + 1][j], common[i][j + 1])
    }
    val ranges = mutableListOf<HighlightRange>()
    var i = 0
    var j = 0
    while (i < words.size) {
        when {
            j < others.size && words[i].value == others[j] -> { i++; j++ }
            // Skipping the other word keeps the common sequence as long: that word was added.
            j < others.size && common[i][j + 1] >= common[i + 1][j] -> j++
            else -> { ranges += HighlightRange(words[i].range.first, words[i].range.last + 1); i++ }
        }
    }
    return ranges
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
                topLeft = Offset(left, result.getLineBottom(line) - inset),
                size = Size(right - left, height),
            )
        }
    }
}
