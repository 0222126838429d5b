/*
 * Renders a settings screen where the user picks who to practice with from three options, backed
 * by the filters state of a view model. CommunityPracticeWithScreen reads the filters and marks
 * each row as selected by comparing practiceWith with that row's value. Taps go back through
 * onPracticeWithSelected, and the updated state flows back to recolour the rows.
 * PracticeWithOption draws one tappable row and uses SelectionIndicator to paint the radio-style
 * mark on a Canvas. BackButton only forwards taps to the caller's onBackClick.
 */
package com.dalrivan.speakly.feature.community.ui.settings

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dalrivan.speakly.core.androidutils.defaultLetterSpacing
import com.dalrivan.speakly.core.androidutils.localizedString
import com.dalrivan.speakly.core.speaklymodel.community.CommunityPracticeWith
import com.dalrivan.speakly.core.speaklyui.theme.backgroundColor
import com.dalrivan.speakly.core.speaklyui.theme.primaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.selectedOptionColor
import com.dalrivan.speakly.core.speaklyui.theme.textColor
import com.dalrivan.speakly.core.speaklyui.theme.unselectedOptionColor
import com.dalrivan.speakly.feature.community.R

/**
 * Community Practice With screen
 */
@Composable
fun CommunityPracticeWithScreen(
    values: PaddingValues,
    onBackClick: () -> Unit,
    viewModel: CommunityFiltersViewModel = hiltViewModel()
) {
    // Collects the filters only while the lifecycle is at least STARTED. Each new value recomposes
    // the screen, so the three isSelected checks below run again, and that is how a tap shows up
    // as a change of selection.
    val filters by viewModel.filters.collectAsStateWithLifecycle()

    // Only the top and bottom of the given insets are applied here. Horizontal spacing comes from
    // the 16dp padding of the content column instead.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
            .padding(top = values.calculateTopPadding(), bottom = values.calculateBottomPadding())
    ) {
        // Back button
        BackButton(
            onClick = {
                onBackClick()
            }
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Content
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            // Title
            Text(
                text = localizedString(R.string.community_practice_with_title),
                fontSize = 24.sp,
                lineHeight = 32.sp,
                fontFamily = primaryFontFamily,
                color = textColor,
                letterSpacing = defaultLetterSpacing()
            )

            Spacer(modifier = Modifier.height(24.dp))

            // Options
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Exactly one of the three options shows as selected when practiceWith equals one
                // of them. Any other value leaves all three unselected. Tapping saves the choice
                // through the view model.
                PracticeWithOption(
                    title = localizedString(R.string.community_practice_with_women),
                    isSelected = filters.practiceWith == CommunityPracticeWith.WOMEN,
                    onClick = { viewModel.onPracticeWithSelected(CommunityPracticeWith.WOMEN) }
                )

                PracticeWithOption(
                    title = localizedString(R.string.community_practice_with_men),
                    isSelected = filters.practiceWith == CommunityPracticeWith.MEN,
                    onClick = { viewModel.onPracticeWithSelected(CommunityPracticeWith.MEN) }
                )

                PracticeWithOption(
                    title = localizedString(R.string.community_practice_with_everyone),
                    isSelected = filters.practiceWith == CommunityPracticeWith.EVERYONE,
                    onClick = { viewModel.onPracticeWithSelected(CommunityPracticeWith.EVERYONE) }
                )
            }
        }
    }
}

/**
 * Individual practice-with option row
 */
@Composable
fun PracticeWithOption(
    title: String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // Modifier order matters here. Clip comes before background and clickable, so both the fill
    // and the ripple follow the 16dp rounded corners. The padding sits after clickable, so the
    // whole padded row, not just the text, is the tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(if (isSelected) selectedOptionColor else unselectedOptionColor)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Option text
        Text(
            text = title,
            fontSize = 17.sp,
            lineHeight = 24.sp,
            fontFamily = primaryFontFamily,
            color = textColor,
            letterSpacing = defaultLetterSpacing(),
            modifier = Modifier.weight(1f)
        )

        // The text has weight 1f, so it takes all the width left after this gap and the 32dp
        // indicator. This pins the indicator to the end of the row, even for short titles.
        Spacer(modifier = Modifier.width(16.dp))

        SelectionIndicator(isSelected = isSelected)
    }
}

/**
 * Draws a radio-style mark in a fixed 32dp square. When selected it shows a filled circle with an
 * outline and an inner dot; otherwise it shows a faint dashed ring. It holds no state, and the
 * caller decides isSelected.
 */
@Composable
fun SelectionIndicator(isSelected: Boolean) {
    Canvas(
        modifier = Modifier.size(32.dp)
    ) {
        // This value is used as a radius, so the circles are 28dp across. A 2dp stroke is centred
        // on that edge, so the outline reaches 15dp from the centre, which stays inside the 16dp
        // half-width of the canvas.
        val iconSize = 14.dp.toPx()
        val center = Offset(size.width / 2, size.height / 2)

        // Both branches draw around the same centre with the same 14dp radius, so changing the
        // selection changes only the fill and stroke, not the size. The dashed ring uses intervals
        // of 4 and 4 in raw pixels, so its dashes are shorter in dp on denser screens.
        if (isSelected) {
            // Selected indicator - white filled circle
            drawCircle(color = Color.White, radius = iconSize, center = center)
            // Drawn after the white fill, so the outline sits on top of it. It shares its colour
            // value with the inner dot below, whose radius is 14dp times 0.4, or 5.6dp.
            drawCircle(
                color = Color(0xFF78A5DC),
                radius = iconSize,
                center = center,
                style = Stroke(width = 2.dp.toPx())
            )
            // Inner blue dot
            drawCircle(color = Color(0xFF78A5DC), radius = iconSize * 0.4f, center = center)
        } else {
            // Unselected indicator - transparent/outline circle
            drawCircle(
                color = Color.White.copy(alpha = 0.3f),
                radius = iconSize,
                center = center,
                style = Stroke(
                    width = 2.dp.toPx(),
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(4f, 4f))
                )
            )
        }
    }
}

/**
 * Back button
 */
@Composable
fun BackButton(onClick: () -> Unit) {
    // The outer box only reserves a full-width 48dp strip; the tappable area is the inner box
    // alone.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
    ) {
        // The start padding comes before clickable, so it lies outside the tap area. The 8dp
        // padding after clickable lies inside it, giving a 24 + 8 + 8 = 40dp target, which matches
        // the 20dp unbounded ripple radius.
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 8.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false, radius = 20.dp),
                    onClick = onClick
                )
                .padding(8.dp)
        ) {
            // contentDescription is null, so this code gives accessibility services no label for
            // the icon.
            Icon(
                painter = androidx.compose.ui.res.painterResource(id = R.drawable.arrow_back_pink),
                contentDescription = null,
                tint = textColor,
                modifier = Modifier.size(24.dp)
            )
        }
    }
}
