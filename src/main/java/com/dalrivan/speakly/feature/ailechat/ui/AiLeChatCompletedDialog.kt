/*
 * Shows a modal completion dialog for an AI chat session: a dimmed, tappable backdrop behind a
 * centered card that reports the earned XP and offers a close button. AiLeChatCompletedDialog
 * handles the show and hide animations and the input routing, while AiLeChatCompletedContent lays
 * out the card's text, artwork and button. The backdrop tap and the button both call the same
 * onDismiss callback. Nothing here changes visibility itself, so the caller must pass visible =
 * false to close the dialog.
 */
package com.dalrivan.speakly.feature.ailechat.ui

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

import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.feature.ailechat.AiLeChatViewModel
import com.dalrivan.speakly.R

/**
 * Two layers are stacked here: the scrim is composed first and the full-screen centering Box
 * second, so the card is drawn above the scrim.
 */
@Composable
fun AiLeChatCompletedDialog(
    visible: Boolean,
    completedData: AiLeChatViewModel.CompletedData,
    onDismiss: () -> Unit
) {
    val colors = LocalSpeaklyColors.current
    // Alpha eases between 0 and 0.56 over 250 ms. When visible turns false it starts at 0.56 and
    // decreases, which is why the condition below also checks the current value.
    val scrimAlpha by animateFloatAsState(
        targetValue = if (visible) 0.56f else 0f,
        animationSpec = tween(durationMillis = 250),
        label = "aiLeChatCompletedScrim"
    )

    // Keeping the scrim composed while scrimAlpha is still above zero lets it fade out after
    // visible becomes false; testing visible alone would make it vanish at once. When visible
    // turns true the alpha is still 0, so the visible check is what puts the scrim on screen from
    // the first frame.
    if (visible || scrimAlpha > 0f) {
        // Dimmed backdrop; tapping it dismisses the dialog
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer { alpha = scrimAlpha }
                .background(colors.general.dialogScrim)
                .pointerInput(Unit) {
                    detectTapGestures(onTap = { onDismiss() })
                }
        )
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Enter pairs a stiff spring for opacity with a medium-bouncy spring that scales from 80%,
        // so the card appears quickly and overshoots slightly. Exit uses default fades and only
        // shrinks to 95%, giving a subtler close.
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(
                animationSpec = spring(stiffness = Spring.StiffnessHigh)
            ) + scaleIn(
                animationSpec = spring(
                    dampingRatio = Spring.DampingRatioMediumBouncy,
                    stiffness = Spring.StiffnessMediumLow
                ),
                initialScale = 0.8f
            ),
            exit = fadeOut() + scaleOut(targetScale = 0.95f),
        ) {
            // This pointer handler detects taps on the card and discards them, so inside the card
            // only the close button leads to onDismiss.
            Box(
                modifier = Modifier
                    .background(colors.general.commonBackground)
                    .pointerInput(Unit, AiLeChatCompletedDialogAiLeChatCompletedDialogClosure3x1x1x1())
            ) {
                AiLeChatCompletedContent(
                    completedData = completedData,
                    onDismiss = onDismiss
                )
            }
        }
    }
}

/**
 * Reads only xp from completedData; every string comes from resources through getString2 and every
 * color from the microFix palette.
 */
@Composable
fun AiLeChatCompletedContent(
    completedData: AiLeChatViewModel.CompletedData,
    onDismiss: () -> Unit
) {
    val fixColors = LocalSpeaklyColors.current.microFix

    // End padding is only 4 dp because the button adds 12 dp of its own, giving 16 dp on each side
    // of the button to match the 16 dp start. The artwork box therefore sits 4 dp from the card's
    // edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 4.dp, bottom = 24.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all the width left after the fixed 87 dp artwork
            // box, so long titles wrap instead of pushing the art out of the row.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = getString2(id = R.string.ai_le_chat_view_completed_pop_up_title),
                    fontFamily = getPrimaryFontFamily(),
                    fontSize = 31.sp,
                    lineHeight = 48.sp,
                    color = fixColors.completedTitleText
                )

                Text(
                    text = getString2(id = R.string.ai_conversation_state_completed),
                    fontFamily = getSecondaryFontFamily(),
                    fontSize = 18.sp,
                    lineHeight = 28.sp,
                    color = fixColors.completedSubtitleText
                )

                Spacer(modifier = Modifier.height(8.dp))

                // The number comes from toInt(), which for a floating xp truncates toward zero
                // (12.9 shows as 12). A space and the localized label follow it.
                Text(
                    text = "${completedData.xp.toInt()} ${getString2(id = R.string.ai_le_chat_points_with_previous_xp_points)}",
                    fontFamily = getPrimaryFontFamily(),
                    fontSize = 22.sp,
                    lineHeight = 34.sp,
                    color = fixColors.completedXpText
                )
            }

            // Children of a Box draw in order and are all centered here, so the star sits on the
            // 87×150 dp rectangle and the small vector is drawn last, on top.
            Box(
                modifier = Modifier.size(width = 87.dp, height = 150.dp),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    modifier = Modifier.size(width = 87.dp, height = 150.dp),
                    painter = painterResource(id = R.drawable.ic_completed_pop_up_rectangle),
                    contentDescription = null
                )

                Image(
                    modifier = Modifier.size(56.dp),
                    painter = painterResource(id = R.drawable.ic_completed_pop_up_star),
                    contentDescription = null
                )

                // offset is applied after size, so it shifts the drawing 2 dp down without
                // changing the layout slot.
                Image(
                    modifier = Modifier
                        .size(width = 20.dp, height = 17.dp)
                        .offset(y = 2.dp),
                    painter = painterResource(id = R.drawable.ic_vector),
                    contentDescription = null
                )
            }
        }

        Spacer(modifier = Modifier.height(32.dp))

        // Modifier order matters here: padding comes before background and clickable, so the 12 dp
        // end strip is neither painted nor tappable. The button's visible width is the column
        // width minus 12 dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .padding(end = 12.dp)
                .background(fixColors.completedCtaBackground, RoundedCornerShape(10.dp))
                .clickable(onClick = onDismiss),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = getString2(id = R.string.chat_message_what_this_word_mean_close),
                fontFamily = getPrimaryFontFamily(),
                fontSize = 15.sp,
                lineHeight = 18.sp,
                textAlign = TextAlign.Center,
                color = fixColors.completedCtaText
            )
        }
    }
}
