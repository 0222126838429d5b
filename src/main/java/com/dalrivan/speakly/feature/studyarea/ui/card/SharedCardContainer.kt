/*
 * Renders study cards as a Compose card that turns about its vertical axis in a 400 ms animation.
 * FlipCard keeps a tap counter, animates the rotation toward -180° times that counter, and chooses
 * which face to draw from the current animated angle rather than from the counter.
 * SharedCardWithContent passes no back side, which turns flipping off. SharedCardTitle lays out a
 * fixed label, a centred sentence and a tap hint, filling whatever height its parent allows.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.androidutils.stringResource
import com.dalrivan.speakly.core.speaklyui.animations.AnimationDefaults
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.R

/**
 * Passes null for the back, so the inner click is disabled and the Card-level click is never
 * attached; the card always stays on its main face.
 */
@Composable
fun SharedCardWithContent(
    main: @Composable () -> Unit
) {
    FlipCard(
        main = { main() },
        back = null,
        footer = null
    )
}

@Composable
fun SharedCardTitle(title: String) {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(Modifier.height(24.dp))
        Text(
            text = stringResource(R.string.what_is_said),
            fontFamily = getPrimaryFontFamily(),
            fontSize = 15.sp,
            color = localSpeaklyColors.current.studyText.fullTranslationLabel
        )
        // Each weighted spacer with fill=true takes an equal share of the leftover height, so the
        // title sits midway between the top label and the bottom hint.
        Spacer(modifier = Modifier.weight(1f, true))

        Text(
            text = title,
            fontFamily = getPrimaryFontFamily(),
            fontSize = 16.sp,
            color = localSpeaklyColors.current.studyText.sentence,
            modifier = Modifier.padding(horizontal = 12.dp),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.weight(1f, true))

        Text(
            text = stringResource(R.string.tap_to_reverse_the_card),
            fontFamily = getSecondaryFontFamily(),
            fontSize = 13.sp,
            color = localSpeaklyColors.current.studyText.tapCardToGoBack
        )

        Spacer ( Modifier.height (16.dp) )

    }
}

@Composable
fun FlipCard(
    main: @Composable () -> Unit,
    back: (@Composable () -> Unit)?,
    footer: (@Composable () -> Unit)? = null
) {
    // Keep track of flip state and rotation
    var flipped by remember { mutableIntStateOf(0) }
    // The target keeps growing with the counter instead of toggling between two angles, so each
    // tap turns the card further in the same direction: counter 3 targets -540°.
    val rotation by animateFloatAsState(
        targetValue = -180f * flipped,
        animationSpec = tween( durationMillis = 400, easing = AnimationDefaults.EnterSpec ),
        label = "cardFlipRotation"
    )

    // Turning is only possible when there is a back side
    val flip: () -> Unit = { if (back != null) flipped++ }

    // If the flip count is even, the main side is up; if odd, the back side
    val showMainSide = flipped % 2 == 0

    // The card and the optional footer scroll together inside this column.
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState(), true),
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        Card(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)
                .requiredHeightIn(max = 500.dp)
                .fillMaxWidth()
                .graphicsLayer {
                    rotationY = rotation
                    // Scaling by density keeps the perspective depth the same on screens of
                    // different pixel density; a small distance would distort the card heavily
                    // mid-turn.
                    cameraDistance = 12 * density
                }
                .then(
                    if (back != null && !showMainSide) {
                        Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // Incrementing the counter also flips the parity that showMainSide
                            // reads, so this click is removed once the main side is up again.
                            flip()
                        }
                    } else Modifier
                ),
            elevation = CardDefaults.cardElevation(defaultElevation = 3.dp),
            shape = RoundedCornerShape(14.dp), // Rounded edges
            colors = CardColors(
                containerColor = (localSpeaklyColors.current.studyArea.cardBackground),
                contentColor = (Color.Transparent),
                disabledContentColor = (Color.Transparent),
                disabledContainerColor = (Color.Transparent)
            )
        ) {
            // The face turned towards the viewer changes once the card passes 90°
            val angle = rotation % 360f
            // Kotlin's % keeps the sign of the dividend, so angle lies in (-360, 0]: rotation -400
            // gives -40 (front), -180 gives -180 (back), -360 gives -0 (front). Faces therefore
            // swap when the card is edge-on.
            val frontFacing = angle > -90f || angle < -270f
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Transparent)
            ) {
                // Because this reads the animated angle, the main face stays drawn for the first
                // half of a turn and the back appears only after passing 90°.
                if (frontFacing) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable(enabled = back != null, onClick = flip)
                    ) {
                        main()
                    }
                } else {
                    // Because we flipped once (180°), flip the back content horizontally
                    if (back != null) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .graphicsLayer {
                                    // Counter-rotating by 180° cancels the mirror effect of the
                                    // card's own half turn, so the back content reads left to
                                    // right.
                                    rotationY = 180f
                                }
                        ) {
                            back()
                        }
                    }
                }


            }
        }
        // The footer is drawn outside the rotated card, so it never turns and stays below the card
        // in the scroll.
        footer?.invoke()
    }
}
