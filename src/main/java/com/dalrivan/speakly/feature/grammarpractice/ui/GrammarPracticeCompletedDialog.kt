/*
 * Shows the grammar-practice completion card as an animated overlay. The dialog composable draws
 * two full-size layers: a dimming scrim whose alpha animates with visible, and a centered layer
 * where AnimatedVisibility scales and fades the card in and out. The card is built by
 * GrammarPracticeCompletedContent, which renders the titles, the XP from completedData and a
 * continue button. A tap on the scrim and a tap on the button both call the same onClose. The
 * overlay hides only when the caller passes visible = false, which drives both exit animations.
 */
package com.dalrivan.speakly.feature.grammarpractice.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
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
import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel

@Composable
fun GrammarPracticeCompletedDialog(
    visible: Boolean,
    completedData: GrammarPracticeViewModel.CompletedData,
    onClose: () -> Unit,
) {
    val colors = localSpeaklyColors.current
    // Scrim opacity runs between 0 and 0.56 over 250 ms in either direction, so the dimming fades
    // instead of snapping on or off.
    val scrimAlpha by animateFloatAsState(
        targetValue = if (visible) 0.56f else 0f,
        animationSpec = tween(durationMillis = 250),
        label = "grammarPracticeCompletedScrim",
    )

    // The scrim stays composed while the alpha is still above zero, so its fade-out can play after
    // visible turns false. For example, visible goes false, alpha runs from 0.56 to 0, and the Box
    // is removed only when it reaches 0. From then on it no longer catches taps.
    if (visible || scrimAlpha > 0f) {
        // graphicsLayer comes before background, so the animated alpha fades the scrim colour
        // itself. pointerInput is keyed on Unit, so the tap detector is not restarted on
        // recomposition.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer { alpha = scrimAlpha }
                .background(colors.general.dialogScrim)
                .pointerInput(Unit) {
                    // A tap anywhere on the dimmed area dismisses the dialog through the same
                    // callback as the continue button.
                    detectTapGestures(onTap = { onClose() })
                },
        )
    }

    // This layer is declared after the scrim, so it is drawn above it. It only centers the card.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The enter animation fades with no bounce at high stiffness while scaling up from 80%
        // with a medium bounce, so the card overshoots slightly before settling. The exit fades
        // and shrinks only to 95%, using default specs.
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(
                animationSpec = spring(
                    dampingRatio = Spring.DampingRatioNoBouncy,
                    stiffness = Spring.StiffnessHigh,
                ),
            ) + scaleIn(
                animationSpec = spring(
                    dampingRatio = Spring.DampingRatioMediumBouncy,
                    stiffness = Spring.StiffnessMediumLow,
                ),
                initialScale = 0.8f,
            ),
            exit = fadeOut() + scaleOut(targetScale = 0.95f),
        ) {
            Box(
                modifier = Modifier.pointerInput(Unit) {
                    // Swallow taps so they don't reach the scrim behind the dialog
                    detectTapGestures(onTap = {})
                },
            ) {
                // The same onClose is passed down, so the button and the scrim close the dialog in
                // the same way.
                GrammarPracticeCompletedContent(
                    completedData = completedData,
                    onClose = onClose,
                )
            }
        }
    }
}

/**
 * Renders the card body without any scrim or animation. It has a text column on the left, a
 * stacked image box on the right and a full-width continue button below.
 */
@Composable
fun GrammarPracticeCompletedContent(
    completedData: GrammarPracticeViewModel.CompletedData,
    onClose: () -> Unit,
) {
    // Text and button colours come from the microFix group, while the scrim colour comes from the
    // general group.
    val colors = localSpeaklyColors.current.microFix
    // The end padding is only 4 dp because the button adds its own 12 dp end padding. The button's
    // right edge therefore sits 16 dp in, matching the 16 dp start padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 4.dp, bottom = 24.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text all the width left after the fixed 87 dp image box, so
            // long titles wrap instead of pushing the images off-screen.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = getString2(R.string.grammar_completed_title),
                    color = colors.completedTitleText,
                    fontSize = 31.sp,
                    fontFamily = getPrimaryFontFamily(),
                    lineHeight = 48.sp,
                )
                Text(
                    text = getString2(R.string.grammar_completed_subtitle),
                    color = colors.completedSubtitleText,
                    fontSize = 18.sp,
                    fontFamily = getSecondaryFontFamily(),
                    lineHeight = 28.sp,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The label is the XP number, a space, then the localized label. For example, xp =
                // 40 gives "40 " followed by the label.
                Text(
                    text = completedData.xp.toString() + " " + getString2(R.string.grammar_completed_xp_label),
                    color = colors.completedXpText,
                    fontSize = 22.sp,
                    fontFamily = getPrimaryFontFamily(),
                    lineHeight = 34.sp,
                )
            }
            // Images are drawn in declaration order, so later ones sit on top: the full-size
            // background, then the 56 dp owl centered on it, then the small top image.
            Box(
                modifier = Modifier.size(87.dp, 150.dp),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(R.drawable.grammar_completed_background),
                    contentDescription = null,
                    modifier = Modifier.size(87.dp, 150.dp),
                )
                Image(
                    painter = painterResource(R.drawable.grammar_completed_owl),
                    contentDescription = null,
                    modifier = Modifier.size(56.dp),
                )
                // offset comes after size, so the image is drawn 2 dp lower without changing how
                // much space it takes.
                Image(
                    painter = painterResource(R.drawable.grammar_completed_top_image),
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp, 17.dp)
                        .offset(y = 2.dp),
                )
            }
        }
        Spacer(modifier = Modifier.height(32.dp))
        // padding comes before background and clickable, so both the rounded fill and the touch
        // area stop 12 dp short of the right edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .padding(end = 12.dp)
                .background(colors.completedCtaBackground, RoundedCornerShape(10.dp))
                .clickable(onClick = onClose),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = getString2(R.string.grammar_completed_continue),
                color = colors.completedCtaText,
                fontSize = 15.sp,
                fontFamily = getPrimaryFontFamily(),
                textAlign = TextAlign.Center,
                lineHeight = 18.sp,
            )
        }
    }
}
