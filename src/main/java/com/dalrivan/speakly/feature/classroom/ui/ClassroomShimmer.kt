/*
 * Draws the loading skeleton of the classroom screen, using shimmer-animated rounded blocks that
 * copy the layout of the real header and cards. The outer composable measures the available height
 * and passes it to the inner one. The inner one builds each block from the screen width and a
 * shared progress state.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dalrivan.speakly.core.androidutils.screenWidthDp
import com.dalrivan.speakly.core.speaklyui.composables.rememberShimmerTransitionState
import com.dalrivan.speakly.core.speaklyui.composables.shimmer
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors

@Composable
fun ClassroomShimmer(
    visible: Boolean = true,
) {
    // BoxWithConstraints supplies maxHeight, letting the skeleton size its cards to the available
    // height.
    BoxWithConstraints(
        modifier = Modifier.fillMaxSize(),
        content = {
            SkeletonCardContent(maxHeight, visible)
        },
    )
}

/**
 * The classroom's shape while it loads: the header's title, progress bar and tags, then a label, a
 * wide card and two small cards sharing the height left below the 142 dp header. With [visible]
 * false the shapes stand still.
 */
@Composable
private fun SkeletonCardContent(maxHeight: Dp, visible: Boolean) {
    val colors = LocalSpeaklyColors.current
    val (skeleton, highlight, cardHighlight) = Triple(colors.effects.shimmer, colors.effects.shimmerHighlight, colors.effects.shimmerHighlightLight)
    // With visible false, progress is a remembered constant 0f instead of the running transition,
    // so every block draws still.
    val progress: State<Float> = if (visible) rememberShimmerTransitionState() else remember { mutableFloatStateOf(0f) }
    val width = screenWidthDp()
    // The 76 dp covers the label and the spacers below the header (16 + 12 + 16 + 16 = 60) with 16
    // dp to spare. With maxHeight 700 dp, available is 700 − 142 − 76 = 482 dp.
    val available = maxHeight - 142.dp - 76.dp
    // Each block paints a rounded background in the base color, then lets shimmer sweep the shine
    // color across it, driven by the shared progress.
    @Composable
    fun block(modifier: Modifier, radius: Int, color: Color, shine: Color) =
        shimmer(modifier.background(color, RoundedCornerShape(radius.dp)), progress, color = shine, visible = visible)
    Column(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxWidth().height(142.dp).background(colors.classroom.primary)) {
            Spacer(Modifier.height(16.dp))
            Box(Modifier.fillMaxWidth().height(28.dp).padding(end = 16.dp)) {
                // The title bar is centered, and the badge sits 16 dp from the end. At 360 dp
                // width the title is 160 dp wide.
                block(Modifier.align(Alignment.Center).size(width - 200.dp, 12.dp), 16, skeleton, highlight)
                block(Modifier.align(Alignment.CenterEnd).size(36.dp, 28.dp), 6, skeleton, highlight)
            }
            Spacer(Modifier.height(42.dp))
            block(Modifier.padding(horizontal = 16.dp).size(width - 32.dp, 8.dp), 6, skeleton, highlight)
            Spacer(Modifier.height(16.dp))
            Row(Modifier.padding(horizontal = 16.dp)) {
                // Each tag takes half the padded width minus 60 dp. At 360 dp that is 328 / 2 − 60
                // = 104 dp, and the weighted spacer pushes the second tag to the right edge.
                block(Modifier.size((width - 32.dp) / 2 - 60.dp, 12.dp), 16, skeleton, highlight)
                Spacer(Modifier.weight(1f))
                block(Modifier.size((width - 32.dp) / 2 - 60.dp, 12.dp), 16, skeleton, highlight)
            }
        }
        Spacer(Modifier.height(16.dp))
        block(Modifier.padding(start = 16.dp).size((width - 32.dp) / 2, 12.dp), 16, highlight, cardHighlight)
        Spacer(Modifier.height(16.dp))
        // The wide card takes 39% of available height and the two small cards take the other 61%.
        // With 482 dp available, that is about 188 dp and 294 dp.
        block(Modifier.padding(horizontal = 16.dp).size(width - 32.dp, available * 0.39f), 25, highlight, cardHighlight)
        Spacer(Modifier.height(16.dp))
        Row(Modifier.fillMaxWidth()) {
            Spacer(Modifier.width(16.dp))
            // The 48 dp is three 16 dp gaps: left, middle and right. At 360 dp each small card is
            // (360 − 48) / 2 = 156 dp wide.
            block(Modifier.size((width - 48.dp) / 2, available * 0.61f), 25, highlight, cardHighlight)
            Spacer(Modifier.width(16.dp))
            block(Modifier.size((width - 48.dp) / 2, available * 0.61f), 25, highlight, cardHighlight)
        }
    }
}
