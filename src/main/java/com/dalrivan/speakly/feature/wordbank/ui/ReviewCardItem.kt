/*
 * Renders one word-bank review card as a clickable block: the phrase with its hidden words
 * highlighted, the translation, a difficulty icon and, when requested and present, an indented
 * example sentence marked by a drawn bent arrow. ReviewCardItem lays out the card and hands the
 * phrase to PhraseWithHighlights and the icon to DifficultyIcon. All colours come from the
 * word-bank section of the current theme. animateContentSize lets the card's height change over
 * 200 ms when the sentence appears or disappears.
 */
package com.dalrivan.speakly.feature.wordbank.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.speaklymodel.DifficultyLevel
import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard
import com.dalrivan.speakly.core.speaklyui.theme.currentSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.quinaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.secondaryFontFamily
import com.dalrivan.speakly.R
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope

@Composable
fun ReviewCardItem(
    card: WordBankReviewCard,
    showSentence: Boolean,
    onClick: () -> Unit
) {
    val colors = currentSpeaklyColors().wordBank

    // Clip comes before clickable so the ripple keeps the rounded corners. Padding comes after
    // clickable, so the padded edges still respond to taps.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp)
            .animateContentSize(animationSpec = tween(200))
    ) {
        HorizontalDivider(thickness = 1.dp, color = colors.divider)
        Spacer(Modifier.height(11.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // Weight 1f gives the text column all width left after the spacer and icon, which
            // keeps the icon at the right edge.
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
                modifier = Modifier.weight(1f, fill = true)
            ) {
                PhraseWithHighlights(card)
                Spacer(Modifier.height(10.dp))
                // A missing translation still produces an empty Text rather than removing the
                // line.
                Text(
                    text = card.translation?.words ?: "",
                    color = colors.translationText,
                    fontSize = 15.sp,
                    fontFamily = quinaryFontFamily
                )
            }
            Spacer(Modifier.width(16.dp))
            DifficultyIcon(level = card.difficultyLevel)
        }

        // The sentence is null when showSentence is false or there is no translation. An empty
        // sentence is treated like null, so the card ends with a single 12 dp spacer instead of 10
        // dp, the sentence and 16 dp.
        val sentence = if (showSentence) card.translation?.sentence else null
        if (sentence.isNullOrEmpty()) {
            Spacer(Modifier.height(12.dp))
        } else {
            Spacer(Modifier.height(10.dp))
            val arrowColor = colors.arrowColor
            // Keyed on arrowColor, so drawBehind gets the same lambda across recompositions until
            // the colour changes.
            val arrowDraw: DrawScope.() -> Unit = remember(arrowColor) {
                {
                    // A bent arrow on the left edge: down from the top, then right towards the text.
                    val stroke = 1.dp.toPx()
                    // Trace with stroke 1 dp: a vertical line at x=1 dp from y=0 to y=9 dp, then a
                    // horizontal line at y=9 dp from x=1 dp to x=6 dp.
                    val mid = 9.dp.toPx()
                    drawLine(arrowColor, Offset(stroke, 0f), Offset(stroke, mid), stroke)
                    drawLine(arrowColor, Offset(stroke, mid), Offset(6.dp.toPx(), mid), stroke)
                }
            }
            // drawBehind sits before the start padding, so the arrow is drawn from the row's left
            // edge. The text starts 10 dp in, 4 dp past the arrow's 6 dp end.
            Row(
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth()
                    .drawBehind(arrowDraw)
                    .padding(start = 10.dp)
            ) {
                Text(
                    text = sentence,
                    color = colors.sentenceText,
                    fontSize = 13.sp,
                    fontFamily = secondaryFontFamily
                )
            }
            Spacer(Modifier.height(16.dp))
        }
    }
}

/**
 * The phrase is split into styled spans. Pieces that begin with a hidden word get highlightText,
 * and everything else gets phraseText, so the Text below sets no colour of its own.
 */
@Composable
fun PhraseWithHighlights(card: WordBankReviewCard) {
    val colors = currentSpeaklyColors().wordBank
    // Empty words are skipped: they would match at every position and never shorten the text.
    val hiddenWords = card.content.filter { !(it.visible) }.map { it.word ?: "" }.filter { it.isNotEmpty() }.toSet()
    val annotated = buildAnnotatedString {
        var text = card.phrase ?: ""
        if (hiddenWords.isEmpty()) {
            withStyle(SpanStyle(color = colors.phraseText)) {
                append(text)
            }
        } else {
            while (text.isNotEmpty()) {
                // toSet keeps insertion order, so when two hidden words both prefix the text, such
                // as "go" and "going", the one listed first in content wins. The appended text
                // keeps the phrase's own casing.
                val match = hiddenWords.firstOrNull { word ->
                    text.startsWith(word, ignoreCase = true)
                }
                if (match != null) {
                    withStyle(SpanStyle(color = colors.highlightText)) {
                        append(text.substring(0, match.length))
                    }
                    text = text.substring(match.length)
                } else {
                    // Int.MAX_VALUE marks a word with no occurrence. If no word occurs at all, the
                    // rest of the text is appended plain and the loop ends.
                    val nextIndex = hiddenWords.minOfOrNull { word ->
                        val idx = text.indexOf(word, 0, ignoreCase = true)
                        if (idx == -1) Int.MAX_VALUE else idx
                    } ?: Int.MAX_VALUE
                    val endIdx =
                        if (nextIndex == Int.MAX_VALUE) text.length else nextIndex
                    withStyle(SpanStyle(color = colors.phraseText)) {
                        append(text.substring(0, endIdx))
                    }
                    text = text.substring(endIdx)
                }
            }
        }
    }
    Text(
        text = annotated,
        fontSize = 15.sp,
        fontFamily = secondaryFontFamily,
        lineHeight = 20.sp
    )
}

@Composable
fun DifficultyIcon(level: DifficultyLevel?) {
    // A null level draws nothing, but the 16 dp spacer before it in ReviewCardItem stays.
    if (level == null) return
    val icon = when (level) {
        DifficultyLevel.STRONG -> R.drawable.voca_emoji_checked
        DifficultyLevel.MEDIUM -> R.drawable.voca_emoji_hmm
        DifficultyLevel.WEAK -> R.drawable.voca_emoji_cross
    }
    // A null contentDescription leaves the icon unannounced by accessibility services.
    Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
}
