/*
 * Lays out one 140 dp wide chapter column: the state button with an optional star badge, a
 * sublevel title, a word range line and, when the chapter offers a test, a start-test pill. Taps
 * go to one of two callbacks, and each callback receives the cell index and the chapter UI model,
 * so callers can tell which chapter was hit.
 */
package com.dalrivan.speakly.feature.learningjourney.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.primaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.secondaryFontFamily
import com.dalrivan.speakly.feature.learningjourney.JourneyChapterUi
import com.dalrivan.speakly.R

@Composable
fun chapterCell(
    ui: JourneyChapterUi,
    index: Int,
    onChapterClick: (Int, JourneyChapterUi) -> Unit,
    onLevelTestClick: (Int, JourneyChapterUi, resultScore: Int?) -> Unit,
    modifier: androidx.compose.ui.Modifier = Modifier,
) {
    val colors = LocalSpeaklyColors.current.learningJourney
    // When both flags are set, showStartTest wins and the tap goes to onChapterClick; a shown
    // result goes to onLevelTestClick with a null score; with neither flag the button has no click
    // handler.
    val onClick: (() -> Unit)? = when {
        ui.showStartTest -> {
            { onChapterClick(index, ui) }
        }

        ui.showTestResult -> {
            { onLevelTestClick(index, ui, null) }
        }

        else -> null
    }
    Column(
        modifier = modifier.width(140.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The click is added with no indication, so the button shows no press feedback; when
        // onClick is null, the bare Modifier adds nothing.
        Box(
            modifier = Modifier
                .size(60.dp)
                .then(onClick?.let { Modifier.clickable(interactionSource = null, indication = null, onClick = it) } ?: Modifier),
            contentAlignment = Alignment.Center,
        ) {
            chapterButton(
                state = ui.state,
            )
            // A star badge appears only when levelTestStars is not null; shifting it up 14 dp lets
            // it stick out above the top edge of the 60 dp button, and its 62 dp width is slightly
            // wider than the button.
            ui.levelTestStars?.let {
                chapterStars(
                    stars = it,
                    modifier =
                        Modifier
                            .align(Alignment.TopCenter)
                            .offset(y = (-14).dp)
                            .size(width = 62.dp, height = 31.dp),
                )
            }
        }
        Spacer(Modifier.height(2.dp))
        Text(
            text = getString(R.string.sublevel_number, ui.numberInSublevel),
            color = colors.chapterTitle,
            fontSize = 18.sp,
            fontFamily = secondaryFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 28.sp,
        )
        // The word range text is formatted from the lower and upper bounds, in that order.
        Text(
            text =
                getString(
                    R.string.word_range,
                    ui.wordRangeFrom,
                    ui.wordRangeTo,
                ),
            color = colors.chapterSubtitle,
            fontSize = 13.sp,
            fontFamily = secondaryFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
        )
        // The pill calls onChapterClick just as the button does in this state, so both paths reach
        // the same callback; unlike the button, the pill keeps the default click indication.
        if (ui.showStartTest) {
            Spacer(Modifier.height(4.dp))
            Text(
                text = getString(R.string.start_test),
                modifier =
                    Modifier
                        .wrapContentWidth()
                        .clip(RoundedCornerShape(6.dp))
                        .background(colors.startTestBackground)
                        .clickable { onChapterClick(index, ui) }
                        .padding(vertical = 3.dp, horizontal = 12.dp),
                color = colors.startTestText,
                fontSize = 15.sp,
                fontFamily = primaryFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 18.sp,
            )
        }
    }
}
