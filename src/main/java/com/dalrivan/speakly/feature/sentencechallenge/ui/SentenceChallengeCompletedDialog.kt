/*
 * Draws a completion popup for the sentence challenge: a dimmed full-screen scrim under a centered
 * card that shows the earned XP and two buttons. SentenceChallengeCompletedDialog runs the show
 * and hide animations and routes taps, then hands the card body to CompletedDialogContent. Both
 * callbacks pass straight through, and neither composable changes visible. The caller must set it
 * to false after onConfirm or onDismiss for the dialog to animate out. Taps on the scrim and on
 * the second button both call onDismiss.
 */
package com.dalrivan.speakly.feature.sentencechallenge.ui

import com.dalrivan.speakly.R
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.feature.sentencechallenge.SentenceChallengeViewModel

/**
 * Keeps both layers composed and draws the scrim first, so the card box drawn afterwards sits on
 * top of it.
 */
@Composable
fun SentenceChallengeCompletedDialog(
    visible: Boolean,
    data: SentenceChallengeViewModel.CompletedData,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    val colors = localSpeaklyColors.current
    // Scrim opacity animates between 0 and 0.56 over 250 ms whenever visible changes.
    val scrim by animateFloatAsState(
        targetValue = if (visible) 0.56f else 0f,
        animationSpec = tween(250),
        label = "sentenceChallengeCompletedScrim"
    )
    // The scrim stays composed until its fade-out reaches 0, not just while visible is true.
    // Without the scrim > 0f check it would vanish at once when visible turns false instead of
    // fading.
    if (visible || scrim > 0f) {
        // Any tap on the dimmed area calls onDismiss. Taps outside the card fall through the
        // centering box below and land here.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer { alpha = scrim }
                .background(colors.general.dialogScrim, RectangleShape)
                .pointerInput(Unit) { detectTapGestures(onTap = { onDismiss() }) }
        )
    }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Enter fades in almost instantly on a very stiff spring and grows from 80% scale on an
        // underdamped spring (damping 0.5), so the card overshoots slightly before settling. Exit
        // fades out and shrinks only to 95%.
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(spring(stiffness = 10000f)) + scaleIn(spring(dampingRatio = 0.5f, stiffness = 400f), initialScale = 0.8f),
            exit = fadeOut() + scaleOut(targetScale = 0.95f)
        ) {
            // Padding comes before background, so the 16 dp acts as an outer margin and the
            // rounded card is drawn inside it.
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .background(colors.microFix.completedBackground, RoundedCornerShape(25.dp))
                    // Swallows taps on the card so they don't reach the scrim.
                    .pointerInput(Unit) { detectTapGestures(onTap = { }) }
            ) {
                CompletedDialogContent(
                    data = data,
                    onConfirm = onConfirm,
                    onDismiss = onDismiss
                )
            }
        }
    }
}

/**
 * Lays out the card body as a text column beside a speaker illustration, then a confirm button and
 * a lighter dismiss button. Only data.xp is read from data.
 */
@Composable
fun CompletedDialogContent(
    data: SentenceChallengeViewModel.CompletedData,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    val colors = localSpeaklyColors.current.microFix
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // weight(1f) gives the text column all the row width the fixed 87 dp illustration
            // leaves over.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = getString2(R.string.sentence_challenge_completed_title),
                    color = colors.completedTitleText,
                    fontFamily = getPrimaryFontFamily(),
                    fontSize = 31.sp,
                    lineHeight = 48.sp
                )

                Text(
                    text = getString2(R.string.completed_title2),
                    color = colors.completedSubtitleText,
                    fontFamily = getSecondaryFontFamily(),
                    fontSize = 18.sp,
                    lineHeight = 28.sp
                )

                Spacer(Modifier.height(8.dp))
            // This XP line still sits inside the text column, under the subtitle, and shows the
            // value converted with toInt() followed by the localized unit label.
            Text(
                text = "${data.xp.toInt()} ${getString2(R.string.xp)}",
                color = colors.completedXpText,
                fontFamily = getPrimaryFontFamily(),
                fontSize = 22.sp,
                lineHeight = 34.sp
            )

            }

            // The three images stack centered in draw order: the full 87×150 illustration, then a
            // 56 dp circle, then the small waves icon nudged 2 dp down. offset moves the whole
            // group 2 dp left without changing the space it takes in the row.
            Box(
                modifier = Modifier
                    .size(width = 87.dp, height = 150.dp)
                    .offset(x = (-2).dp, y = 0.dp),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = R.drawable.completed_speaker_center_single),
                    contentDescription = null,
                    modifier = Modifier.size(width = 87.dp, height = 150.dp)
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_completed_speaker_circle),
                    contentDescription = null,
                    modifier = Modifier.size(56.dp)
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_completed_speaker_waves),
                    contentDescription = null,
                    modifier = Modifier
                        .size(width = 20.dp, height = 17.dp)
                        .offset(x = 0.dp, y = 2.dp)
                )
            }
        }

        Spacer(Modifier.height(24.dp))

        // Primary 44 dp button that calls onConfirm. The padding placed before background insets
        // it 16 dp from the card edges.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(44.dp)
                .background(
                    color = colors.completedCtaBackground,
                    shape = RoundedCornerShape(10.dp)
                )
                .clickable(onClick = onConfirm),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = getString2(R.string.completed_continue_button),
                color = colors.completedCtaText,
                fontFamily = getPrimaryFontFamily(),
                fontSize = 15.sp,
                lineHeight = 18.sp,
                textAlign = TextAlign.Center
            )
        }

        Spacer(Modifier.height(10.dp))

        // Secondary action with no fill. clip before clickable keeps the press ripple inside the
        // rounded corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(38.dp)
                .clip(RoundedCornerShape(10.dp))
                .clickable(onClick = onDismiss),
            contentAlignment = Alignment.Center
        ) {
            // The label reuses the primary button's background color, so it reads as
            // accent-colored text.
            Text(
                text = getString2(R.string.completed_not_yet),
                color = colors.completedCtaBackground,
                fontFamily = getPrimaryFontFamily(),
                fontSize = 15.sp,
                lineHeight = 18.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
