/*
 * Draws the study-area loading skeleton. LoadingCard lays out placeholders inside
 * SharedCardWithContent and reports its own measured height back to the caller. A single
 * State<Float> progress value is shared by the title, button and bottom-bar shimmers, so they
 * animate together. When that state is null, the shimmering pieces are omitted and only the static
 * icon and tag boxes appear.
 */
@file:JvmName("LoadingCardKt")
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dalrivan.speakly.core.speaklyui.composables.shimmer
import com.dalrivan.speakly.core.speaklyui.theme.currentSpeaklyColors

/**
 * A 240x38dp block is centred inside a full-width row inset by 24dp. Clip comes before background,
 * so the base colour gets 6dp rounded corners.
 */
@Composable
fun LoadingTitlePlaceholder(state: State<Float>) {
    Box(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth()
    ) {
        shimmer(
            Modifier
                .width(240.dp)
                .height(38.dp)
                .align(Alignment.Center)
                .clip(shape = RoundedCornerShape(6.dp))
                .background(color = currentSpeaklyColors().studyArea.lcShimmer),
            animProgress = state,
            color = currentSpeaklyColors().studyArea.lcShimmerHighlight
        )
    }
}

/**
 * padding(8.dp) comes after the 100x41dp size, so the visible rounded block shrinks to 84x25dp
 * (100 − 16, 41 − 16).
 */
@Composable
fun LoadingButtonPlaceholder(state: State<Float>) {
    Box(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth()
    ) {
        shimmer(
            Modifier
                .width(100.dp)
                .height(41.dp)
                .align(Alignment.Center)
                .padding(8.dp)
                .clip(shape = RoundedCornerShape(6.dp))
                .background(color = currentSpeaklyColors().studyArea.lcShimmer),
            animProgress = state,
            color = currentSpeaklyColors().studyArea.lcShimmerHighlight
        )
    }
}

/**
 * The bar fills the full width at 64dp tall and uses the bottom-panel shimmer colours rather than
 * the card ones.
 */
@Composable
fun LoadingShimmerBar(state: State<Float>) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp),
    ) {
        shimmer(
            Modifier
                .fillMaxHeight()
                .background(currentSpeaklyColors().studyArea.lcBottomPanelShimmer),
            animProgress = state,
            height = 250f,
            color = currentSpeaklyColors().studyArea.lcBottomPanelShimmerHighlight,
        ) {
        }
    }
}

/**
 * A 48dp outer size minus 10dp padding on each side leaves a 28x28dp rounded square.
 */
@Composable
fun LoadingIconPlaceholder() {
    Box(
        modifier = Modifier
            .size(48.dp)
            .padding(10.dp)
            .clip(shape = RoundedCornerShape(6.dp))
            .background(
                color = currentSpeaklyColors().studyArea.lcBottomPanelElement,
            )
    )
}

/**
 * Likewise, 120x48dp minus 20dp each way gives a visible 100x28dp block.
 */
@Composable
fun LoadingTagPlaceholder() {
    Box(
        modifier = Modifier
            .width(120.dp)
            .height(48.dp)
            .padding(10.dp)
            .clip(shape = RoundedCornerShape(6.dp))
            .background(
                color = currentSpeaklyColors().studyArea.lcBottomPanelElement,
            )
    )
}

/**
 * content is invoked from onSizeChanged, so it runs after layout and again whenever the column's
 * size changes, not during composition.
 */
@Composable
fun LoadingCard(
    content: (Dp) -> Unit,
    state: State<Float>? = null
) {
    // Density is read here because the onSizeChanged lambda is not composable and cannot read
    // LocalDensity. For example, a 1050px height at density 3 reports 350dp.
    val density = LocalDensity.current
    SharedCardWithContent {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .onSizeChanged { size ->
                    // Reports the measured card height in dp
                    content(with(density) { size.height.toDp() })
                }
        ) {
            Spacer(Modifier.height(136.dp))
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                LoadingIconPlaceholder()
            }
            Spacer(Modifier.height(52.dp))
            // The spacers around the optional title and button stay even when state is null, so
            // the tag placeholder keeps the same vertical offset.
            if (state != null) {
                LoadingTitlePlaceholder(state)
            }
            Spacer(Modifier.height(48.dp))
            if (state != null) {
                LoadingButtonPlaceholder(state)
            }
            Spacer(Modifier.height(64.dp))
            LoadingTagPlaceholder()
            // The weighted spacer takes all height left in the fillMaxHeight column, which pins
            // the shimmer bar to the bottom of the card.
            Spacer(Modifier.weight(1f))
            val shimmerState = state
            if (shimmerState != null) {
                LoadingShimmerBar(shimmerState)
            }
        }
    }
}
