/*
 * Renders a speaking-practice card in Jetpack Compose whose look is driven by a
 * MutableState<SpeakCardState> that both the caller and the card read and write. SpeakCard routes
 * audio player events into the current state's audioState and favourite add/remove results into a
 * local flag, then stacks header, status-text, phrase and bottom-panel layers that all receive the
 * current state. Tapping the covered card sets FirstReveal, and the bottom panel's callbacks set
 * SecondReveal or ThirdReveal, play the pronunciation, toggle the favourite or forward recording
 * actions to the caller. SpeakingTopText and SpeechBubble fade through an Animatable that restarts
 * on each state change, while SpeakerIcon switches its alpha at once.
 */
@file:JvmName("SpeakCardKt")
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.AudioPlayerEvent
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.R
import com.dalrivan.speakly.feature.studyarea.viewmodel.FavouriteEventType
import java.util.Locale
import kotlinx.coroutines.flow.SharedFlow

@Composable
fun SpeakCard(
    speakCardData: SpeakCardData,
    state: MutableState<SpeakCardState>,
    audioPlayer: AudioPlayer,
    playbackEvents: SharedFlow<FavouriteEventType>,
    viewModel: StudyAreaCardManager.OnFavouriteClickListener,
    isTooltipEnabled: Boolean,
    isAudioDisabled: Boolean,
    onStartRecording: () -> Unit,
    onStopRecording: () -> Unit,
    onBlockedMicClick: () -> Unit,
    onContinue: () -> Unit
) {
    val colors = LocalSpeaklyColors.current.studyArea.speakCard

    // Only Success targets 1, so the success tint fades in over 250 ms on entering Success and
    // fades back to 0 on leaving it.
    val speakCardBackgroundAlpha by animateFloatAsState(
        targetValue = if (state.value is SpeakCardState.Success) 1f else 0f,
        animationSpec = tween(250),
        label = "speakCardBackgroundAlpha"
    )

    // remember has no key, so the initial flag is read from speakCardData only once per entry into
    // composition; after that only the favourite events below change it.
    val isFavouriteState = remember { mutableStateOf(speakCardData.isFavourite) }

    // События плеера переводятся в состояние аудио текущей карточки
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit and is not restarted on state changes, so audioState is read
        // from state.value at each event; an event therefore updates whichever state is current
        // when it arrives, not the one present at launch. Other event types are ignored.
        audioPlayer.events().collect { event ->
            val audioState = state.value.audioState
            when (event) {
                is AudioPlayerEvent.LoadingStarted -> audioState.value = AudioState.AudioLoading
                is AudioPlayerEvent.AudioStarted -> audioState.value = AudioState.AudioPlaying
                is AudioPlayerEvent.AudioFinished -> audioState.value = AudioState.AudioIdle
                is AudioPlayerEvent.PlayerError -> audioState.value = AudioState.AudioError
                else -> {}
            }
        }
    }

    // Результаты добавления/удаления из избранного
    LaunchedEffect(Unit) {
        // The click sends the negation of the current flag, but the flag itself only flips here
        // when a success event arrives, so a request with no success event leaves the star
        // unchanged.
        playbackEvents.collect { eventType ->
            when (eventType) {
                is FavouriteEventType.AddSuccess -> {
                    // The data object and the Compose state are set together: the field keeps
                    // speakCardData in step, and the state triggers recomposition.
                    speakCardData.isFavourite = true
                    isFavouriteState.value = true
                }
                is FavouriteEventType.RemoveSuccess -> {
                    speakCardData.isFavourite = false
                    isFavouriteState.value = false
                }
                else -> {}
            }
        }
    }

    // Keyed on state.value, so each state change cancels the running effect and starts a new one
    // built from the state, the player and the card data.
    LaunchedEffect(state.value, SpeakCardSpeakCardClosure7x1(state, audioPlayer, speakCardData))

    SharedCardWithContent {
        Box {
            // The overlay is composed only while the alpha is above zero, which means during the
            // fade and while in Success.
            if (speakCardBackgroundAlpha > 0f) {
                Box(Modifier.matchParentSize().background(colors.successBackground.copy(alpha = speakCardBackgroundAlpha)))
            }
            // Tapping the card reveals it only while it is still covered.
            Column(Modifier.fillMaxWidth().clickable(enabled = state.value is SpeakCardState.Initial) {
                // Because the click is enabled only in Initial, this assignment runs at most once
                // from Initial; later reveals come from the bottom panel.
                state.value = SpeakCardState.FirstReveal()
            }) {
                // CorrectAnswerBadge is drawn after the header row in the same Box, so it sits on
                // top of it.
                Box {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        SpeechBubble(state.value)
                        Spacer(Modifier.width(12.dp))
                        SpeakingTopText(state.value)
                        Spacer(Modifier.width(12.dp))
                        SpeakerIcon(state.value)
                    }
                    CorrectAnswerBadge(state.value)
                }
                Spacer(Modifier.height(18.dp))
                // All status texts share one Box and overlap in the same spot; each gets the
                // state, and the ones called later draw above earlier ones.
                Box {
                    InstructionsText(state.value)
                    HintText(state.value)
                    TimeToSpeakText(state.value)
                    ListeningText(state.value)
                    SpeakLouderText(state.value)
                    AnalyzingText(state.value)
                    CouldNotIdentifySoundText(state.value)
                    IncorrectFirstAttemptText(state.value)
                    IncorrectSecondAttemptText(state.value)
                    IncorrectThirdAttemptText(state.value)
                    SuccessInstructionText(state.value)
                }
                Spacer(Modifier.height(32.dp))
                Box {
                    HintPhrase(state.value, speakCardData)
                    InitialPhrase(state.value, speakCardData)
                }
                Spacer(Modifier.height(38.dp))
                Box {
                    TapToContinue(state.value)
                    // In Initial or NotRevealed the panel is not composed at all, so none of its
                    // buttons can be tapped before the card is revealed. Its arguments are
                    // positional, so their order must match RevealBottomPanel's parameter list.
                    if (state.value !is SpeakCardState.Initial && state.value !is SpeakCardState.NotRevealed) {
                        RevealBottomPanel(
                            state.value, speakCardData.shouldBlockRecording, isFavouriteState.value, isTooltipEnabled,
                            isAudioDisabled, { state.value = SpeakCardState.SecondReveal() },
                            { state.value = SpeakCardState.ThirdReveal() }, onStartRecording, onStopRecording,
                            onBlockedMicClick, { audioPlayer.play2(speakCardData.pronunciationUrl) },
                            { viewModel.onFavouriteClicked(!isFavouriteState.value) }, onContinue,
                        )
                    }
                }
            }
        }
    }
}

/**
 * The RowScope receiver is what allows weight(1f) below to take the space left between the bubble
 * and the speaker icon.
 */
@Composable
fun RowScope.SpeakingTopText(
    state: SpeakCardState
    ) {
    // The text is hidden in the listed states, and in FirstReveal only when hidesSpeakingText is
    // set; for example FirstReveal with that flag false gives 1f, and Listening gives 1f.
    val targetAlpha = if (
        (state is SpeakCardState.FirstReveal && state.hidesSpeakingText) ||
        state is SpeakCardState.SecondReveal ||
        state is SpeakCardState.ThirdReveal ||
        state is SpeakCardState.Analyzing ||
        state is SpeakCardState.CouldNotIdentifySound ||
        state is SpeakCardState.Success ||
        state is SpeakCardState.Skipped ||
        state is SpeakCardState.IncorrectThirdAttempt
    ) 0f else 1f

    // The Animatable starts at the first target only; later targets reach it through the effect
    // below, which is keyed on state.
    val alpha = remember { Animatable(targetAlpha) }

    LaunchedEffect(state, SpeakCardSpeakingTopTextClosure1x1(state, alpha))

    Box(
        modifier = Modifier
            .padding(top = 6.dp)
            .weight(1f, fill = true)
    ) {
        // Locale.ROOT keeps the upper-casing independent of the device language, so
        // locale-specific case rules do not change the label.
        Text(
            text = getString2(R.string.status_speaking)
                .uppercase(Locale.ROOT),
            modifier = Modifier
                .alpha(alpha.value),
            color = LocalSpeaklyColors.current.studyArea.speakCard.topText,
            fontSize = 12.sp,
            fontFamily = getPrimaryFontFamily(),
            letterSpacing = 2.sp
        )
    }
}

@Composable
fun SpeakerIcon(
    state: SpeakCardState
    ) {

    // Alpha is 1 for every listed state and 0 for any other, such as NotRevealed; unlike the
    // bubble and top text, the change is instant with no animation.
    val speakerIconAlpha = when (state) {
        is SpeakCardState.Initial, is SpeakCardState.FirstReveal,
        is SpeakCardState.SecondReveal, is SpeakCardState.ThirdReveal, is SpeakCardState.Listening,
        is SpeakCardState.SpeakLouder, is SpeakCardState.Analyzing,
        is SpeakCardState.CouldNotIdentifySound,
        is SpeakCardState.IncorrectFirstAttempt, is SpeakCardState.IncorrectSecondAttempt,
        is SpeakCardState.IncorrectThirdAttempt,
        is SpeakCardState.Success, is SpeakCardState.Skipped
            -> 1f

        else -> 0f
    }

        // The 6 dp end padding mirrors the bubble's 6 dp start padding on the other side of the
        // row.
        Box(
            modifier = Modifier.padding(
                start = 0.dp,
                top = 6.dp,
                end = 6.dp,
                bottom = 0.dp
            )
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_speak_card),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .alpha(speakerIconAlpha)
            )
        }
}

@Composable
fun SpeechBubble(
    state: SpeakCardState
    ) {
    // Unlike SpeakingTopText, the bubble stays visible in Success, and in FirstReveal it hides
    // only when hidesBubble is set.
    val targetAlpha = if (
        (state is SpeakCardState.FirstReveal && state.hidesBubble) ||
        state is SpeakCardState.SecondReveal ||
        state is SpeakCardState.ThirdReveal ||
        state is SpeakCardState.Analyzing ||
        state is SpeakCardState.CouldNotIdentifySound ||
        state is SpeakCardState.Skipped ||
        state is SpeakCardState.IncorrectThirdAttempt
    ) 0f else 1f

    // The initial alpha is taken from the first state only; later changes are driven by the
    // state-keyed effect on the next line.
    val alpha = remember { Animatable(targetAlpha) }

    LaunchedEffect(state, SpeakCardSpeechBubbleClosure1x1(state, alpha))
    // Alpha is applied on the outer Box, so the rounded background and the logo fade together.
    Box(
        modifier = Modifier
            .padding(
                start = 6.dp,
                top = 6.dp,
                end = 0.dp,
                bottom = 0.dp
            )
            .alpha(alpha.value)
    ) {
        Box(
            modifier = Modifier
                .size(32.dp)
                .background(
                    color = LocalSpeaklyColors.current.studyArea.speakCard.speechBubbleBackground,
                    shape = RoundedCornerShape(10.dp)
                )
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_speakly_logo),
                contentDescription = null,
                modifier = Modifier
                    .padding(8.dp),
                tint = LocalSpeaklyColors.current.studyArea.speakCard.speechBubbleTint
            )
        }

    }
}
