/*
 * Shows a full-screen overlay with a text card placed next to an anchor that TooltipInfo gives in
 * window coordinates. While the card's height is unknown it is drawn 200 px above the anchor top.
 * Its first layout pass stores the height and sets visible. That moves the card to its final spot
 * and starts the fade-in and scale-in. A tap anywhere, including the card, sets dismissing, which
 * fades and shrinks the card and calls onDismiss once the fade ends.
 */
package com.dalrivan.speakly.core.speaklyui.composables

import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyTheme
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors

@Composable
fun SpeaklyTooltipOverlay(
    info: TooltipInfo,
    onDismiss: () -> Unit,
) {
    val density = LocalDensity.current
    val colors = localSpeaklyColors.current.studyArea
    // Zero means the card has not been measured yet, and both the placement branch and showAbove
    // depend on that.
    var tooltipHeightPx by remember { mutableIntStateOf(0) }
    // The overlay's own top in window space, set during layout; it turns the anchor's window
    // coordinates into coordinates local to the Box.
    var topOffset by remember { mutableStateOf(0f) }
    var visible by remember { mutableStateOf(false) }
    var dismissing by remember { mutableStateOf(false) }

    val alpha = remember { Animatable(0f) }
    val scale = remember { Animatable(0.92f) }

    // Alpha and scale use separate effects so both animations run at the same time; each effect
    // restarts only when visible changes.
    LaunchedEffect(visible) {
        if (visible) {
            alpha.animateTo(1f, tween(200))
        }
    }

    LaunchedEffect(visible) {
        if (visible) {
            scale.animateTo(1f, tween(200))
        }
    }

    // Animate out then call onDismiss.
    LaunchedEffect(dismissing) {
        if (dismissing) {
            alpha.animateTo(0f, tween(150))
            // Runs only after the 150 ms fade completes, so the caller removes the overlay once it
            // is already transparent.
            onDismiss()
        }
    }

    LaunchedEffect(dismissing) {
        if (dismissing) {
            scale.animateTo(0.92f, tween(150))
        }
    }

    fun requestDismiss() {
        if (dismissing) return  // already animating out, ignore extra taps
        dismissing = true
    }

    // Compute top position.
    // info.anchorTopY/info.anchorBottomY are SCREEN coordinates (window-relative).
    // topOffset is the Box's position within the window.
    // We need the Box-LOCAL y, so subtract topOffset.
    val localTop = info.anchorTopY - topOffset
    val localBottom = info.anchorBottomY - topOffset
    val gapPx = 8f
    val edgePadPx = 24f  // minimum clearance above the tooltip
    // Example: localTop 300, card height 250, so 300 - 24 = 276 >= 250 and the card sits above at
    // 300 - 250 - 8 = 42. With height 290 it goes below, at localBottom + 8.
    val showAbove = tooltipHeightPx > 0 && (localTop - edgePadPx) >= tooltipHeightPx
    val topPx = when {
        tooltipHeightPx == 0 -> localTop - 200f  // off-screen while measuring
        showAbove -> localTop - tooltipHeightPx - gapPx  // enough room above local top
        else -> localBottom + gapPx  // place below
    }

    // Runs on every recomposition of this composable.
    Log.d(
        "Tooltip",
        "localTop=$localTop tooltipH=$tooltipHeightPx measured=$visible showAbove=$showAbove offsetY=${with(density) { topPx.toDp() }}"
    )

    // Alpha applies to the whole overlay, so the backdrop and the card fade together; the
    // clickable without indication catches backdrop taps and dismisses.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .alpha(alpha.value)
            .onGloballyPositioned { topOffset = it.positionInWindow().y }
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { requestDismiss() },
            ),
    ) {
        // The card has its own dismissing clickable, so tapping the tooltip closes it just like
        // tapping outside.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .offset(x = 0.dp, y = with(density) { topPx.toDp() })
                .scale(scale.value)
                .onGloballyPositioned {
                    // Runs on every layout pass, so the height tracks content changes; setting
                    // visible here starts the enter animations once a real height exists.
                    tooltipHeightPx = it.size.height
                    visible = true
                }
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { requestDismiss() },
                ),
            colors = CardDefaults.cardColors(containerColor = colors.ttBackground),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        ) {
            Row(
                modifier = Modifier.padding(
                    top = 8.dp,
                    start = 12.dp,
                    end = 12.dp,
                    bottom = 12.dp
                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(
                    text = info.text,
                    color = colors.ttOriginalText,
                    style = SpeaklyTheme.typography.itemLabel,
                )
            }
        }
    }
}
