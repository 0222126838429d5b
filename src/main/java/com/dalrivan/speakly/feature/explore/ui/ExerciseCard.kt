/*
 * Renders one exercise as a tappable row with a thumbnail, a title, an optional count of words
 * still to solve, and a speed badge, followed by an inset divider. ExerciseCard uses the item's
 * unlock state to mute the title and disable clicks. It hands the badge to ExerciseSpeedBadge,
 * which picks its icon through speedProgressDrawableRes and shows the progress number on top while
 * progress is below 3. All three read colours from the explore palette of SpeaklyTheme.
 */
package com.dalrivan.speakly.feature.explore.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyTheme
import com.dalrivan.speakly.feature.explore.ExerciseItem
import com.dalrivan.speakly.R

/**
 * The remaining-word count is the item's triggerWordNumber minus solvedCount, and showCount
 * decides whether that line appears at all.
 */
@Composable
internal fun ExerciseCard(
    item: ExerciseItem,
    showCount: Boolean,
    solvedCount: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = SpeaklyTheme.colors.explore
    val context = LocalContext.current
    // Locked items borrow the secondary text colour so their title looks muted next to unlocked
    // ones.
    val titleColor = if (item.isUnlocked) colors.exerciseTitle else colors.secondaryText

    Column(modifier = modifier.fillMaxWidth()) {
        // The row ignores taps on locked items and shows no ripple because indication is null. The
        // remembered interaction source keeps one instance across recompositions.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = item.isUnlocked,
                    onClick = onClick
                )
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A listening exercise gets the first thumbnail and every other exercise gets the
            // second.
            Image(
                painter = painterResource(
                    if (item.isListeningExercise) {
                        R.drawable.exercise_thumb_1
                    } else {
                        R.drawable.exercise_thumb_2
                    }
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(width = 78.dp, height = 48.dp)
                    .clip(RoundedCornerShape(10.dp)),
                contentScale = ContentScale.Crop
            )

            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp)
            ) {
                // When the count line is shown, the title is held to one line so both fit the
                // fixed 60 dp row height. Otherwise it may wrap to two lines, and longer text is
                // ellipsized.
                Text(
                    text = item.title,
                    color = titleColor,
                    fontFamily = SpeaklyTheme.typography.secondaryFontFamily,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = if (showCount) 1 else 2,
                    overflow = TextOverflow.Ellipsis
                )

                if (showCount) {
                    // The result is clamped at zero so overshooting the target never shows a
                    // negative count. For example, a target of 10 with 7 solved gives 3, and with
                    // 12 solved gives 0.
                    val remaining = (item.triggerWordNumber - solvedCount).coerceAtLeast(0)
                    Text(
                        text = context.resources.getQuantityString(
                            R.plurals.exercise_problem_word_count,
                            remaining,
                            remaining
                        ),
                        color = colors.secondaryText,
                        fontFamily = SpeaklyTheme.typography.secondaryFontFamily,
                        fontSize = 11.sp,
                        modifier = Modifier.padding(top = 4.dp)
                    )
                }
            }

            ExerciseSpeedBadge(item = item)
        }

        // The 110 dp start inset equals 16 dp row padding plus the 78 dp thumbnail plus 16 dp
        // title padding, so the line starts under the title column.
        HorizontalDivider(
            modifier = Modifier.padding(start = 110.dp, end = 24.dp),
            thickness = 1.dp,
            color = colors.divider
        )
    }
}

/**
 * The 32 dp icon is always drawn. The "Nx" label is added only for unlocked items whose progress
 * is below 3, so at 3 or more the icon stands alone.
 */
@Composable
fun ExerciseSpeedBadge(
    item: ExerciseItem,
    modifier: Modifier = Modifier
) {
    val colors = SpeaklyTheme.colors.explore
    Box(
        modifier = modifier.size(32.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(speedProgressDrawableRes(item)),
            contentDescription = null,
            modifier = Modifier.size(32.dp)
        )
        if (item.isUnlocked && item.progress < 3) {
            Text(
                text = "${item.progress}x",
                color = colors.accent,
                fontFamily = SpeaklyTheme.typography.secondaryFontFamily,
                fontWeight = FontWeight.SemiBold,
                fontSize = 15.sp
            )
        }
    }
}

/**
 * Lock state is checked before progress, so a locked item always gets the disabled icon. Any
 * progress other than 0, 1 or 2 falls to the full icon, including negative values and values above
 * 3.
 */
@DrawableRes
private fun speedProgressDrawableRes(item: ExerciseItem): Int {
    return when {
        !item.isUnlocked -> R.drawable.speed_disabled
        item.progress == 0 -> R.drawable.speed_0_1_4
        item.progress == 1 -> R.drawable.speed_1_2_4
        item.progress == 2 -> R.drawable.speed_2_3_4
        else -> R.drawable.speed_3_3_4
    }
}
