/*
 * Builds the chapter-completed dialog for the learning journey and related score, star and
 * done-button pieces, all styled from the learningJourney colour set read from localSpeaklyColors.
 * TestResultDialog wraps TestResultDialogContent in a SpeaklyDialog that is shown or hidden by the
 * visible flag, and passes dismiss and continue callbacks straight through without handling them
 * itself. ScoreSection maps a percentage to a star count, and StarRating draws that many stars,
 * capped at three.
 */
package com.dalrivan.speakly.feature.learningjourney.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.androidutils.string
import com.dalrivan.speakly.core.speaklyui.composables.RoundIconButton
import com.dalrivan.speakly.core.speaklyui.dialog.SpeaklyDialog
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.R
import com.dalrivan.speakly.feature.learningjourney.TestResultDialogUi

@Composable
fun TestResultDialogContent(
    ui: TestResultDialogUi,
    onContinue: () -> Unit,
) {
    // The colours are read from the composition local, so they follow whichever theme provides
    // localSpeaklyColors above this composable.
    val learningJourneyColors = localSpeaklyColors.current.learningJourney

    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) lets the text column take the width left after the button and the 16dp gap,
        // so long titles wrap instead of pushing the button off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = string(R.string.chapter_completed),
                color = learningJourneyColors.titleColor,
                fontSize = 26.sp,
                fontFamily = getPrimaryFontFamily(),
                lineHeight = 32.sp
            )

            // The subtitle fills the chapter_is_completed format with the resolved sublevel title
            // and the chapter number within that sublevel, in that argument order.
            Text(
                text = string(
                    R.string.chapter_is_completed,
                    string(ui.sublevelTitleRes),
                    ui.chapterNumberInSublevel
                ),
                color = learningJourneyColors.subtitleColor,
                fontSize = 18.sp,
                fontFamily = getPrimaryFontFamily(),
                lineHeight = 28.sp
            )
        }
        // The button gets the same onContinue callback the dialog receives; this content adds no
        // behaviour of its own.
        RoundIconButton(
            backgroundColor = learningJourneyColors.buttonColor,
            contentColor = learningJourneyColors.buttonTextColor,
            onClick = onContinue
        )
    }
}

@Composable
fun TestResultDialog(
    visible: Boolean,
    ui: TestResultDialogUi,
    onDismiss: () -> Unit,
    onContinue: () -> Unit,
) {
    val learningJourneyColors = localSpeaklyColors.current.learningJourney
    // Visibility and dismissal are left to SpeaklyDialog; this function only forwards visible and
    // onDismiss and supplies the content.
    SpeaklyDialog(
        visible = visible,
        onDismiss = onDismiss,
        16.dp,
        25.dp,
    ) {
        TestResultDialogContent(
            ui = ui,
            onContinue = onContinue
        )
    }
}

@Composable
fun ScoreSection(
    percentage: Int,
) {
    val learningJourneyColors = localSpeaklyColors.current.learningJourney
    // clip comes before background so the card colour is drawn with rounded corners, and padding
    // comes after background so the spacing stays inside the coloured area.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(16.dp))
            .background(color = learningJourneyColors.cardBackground)
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = string(R.string.score),
            color = learningJourneyColors.scoreLabelColor,
            fontSize = 15.sp,
            fontFamily = getSecondaryFontFamily(),
            lineHeight = 24.sp
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The percentage is shown as given, with no clamping, so values below 0 or above 100
            // appear unchanged.
            Text(
                text = "$percentage%",
                color = learningJourneyColors.percentColor,
                fontSize = 18.sp,
                fontFamily = getPrimaryFontFamily(),
                lineHeight = 28.sp
            )
            // Star count derived from the score thresholds
            StarRating(
                rating = when {
                    // Each lower bound is inclusive: 49 gives 0 stars, 50 gives 1, 70 gives 2, and
                    // 90 or more, including values over 100, gives 3.
                    percentage < 50 -> 0
                    percentage < 70 -> 1
                    percentage < 90 -> 2
                    else -> 3
                }
            )
        }
    }
}

@Composable
fun StarRating(
    rating: Int, // 0-3 arası dəyər
) {
    // A rating of zero or less returns before the Row is emitted, so no empty space is reserved
    // next to the percentage.
    if (rating <= 0) return

    val learningJourneyColors = localSpeaklyColors.current.learningJourney
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.offset(y = (-1).dp)
    ) {
        // Only show stars based on rating, maximum 3 stars
        val starsToShow = if (rating <= 3) rating else 3

        // Every star uses the same filled icon with no contentDescription, so screen readers get
        // the score only from the percentage text.
        repeat(starsToShow) {
            Icon(
                painter = painterResource(R.drawable.ic_star_filled),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = learningJourneyColors.starColor
            )
        }
    }
}

@Composable
fun DoneButton(
    onClick: () -> Unit
) {
    val learningJourneyColors = localSpeaklyColors.current.learningJourney
    // clickable sits after clip, so presses are limited to the rounded shape, and padding after
    // clickable keeps the padded margin inside the tappable area.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(10.dp))
            .background(color = learningJourneyColors.doneBackground)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .height(36.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = string(R.string.done),
            color = learningJourneyColors.doneTextColor,
            fontSize = 15.sp,
            fontFamily = getPrimaryFontFamily(),
            lineHeight = 18.sp,
            textAlign = TextAlign.Center
        )
    }
}
