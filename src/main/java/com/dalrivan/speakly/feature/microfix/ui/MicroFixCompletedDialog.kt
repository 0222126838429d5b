/*
 * Shows the micro-fix completion dialog: a dimming scrim that fades in and out, and a centered
 * card that springs in with the earned XP, a layered owl picture and an OK button.
 * MicroFixCompletedDialog owns visibility and animation, and passes the data and onDismiss down to
 * MicroFixCompletedContent, which only lays out the card. A tap on the scrim and the OK button
 * both call onDismiss, so the caller must set visible to false to close the dialog.
 */
package com.dalrivan.speakly.feature.microfix.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.feature.microfix.MicroFixChatViewModel
import com.dalrivan.speakly.R

@Composable
internal fun MicroFixCompletedDialog(
    visible: Boolean,
    data: MicroFixChatViewModel.CompletedData,
    onDismiss: () -> Unit,
) {
    val colors = LocalSpeaklyColors.current
    // The target alpha is 0.56 while visible and 0 otherwise, reached over 250 ms, so after
    // visible turns false the scrim takes 250 ms to clear.
    val scrimAlpha by animateFloatAsState(
        targetValue = if (visible) 0.56f else 0f,
        animationSpec = tween(durationMillis = 250),
        label = "microFixCompletedScrim",
    )
    // Keeps the scrim composed during the fade-out, while visible is false but alpha is still
    // above 0. It drops the scrim once alpha reaches 0, so a transparent scrim does not stay over
    // the screen catching taps.
    if (visible || scrimAlpha > 0f) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer { alpha = scrimAlpha }
                .background(colors.general.dialogScrim)
                .pointerInput(Unit) {
                    detectTapGestures(onTap = { onDismiss() })
                },
        )
    }
    // A separate full-size box centers the card; it is emitted after the scrim, so it is drawn
    // above it.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The fade-in uses a very stiff spring, so it is almost instant. The scale-in starts at
        // 80% on a spring with damping 0.5, so it overshoots full size before settling. The exit
        // fades while shrinking only to 95%.
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(
                animationSpec = spring(stiffness = 10_000f),
            ) + scaleIn(
                animationSpec = spring(dampingRatio = 0.5f, stiffness = 400f),
                initialScale = 0.8f,
            ),
            exit = fadeOut() + scaleOut(targetScale = 0.95f),
        ) {
            Box(
                modifier = Modifier
                    .background(colors.microFix.completedBackground, RoundedCornerShape(16.dp))
                    // Swallows taps on the card so they don't reach the scrim.
                    .pointerInput(Unit, MicroFixCompletedDialogMicroFixCompletedDialogClosure3x1x1x1),
            ) {
                // onDismiss is passed on so the OK button closes the dialog the same way a scrim
                // tap does.
                MicroFixCompletedContent(data, onDismiss)
            }
        }
    }
}

/**
 * Lays out the card content only, with no scrim, animation or visibility handling.
 */
@Composable
internal fun MicroFixCompletedContent(
    data: MicroFixChatViewModel.CompletedData,
    onDismiss: () -> Unit,
) {
    val colors = LocalSpeaklyColors.current.microFix
    // The padding is uneven: 16 dp at the start but only 4 dp at the end. The OK button adds its
    // own 12 dp end padding, so the button ends 4 + 12 = 16 dp from the card edge, matching the
    // start.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 4.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column all the width left after the owl's fixed 87 dp box,
            // so long text wraps instead of pushing the owl out.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = getString(R.string.home_completed_modal_title),
                    color = colors.completedTitleText,
                    fontSize = 31.sp,
                    fontFamily = getPrimaryFontFamily(),
                    lineHeight = 48.sp,
                )
                Text(
                    text = getString(R.string.completed_modal_subtitle),
                    color = colors.completedSubtitleText,
                    fontSize = 18.sp,
                    fontFamily = getSecondaryFontFamily(),
                    lineHeight = 28.sp,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Joins the XP value and a localized label with a space, so an xp of 20 renders as
                // 20, then a space, then the label text.
                Text(
                    text = "${data.xp} ${getString(R.string.home_completed_modal_xp_collected_label)}",
                    color = colors.completedXpText,
                    fontSize = 22.sp,
                    fontFamily = getPrimaryFontFamily(),
                    lineHeight = 34.sp,
                )
            }
            // The owl is three images stacked in this centered box: a body filling 87 by 150 dp,
            // then 56 dp eyes, then the mouth. Each image is drawn over the previous one in the
            // order declared.
            Box(
                modifier = Modifier.size(width = 87.dp, height = 150.dp),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(R.drawable.feedback_owl_body),
                    contentDescription = null,
                    modifier = Modifier.size(width = 87.dp, height = 150.dp),
                )
                Image(
                    painter = painterResource(R.drawable.feedback_owl_eyes),
                    contentDescription = null,
                    modifier = Modifier.size(56.dp),
                )
                // size comes before offset, so the 20 by 17 dp mouth is centered first and then
                // shifted 2 dp down without changing the layout.
                Image(
                    painter = painterResource(R.drawable.feedback_owl_mouth),
                    contentDescription = null,
                    modifier = Modifier
                        .size(width = 20.dp, height = 17.dp)
                        .offset(y = 2.dp),
                )
            }
        }
        Spacer(modifier = Modifier.height(32.dp))
        // background and clickable come after padding(end = 12.dp), so both the rounded fill and
        // the tap target stop 12 dp short of the end edge, while the 44 dp height is unaffected.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .padding(end = 12.dp)
                .background(colors.completedCtaBackground, RoundedCornerShape(10.dp))
                .clickable(onClick = onDismiss),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = getString(R.string.ok_button_caption),
                color = colors.completedCtaText,
                fontSize = 15.sp,
                fontFamily = getPrimaryFontFamily(),
                lineHeight = 18.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}
