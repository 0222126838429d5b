/*
 * Draws a 56.dp app bar whose back control, centre content and end controls are all picked from
 * the ToolbarType passed to toolbar. toolbar stacks up to four layers in one Box, each chosen by
 * its own when over the same type: a start back control, an extra rounded back button for
 * StudyArea and MyAiTutor, a centred title or progress view, and, for StudyArea only, a close
 * button with optional extra content. The centre layer hands off to accentTitle, plainTitle,
 * studyAreaProgress or pageIndicator, which take colours from localSpeaklyColors and fonts from
 * the theme helpers. Taps leave this code through the onBack and onFinish callbacks, or, in
 * studyAreaProgress, by writing true into state holders carried by the StudyArea type.
 */
@file:JvmName("ToolbarKt")
package com.dalrivan.speakly.core.speaklyui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceIn
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.androidutils.getPluralString
import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors

/**
 * All layers share one Box, so later whens draw over earlier ones where they overlap, and each
 * child places itself with its own align modifier.
 */
@Composable
fun <T : ToolbarType> toolbar(
    type: T,
    onBack: () -> Unit,
    onFinish: () -> Unit = {},
    endContent: (@Composable () -> Unit)? = null,
) {
    // Read once here and used only by the circular arrow in the first when.
    val navigationIconTint = localSpeaklyColors.current.navigation.toolbarBackArrow
    // The 8.dp side padding plus the 40.dp arrow box is why titles below get 40.dp horizontal
    // padding: centred text then stays clear of the start control.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(start = 8.dp, end = 8.dp)
    ) {
        // The back control is chosen by type. DedicatedBackButton uses RoundIconButton pushed
        // 12.dp down; StudyArea and MyAiTutor get their rounded button below; every other type
        // gets the circular arrow icon.
        when (type) {
            is ToolbarType.DedicatedBackButton -> {
                Box(
                    modifier = Modifier
                        .padding(start = 8.dp)
                ) {
                    Column {
                        Spacer(modifier = Modifier.height(12.dp))
                        RoundIconButton(
                            iconRes = R.drawable.ic_toolbar_back,
                            onClick = onBack,
                        )
                    }
                }
            }
            is ToolbarType.StudyArea, is ToolbarType.MyAiTutor -> Unit
            else -> {
                // A 40.dp circle, vertically centred at the start; clipping before clickable keeps
                // the touch ripple inside the circle.
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .align(Alignment.CenterStart)
                        .clip(CircleShape)
                        .clickable { onBack() },
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_round_arrow_back_24),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.Center),
                        tint = navigationIconTint,
                    )
                }
            }
        }

        // StudyArea and MyAiTutor draw their own rounded back button at the start, in place of
        // the circular arrow from the first block, and both call onBack.
        when (type) {
            is ToolbarType.StudyArea -> {
                // A 32.dp square with 10.dp corners, inset 12.dp from the Box's padded start edge,
                // coloured from the studyArea palette.
                Box(
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .size(32.dp)
                        .align(Alignment.CenterStart)
                        .clip(RoundedCornerShape(10.dp))
                        .background(localSpeaklyColors.current.studyArea.backButtonBackground)
                        .clickable { onBack() }
                ) {
                    Icon(
                        modifier = Modifier.align(Alignment.Center),
                        painter = painterResource(R.drawable.ic_toolbar_back),
                        tint = localSpeaklyColors.current.studyArea.backButtonTint,
                        contentDescription = null
                    )
                }
            }

            is ToolbarType.MyAiTutor -> {
                // Same shape, inset and icon tint as the StudyArea button; only the background
                // differs, taken from the myAiTutor palette.
                Box(
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .size(32.dp)
                        .align(Alignment.CenterStart)
                        .clip(RoundedCornerShape(10.dp))
                        .background(localSpeaklyColors.current.myAiTutor.statsNumber)
                        .clickable { onBack() }
                ) {
                    Icon(
                        modifier = Modifier.align(Alignment.Center),
                        painter = painterResource(R.drawable.ic_toolbar_back),
                        tint = localSpeaklyColors.current.studyArea.backButtonTint,
                        contentDescription = null
                    )
                }
            }
            else -> Unit
        }

        // Centre content. Empty leaves the Box through return@Box, so nothing after this point is
        // composed for it, while the circular arrow from the first when still shows.
        when (type) {
            is ToolbarType.PageIndicator -> {
                pageIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    indicator = type
                )
            }

            is ToolbarType.Title -> {
                plainTitle(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(horizontal = 40.dp),
                    title = type.title
                )
            }

            is ToolbarType.StudyArea -> {
                studyAreaProgress(
                    modifier = Modifier.align(Alignment.Center),
                    type = type
                )
            }

            is ToolbarType.MyAiTutor -> {
                // MyAiTutor and BoldTitle render the same way; accentTitle differs from plainTitle
                // only by using the primary font family.
                accentTitle(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(horizontal = 40.dp),
                    title = type.title
                )
            }

            is ToolbarType.BoldTitle -> {
                accentTitle(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(horizontal = 40.dp),
                    title = type.title
                )
            }

            is ToolbarType.Empty -> return@Box
            is ToolbarType.DedicatedBackButton -> {
                // DedicatedBackButton gets the plain title with the same 40.dp padding as Title.
                plainTitle(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(horizontal = 40.dp),
                    title = type.title
                )
            }
        }

        // Only StudyArea has end content; every other type returns from the Box here.
        when (type) {
            is ToolbarType.StudyArea -> {
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                ) {
                    // Tapping close calls onFinish, which does nothing when the caller leaves the
                    // default.
                    IconButton(
                        onClick = { onFinish() },
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_round_close_24),
                            contentDescription = null,
                            tint = localSpeaklyColors.current.studyArea.backButtonTint,
                        )
                    }

                    if (endContent == null) {

                    } else {
                        // endContent is composed in the same end-aligned Box as the close button,
                        // so the two are layered rather than placed side by side.
                        endContent()
                    }
                }
            }

            else -> return@Box
        }
    }

}

/**
 * Centred toolbar text at 15.sp in the navigation title colour; the caller's modifier supplies
 * alignment and padding.
 */
@Composable
fun accentTitle(modifier: Modifier, title: String) {
    Text(
        text = title,
        modifier = modifier,
        style = TextStyle(
            fontSize = 15.sp,
            color = localSpeaklyColors.current.navigation.toolbarTitle,
            fontFamily = getPrimaryFontFamily()
        )
    )
}

/**
 * Matches accentTitle except for the secondary font family.
 */
@Composable
fun plainTitle(modifier: Modifier, title: String) {
    Text(
        text = title,
        modifier = modifier,
        style = TextStyle(
            fontSize = 15.sp,
            color = localSpeaklyColors.current.navigation.toolbarTitle,
            fontFamily = getSecondaryFontFamily()
        ),
    )
}

/**
 * This shows two tappable groups: daily points against the goal, which sets showDailyPointsState,
 * and the total word count, which sets showWordsInfoState.
 */
@Composable
fun studyAreaProgress(modifier: Modifier, type: ToolbarType.StudyArea) {
    // dailyPoints, goal and total are read from the StudyArea payload on every recomposition;
    // nothing here is remembered.
    val toolbarData = type.toolbarData
    val values = toolbarData.toolbarValues
    val dailyPoints = values.dailyPoints
    val total = values.total
    val goal = values.goal
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .clickable {
                    // This only ever sets the flag to true; nothing in this composable clears it.
                    type.showDailyPointsState.value = true
                }
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val color =
                if (dailyPoints >= goal) localSpeaklyColors.current.studyArea.statsNumber else localSpeaklyColors.current.studyArea.statsNumber
            // The flame uses animatedFlameIconTint when the type carries one, otherwise the
            // default fire tint.
            Icon(
                painter = painterResource(R.drawable.ic_round_local_fire_department_24),
                modifier = Modifier
                    .width(24.dp)
                    .height(26.dp),
                contentDescription = null,
                tint = type.animatedFlameIconTint ?: localSpeaklyColors.current.studyArea.fireDailyProgressDefaultTint
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Daily points are shown over the goal, so 30 points against a goal of 50 reads
            // "30/50".
            Text(
                text = "${dailyPoints}/${goal}",
                color = color,
                fontSize = 18.sp,
                fontFamily = getPrimaryFontFamily(),
            )
        }

        Spacer(modifier = Modifier.width(3.dp))

        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .clickable {
                    // Like the daily points group, this only raises the flag and leaves clearing
                    // it to whoever observes the state.
                    type.showWordsInfoState.value = true
                }
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The count's background and text colour come from the type's animated values when
            // set; otherwise the background is transparent and the text uses the statsNumber
            // colour.
            Text(
                text = total.toString(),
                modifier = Modifier
                    .background(
                        type.animatedWordsBackgroundColor ?: Color.Transparent,
                        RoundedCornerShape(5.dp)
                    )
                    .padding(horizontal = 1.dp),
                fontFamily = getPrimaryFontFamily(),
                fontSize = 18.sp,
                color = type.animatedWordsTextColor ?: localSpeaklyColors.current.studyArea.statsNumber
            )
            Spacer(modifier = Modifier.width(7.dp))
            // getPluralString picks the plural form from total, so the label agrees with the
            // number beside it; the result is then lowercased.
            Text(
                text = getPluralString(R.plurals.new_words, total).lowercase(),
                fontSize = 15.sp,
                fontFamily = getSecondaryFontFamily(),
                color = localSpeaklyColors.current.studyArea.statsWords,
            )
        }
    }
}

/**
 * Draws indicator.segmentCount thin bars in a horizontal lazy list, widening the bar whose index
 * matches indicatorActivePosition.
 */
@Composable
fun pageIndicator(
    modifier: Modifier,
    indicator: ToolbarType.PageIndicator,
) {
    // Each size is wrapped in remember, so it is computed once per composition and kept across
    // recompositions.
    val indicatorSize = remember { 4.dp }
    val indicatorMagnifiedSize = remember { indicatorSize * -1f }
    val indicatorReducedMagnifiedSize: Dp = remember { (0.dp - indicatorMagnifiedSize) / 0f }
    val indicatorSpace = remember { 6.dp }
    // indicatorCount is added to each index before the comparison; at 0 an index is compared with
    // the active position directly.
    val indicatorCount = remember { 0 }
    val componentHeight = remember { 3.dp }
    LazyRow(
        modifier = modifier,
    ) {
        // Example: segmentCount 4 with indicatorActivePosition 2 marks only index 2 as current; an
        // active position outside 0..3 marks none, and every bar stays narrow.
        items(indicator.segmentCount) { index ->
            val isCurrent = index + indicatorCount == indicator.indicatorActivePosition

            val color =
                if (isCurrent) {
                    indicator.segmentActiveColor
                } else {
                    indicator.segmentInactiveColor
                }

            // the current page is drawn wider, bounded to twice the normal size
            val width =
                if (isCurrent) {
                    // With 4.dp and 8.dp as the bounds, the active bar can never be narrower than
                    // an inactive one.
                    indicatorReducedMagnifiedSize.coerceIn(indicatorSize, indicatorSize * 2)
                } else {
                    indicatorSize
                }

            // Padding comes before width, so each bar's 6.dp gap sits outside its drawn area: an
            // inactive bar takes 4.dp plus 6.dp, 10.dp in all. A 3.dp corner radius on a 3.dp tall
            // bar fully rounds its ends.
            Spacer(
                modifier = Modifier
                    .padding(end = indicatorSpace)
                    .height(componentHeight)
                    .clip(RoundedCornerShape(componentHeight))
                    .width(width)
                    .background(color),
            )
        }
    }
}
