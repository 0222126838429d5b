/*
 * Draws a loading placeholder for the word list: four rows, each a full-width bar above a shorter
 * bar, with a thin divider between rows. One infinite transition sets the opacity of every bar, so
 * all bars pulse together in the theme's skeleton shimmer colour.
 */
package com.dalrivan.speakly.feature.wordbank.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors

@Composable
internal fun shimmerSkeleton(modifier: Modifier = Modifier) {
    val wordBankColors = localSpeaklyColors.current.wordBank
    val transition = rememberInfiniteTransition(label = "shimmer")
    // Runs linearly from 1 to 0.4 over 1200 ms and, with Reverse, back again, so one full fade-out
    // and fade-in takes 2400 ms and repeats for as long as the composable stays composed.
    val alpha by transition.animateFloat(
        initialValue = 1f,
        targetValue = 0.4f,
        animationSpec = infiniteRepeatable(
            animation = tween(1200, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "shimmerAlpha",
    )
    // Sets the theme colour's alpha to the animated value on each frame; both bars of every row
    // share this one colour.
    val shimmerBlock = wordBankColors.skeletonShimmer.copy(alpha = alpha)

    val shape = RoundedCornerShape(30.dp)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each row takes 22 + 12 + 12 + 8 + 22 = 76 dp of spacers and bars, plus 1 dp of divider
        // for every row except the last.
        repeat(4) { index ->
            // Full-width line placeholder
            Spacer(modifier = Modifier.height(22.dp))
            // The clip, not the background shape, rounds the bar: the 30 dp corners are more than
            // half the 12 dp height, so the ends come out fully rounded.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
                    .clip(shape)
                    .background(shape = RectangleShape, color = shimmerBlock),
            )
            // Shorter secondary line placeholder
            Spacer(modifier = Modifier.height(12.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.6f)
                    .height(8.dp)
                    .clip(shape)
                    .background(
                        shape = RectangleShape,
                        color = shimmerBlock,
                    ),
            )

            Spacer(modifier = Modifier.height(22.dp))

            // Indices 0 to 2 get a divider and index 3 does not, which gives three dividers
            // between the four rows and none below the last.
            if (index < 3) {
                HorizontalDivider(thickness = 1.dp, color = wordBankColors.skeletonDivider)
            }
        }
    }
}
