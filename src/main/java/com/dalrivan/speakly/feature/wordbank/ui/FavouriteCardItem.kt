/*
 * Renders one favourite word-bank card as a row that slides left to uncover a fixed 76dp action
 * panel behind it. Horizontal drags launch coroutines that snap a shared Animatable offset, and
 * the card's offset modifier reads that value. Tapping the uncovered panel calls onOpenSheet and
 * then animates the offset back to zero, while tapping the card calls onOpenReview. The audio
 * button shows a spinner, a looping Lottie animation or a play icon, depending on whether the
 * shared playback state is Loading or Playing for this card's id.
 */
package com.dalrivan.speakly.feature.wordbank.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dalrivan.speakly.core.androidutils.stringResource
import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getQuinaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.feature.wordbank.AudioPlaybackState
import com.dalrivan.speakly.R

import kotlin.math.roundToInt

import kotlinx.coroutines.launch

/**
 * The only state kept here is the remembered offset, and every action goes to a caller lambda.
 * Because audioState is not tied to one card, each card compares the state's cardId with its own
 * id.
 */
@Composable
fun FavouriteCardItem(
    card: WordBankReviewCard,
    audioState: AudioPlaybackState,
    onOpenReview: () -> Unit,
    onOpenSheet: () -> Unit,
    onToggleAudio: () -> Unit
) {
    val palette = LocalSpeaklyColors.current.wordBank
    val density = LocalDensity.current
    // The swipe distance in pixels matches the 76.dp width of the action panel, so the card can
    // never slide past the panel. At density 2.0 this is 152f.
    val swipeWidthPx = with(density) { 76.dp.toPx() }
    // Remembered so the offset survives recomposition. It starts at 0f, which is the closed
    // position, and negative values move the card to the left.
    val offsetAnim = remember { Animatable(0f) }
    // This scope belongs to the composition, so coroutines launched from it are cancelled when the
    // card leaves the composition.
    val scope = rememberCoroutineScope()

    // The action panel is declared first, so the card drawn after it covers the panel until it
    // slides. clipToBounds stops the offset card from drawing outside the row.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clipToBounds()
    ) {
        // Action revealed behind the card when it is swiped to the left
        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .width(76.dp)
                .height(78.dp)
                .background(palette.swipeActionBackground, RectangleShape)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // The sheet callback fires before the close animation is launched, and the
                    // animation is not awaited.
                    onOpenSheet()
                    scope.launch(block = FavouriteCardItemFavouriteCardItemClosure1x2x1x1(offsetAnim))
                },
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_settings_add_rounded),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(id = R.string.word_bank_sheet_label),
                    fontFamily = getQuinaryFontFamily(),
                    fontSize = 11.sp,
                    color = palette.swipeActionText
                )
            }
        }

        // The offset lambda reads the animated value during layout, so dragging moves the card
        // without recomposing it. Each drag delta adds to the current offset and is clamped to the
        // range from -swipeWidthPx to 0. For example, from -100 with a delta of -80 and a width of
        // 152, the result is -152.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .offset { IntOffset(offsetAnim.value.roundToInt(), 0) }
                .draggable(
                    state = rememberDraggableState { delta ->
                        scope.launch(
                            block = FavouriteCardItemFavouriteCardItemClosure1x5x1x1(offsetAnim, delta, swipeWidthPx)
                        )
                    },
                    orientation = Orientation.Horizontal,
                    onDragStopped = FavouriteCardItemFavouriteCardItemClosure1x6x1(scope, offsetAnim, swipeWidthPx)
                )
                .background(palette.cardBackground, RectangleShape)
                .clickable(onClick = onOpenReview)
                .padding(horizontal = 16.dp)
        ) {
            // The divider sits inside the padded, offset column, so it is inset 16dp on each side
            // and moves with the card.
            HorizontalDivider(thickness = 1.dp, color = palette.divider)

            Spacer(modifier = Modifier.height(12.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the text all the width left after the 16dp spacer and the 38dp
                // button, so long text wraps instead of pushing the button out of view.
                Column(modifier = Modifier.weight(1f)) {
                    // A null phrase shows as empty text rather than failing.
                    Text(
                        text = card.phrase.orEmpty(),
                        fontFamily = getSecondaryFontFamily(),
                        fontSize = 15.sp,
                        color = palette.phraseText
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // If either the translation or its sentence is null, this line is empty, but
                    // the spacer above still reserves its 8dp.
                    Text(
                        text = card.translation?.sentence.orEmpty(),
                        fontFamily = getQuinaryFontFamily(),
                        fontSize = 15.sp,
                        color = palette.translationText
                    )
                }

                Spacer(modifier = Modifier.width(16.dp))

                // The ripple indication is turned off. Because clip comes before background, the
                // background gets rounded corners even though it is given RectangleShape.
                Box(
                    modifier = Modifier
                        .size(38.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(palette.audioButtonBackground, RectangleShape)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = onToggleAudio
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // A Loading or Playing state for a different card falls through to the play
                    // icon, so only the card whose id matches shows progress or animation.
                    when {
                        audioState is AudioPlaybackState.Loading && audioState.cardId == card.id -> {
                            CircularProgressIndicator(
                                modifier = Modifier.size(20.dp),
                                strokeWidth = 2.dp,
                                color = palette.audioProgress
                            )
                        }

                        audioState is AudioPlaybackState.Playing && audioState.cardId == card.id -> {
                            // rememberLottieComposition loads the raw resource asynchronously, and
                            // the composition stays null until loading finishes.
                            val composition by rememberLottieComposition(
                                LottieCompositionSpec.RawRes(
                                    R.raw.wordbank_audio_lottie_animation
                                )
                            )
                            // The animation loops until the playback state changes and this branch
                            // leaves the composition.
                            LottieAnimation(
                                composition = composition,
                                iterations = LottieConstants.IterateForever,
                                modifier = Modifier.size(24.dp)
                            )
                        }

                        else -> {
                            Image(
                                painter = painterResource(id = R.drawable.ic_play_div_rounded),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp)
                            )
                        }
                    }
                }
            }

            // This 12dp gap matches the one below the divider, so the content is vertically
            // balanced.
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}
