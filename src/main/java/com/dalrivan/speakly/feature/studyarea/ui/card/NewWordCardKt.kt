/*
 * Draws a study card that introduces a new phrase: NewWordCard holds the card's state and builds
 * three composable slots for FlipCard, while the smaller composables below draw its header,
 * translation panel, hint and row of action buttons. The card starts as NewWordCardState.Initial,
 * where only a tap on the whole column does anything; that tap gives the player the pronunciation
 * URL and swaps in a Revealed state, after which the buttons become clickable. Each piece keeps
 * its own Animatable, seeded from a flag on the Revealed state, and runs a LaunchedEffect keyed on
 * that state object, so replacing the state restarts every effect together. A grammar toggle
 * drives a MutableTransitionState that decides whether the extra section is composed at all.
 */
@file:JvmName("NewWordCardKt")
package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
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
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle

import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklymodel.StudyText
import com.dalrivan.speakly.feature.studyarea.viewmodel.FavouriteEventType

import kotlinx.coroutines.flow.SharedFlow

/**
 * cardState is shared with the caller: the tap in cardContent writes a new value into it, and the
 * children read cardState.value during composition, so replacing the value recomposes the card.
 * The favourite flag is seeded once from data.isFavourite and is flipped by the favourite button;
 * it is also handed, with the event flow, to the second effect.
 */
@Composable
fun NewWordCard(
    data: NewWordCardData,
    cardState: MutableState<NewWordCardState>,
    player: AudioPlayer,
    onFavouriteClick: StudyAreaCardManager.OnFavouriteClickListener,
    lifecycleEventFlow: SharedFlow<FavouriteEventType>,
    onContinue: () -> Unit,
    onAutocompleteOptionChange: ((Int) -> Unit)?,
    autocompleteOption: Int?,
    onMoreGrammarClick: () -> Unit
) {

    //region State
    val isFavourite = remember { mutableStateOf(data.isFavourite) }

    // Keyed on data, so a different data value resets the grammar toggle to false, while
    // rememberSaveable keeps the toggle across activity recreation as long as data stays equal.
    val hasNextClicked = rememberSaveable(data) {
        mutableStateOf(false)
    }

    // Remembered without a key and seeded from the toggle, so a card composed with the toggle
    // already on shows the section at once, with no enter animation.
    val isTranslationVisible = remember {
        MutableTransitionState(hasNextClicked.value)
    }

    // Assigned on every recomposition so the transition always aims at the toggle's current value;
    // AnimatedVisibility then animates currentState toward it.
    isTranslationVisible.targetState = hasNextClicked.value

    // The next section stays composed while its exit transition is still running
    val hasGrammar = (data.grammar != null) && (hasNextClicked.value || isTranslationVisible.currentState || !isTranslationVisible.isIdle)

    //endregion

    //region Effect
    LaunchedEffect(Unit, NewWordCardNewWordCardClosure2x1(player, cardState))

    // This effect and the one above are keyed on Unit, so each starts once when NewWordCard enters
    // composition and is not restarted when data, cardState or the flow change later.
    LaunchedEffect(Unit, NewWordCardNewWordCardClosure3x1(lifecycleEventFlow, data, isFavourite))
    //endregion

    //region Views
    val cardContent: @Composable () -> Unit = {
        val state = cardState.value
        Column(
            // Only an Initial card takes the tap, which reveals it with every animation still to run.
            modifier = Modifier.clickable(enabled = state is NewWordCardState.Initial) {
                // The URL is set before the state changes, so the player already holds the
                // pronunciation when the Revealed buttons become clickable.
                player.setUrl(data.pronunciationUrl)
                // Each tap creates a fresh Revealed object with its audio state Undefined; the
                // children's effects are keyed on this object, so the swap restarts all of them.
                cardState.value = NewWordCardState.Revealed(mutableStateOf(AudioState.Undefined))
            },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(6.dp))
            // The header at the card's start: the badge, then the "New phrase" title.
            Row(Modifier.align(Alignment.Start), verticalAlignment = Alignment.CenterVertically) {
                NewWordCardLeadingIcon()
                Spacer(Modifier.width(12.dp))
                NewPhraseText(state)
                Spacer(Modifier.width(12.dp))
            }
            Spacer(Modifier.height(46.dp))
            Box(Modifier.fillMaxWidth()) {
                // filterIsInstance keeps only the StudyText entries of data.studyTexts, and
                // revealed is true only for a Revealed state.
                StudyTextUi(Modifier.fillMaxWidth().align(Alignment.Center), data.studyTexts.filterIsInstance<StudyText>(), Arrangement.Center, revealed = state is NewWordCardState.Revealed)
            }
            Spacer(Modifier.height(46.dp))
            TranslationSection(data, state)

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                AudioButton(state) {
                    player.play2(data.pronunciationUrl)
                }
                // Composed only when data has grammar; the tap flips the toggle behind
                // isTranslationVisible and hasGrammar, and the button's icon mirrors the toggle.
                if (data.grammar != null) GrammarButton(state, hasNextClicked.value) {
                    hasNextClicked.value = !hasNextClicked.value
                }
                TranslationButton(state) {}
                // The listener gets the value the button is about to show before the local flag
                // flips: with isFavourite false it receives true, then isFavourite becomes true
                // and the icon switches.
                FavouriteButton(state, isFavourite.value) {
                    onFavouriteClick.onFavouriteClicked(!isFavourite.value)
                    isFavourite.value = !isFavourite.value
                }
                Spacer(Modifier.weight(1f))
                // Marks the current Revealed state as continued, stops playback, then hands
                // control to the caller; the as? cast skips the flag write for any other state,
                // though NextButton registers the click only for Revealed.
                NextButton(state) {
                    (cardState.value as? NewWordCardState.Revealed)?.hasNextClicked = true
                    player.pause()
                    onContinue()
                }
            }
            Box(Modifier.fillMaxWidth()) { TapToContinueText(state) }
        }
    }

    val frontContent: @Composable () -> Unit = {
        Text(data.newWordsTranslation)
    }

    // Passing null instead of a slot drops the section entirely. Trace: the toggle goes from true
    // to false, so targetState becomes false while currentState stays true until the exit
    // animation ends; hasGrammar stays true and the section keeps drawing its exit, and once the
    // transition is idle with currentState false, hasGrammar turns false and this yields null.
    val nextSection: (@Composable () -> Unit)? = if (hasGrammar) {
        {
            AnimatedVisibility(visibleState = isTranslationVisible) {
                Text(
                    text = data.newWordsTranslation,
                    modifier = Modifier.clickable {
                        // Tapping the section closes it first, then reports the request for more
                        // grammar.
                        hasNextClicked.value = false
                        onMoreGrammarClick()
                    }
                )
            }
        }
    } else {
        null
    }

    FlipCard(cardContent, frontContent, nextSection)
    //endregion

}

@Composable
fun TranslationSection(
    data: NewWordCardData,
    state: NewWordCardState
) {
    // Remembered without a key, so only the first state seen picks the start value: 1 when the
    // Revealed state records this panel as animated, otherwise 0. Later state changes don't
    // re-seed it; the restarted effect below receives the same Animatable.
    val alphaAnimatable = remember {
        Animatable(if (state is NewWordCardState.Revealed && state.hasTranslationSectionAnimated) 1f else 0f)
    }

    val sharedScaleAnimatable = remember {
        Animatable(1f)
    }

    // Keyed on state, so a new state object cancels the running effect and launches another with
    // the same two animatables.
    LaunchedEffect(state, NewWordCardTranslationSectionClosure1x1(state, alphaAnimatable, sharedScaleAnimatable))

    // alpha and scale come first, so they also apply to the background; the padding sits before
    // the background, so the tinted rounded panel is inset 16dp on each side of the full width.
    Column(
        modifier = Modifier
            .alpha(alphaAnimatable.value)
            .scale(sharedScaleAnimatable.value)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .background(
                localSpeaklyColors.current.studyText.ptBackground,
                RoundedCornerShape(5.dp)
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Spacer(modifier = Modifier.height(14.dp))

        Text(
            getString2(R.string.new_word_card_label),
            fontSize = 13.sp,
            fontFamily = getPrimaryFontFamily(),
            letterSpacing = 2.sp,
            color = localSpeaklyColors.current.studyText.ptTitle,
            modifier = Modifier.padding(horizontal = 16.dp)
        )

        Spacer(modifier = Modifier.height(2.dp))

        Text(
            data.newWordsTranslation,
            fontSize = 16.sp,
            fontFamily = getSecondaryFontFamily(),
            color = localSpeaklyColors.current.studyText.ptTranslation,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp)
        )

        Spacer(modifier = Modifier.height(14.dp))
    }
}

@Composable
fun NewWordCardLeadingIcon() {
    // The clip comes before the background, so the tint fills only the 32dp rounded shape.
    Box(
        modifier = Modifier
            .padding(start = 6.dp)
            .size(32.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(
                localSpeaklyColors.current.studyArea.newWordCard.newWordIconBackground
            )
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_new_word_card_sound),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center),
            tint = localSpeaklyColors.current.studyArea.newWordCard.newWordIconTint
        )
    }
}

@Composable
fun NextButton(
    state: NewWordCardState,
    onNextClick: () -> Unit
) {

    // Opaque from the start only when the Revealed state already records this button as animated,
    // otherwise transparent until the effect below changes it.
    val animationT = remember {
        Animatable(if (state is NewWordCardState.Revealed && state.hasNextButtonAnimated) 1f else 0f)
    }

    LaunchedEffect(state, NewWordCardNextButtonClosure1x1(state, animationT))

    Box(
        modifier = Modifier
            .size(50.dp)
            .alpha(animationT.value)
            .clip(RoundedCornerShape(12.dp))
            .background(localSpeaklyColors.current.studyText.nextArrowBackground)
            .run {
                // Only a Revealed state makes the box clickable; otherwise run returns the chain
                // unchanged. Clickable comes before padding, so the whole 50dp box takes taps and
                // ripples, while the icon is inset 12dp, one less than the other buttons.
                if (state is NewWordCardState.Revealed) {
                    clickable(
                        interactionSource = remember {
                            MutableInteractionSource()
                        },
                        indication = ripple(),
                        onClick = onNextClick
                    )
                } else {
                    this
                }
            }
            .padding(12.dp)
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_typing_card_next),
            tint = localSpeaklyColors.current.studyText.nextArrowTint,
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

@Composable
fun NewPhraseText(
    state: NewWordCardState
) {

    // The reverse of the buttons: transparent from the start once the Revealed state records the
    // title's animation, otherwise opaque, which includes Initial.
    val newWordPhraseAlpha = remember {
        Animatable(if (state is NewWordCardState.Revealed && state.hasNewPhraseAnimated) 0f else 1f)
    }

    LaunchedEffect(state, NewWordCardNewPhraseTextClosure1x1(state, newWordPhraseAlpha))

    Text(
        getString2(R.string.new_word_card_new_phrase),
        color = localSpeaklyColors.current.studyArea.newWordCard.newPhraseText,
        fontFamily = getPrimaryFontFamily(),
        fontSize = 13.sp,
        letterSpacing = 2.sp,
        modifier = Modifier.alpha(newWordPhraseAlpha.value)
    )
}

@Composable
fun BoxScope.TapToContinueText(state: NewWordCardState) {
    // Like the title, the hint starts at 0 once its animation is recorded and at 1 otherwise, so
    // in Initial it is fully visible.
    val animatable = remember {
        Animatable(if (state is NewWordCardState.Revealed && state.hasTapToContinueTextAnimated) 0f else 1f)
    }

    LaunchedEffect(state, NewWordCardTapToContinueTextClosure1x1(state, animatable))

    Text(
        text = getString2(R.string.new_word_card_translation_hint),
        fontFamily = getPrimaryFontFamily(),
        fontSize = 15.sp,
        color = localSpeaklyColors.current.studyText.tapToContinueText,
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .alpha(animatable.value)
    )
}

@Composable
fun TranslationButton(
    state: NewWordCardState,
    onClick: () -> Unit
) {
    val animatable = remember {
        Animatable(if (state is NewWordCardState.Revealed && state.hasTranslationButtonAnimated) 1f else 0f)
    }

    LaunchedEffect(state, NewWordCardTranslationButtonClosure1x1(state, animatable))

    Box(
        modifier = Modifier
            .size(50.dp)
            .alpha(animatable.value)
            .clip(RoundedCornerShape(12.dp))
            .run {
                // Same rule as NextButton: taps and ripple come only for Revealed and cover the
                // whole 50dp box before the 13dp inset.
                if (state is NewWordCardState.Revealed) {
                    this.clickable(
                        indication = ripple(),
                        interactionSource = remember {
                            MutableInteractionSource()
                        },
                        onClick = onClick
                    )
                } else {
                    this
                }
            }
            .padding(13.dp)
    ) {

        Icon(
            painter = painterResource(id = R.drawable.ic_new_word_card_info),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
            tint = localSpeaklyColors.current.studyText.bottomIconTint
        )

    }
}

@Composable
fun AudioButton(
    state: NewWordCardState,
    onClick: () -> Unit
){
    val animatable = remember {
        Animatable(
            if (state is NewWordCardState.Revealed && state.hasAudioButtonAnimated) {
                1f
            } else {
                0f
            }
        )
    }

    LaunchedEffect(state, NewWordCardAudioButtonClosure1x1(state, animatable))

    // In Initial revealed is null, which leaves audioState null and selects the idle icon.
    val revealed = state as? NewWordCardState.Revealed
    val showDefaultIcon = false
    // Reading the MutableState's value during composition subscribes this button, so each write to
    // pronunciationState recomposes it.
    val audioState = revealed?.pronunciationState?.value

    // Loading and playing share the playing icon, an error gets its own, and Undefined, null or
    // any other state falls back to idle.
    var composedIconId =
        if (audioState is AudioState.AudioPlaying || audioState is AudioState.AudioLoading)
            R.drawable.ic_typing_card_audio_playing
        else if (audioState is AudioState.AudioError)
            R.drawable.ic_typing_card_audio_error
        else
            R.drawable.ic_typing_card_audio_idle

    if (showDefaultIcon) {
        composedIconId = R.drawable.ic_typing_card_audio_idle
    }

    Box(
        modifier = Modifier
            .size(50.dp)
            .alpha(animatable.value)
            .clip(RoundedCornerShape(12.dp))
            .run {
                if (state is NewWordCardState.Revealed) {
                    this.clickable(
                        indication = ripple(),
                        interactionSource = remember {
                            MutableInteractionSource()
                        },
                        onClick = onClick
                    )
                } else {
                    this
                }
            }
            .padding(13.dp)
    ) {

        if (audioState is AudioState.AudioError) {
            // The error icon keeps its own colours
            Icon(
                painter = painterResource(id = composedIconId),
                tint = null,
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center)
            )
        } else {
            Icon(
                painter = painterResource(id = composedIconId),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                tint = localSpeaklyColors.current.studyText.bottomIconTint
            )
        }

    }

}


@Composable
fun GrammarButton(
    state: NewWordCardState,
    isGrammar: Boolean,
    onClick: () -> Unit
) {
    val animatable = remember {
        Animatable(
            if (state is NewWordCardState.Revealed && state.hasGrammarButtonAnimated) {
                1f
            } else {
                0f
            }
        )
    }

    LaunchedEffect(state, NewWordCardGrammarButtonClosure1x1(state, animatable))

    Box(
        modifier = Modifier
            .size(50.dp)
            .alpha(animatable.value)
            .clip(RoundedCornerShape(12.dp))
            .run {
                if (state is NewWordCardState.Revealed) {
                    this.clickable(
                        indication = ripple(),
                        interactionSource = remember {
                            MutableInteractionSource()
                        },
                        onClick = onClick
                    )
                } else {
                    this
                }
            }
            .padding(13.dp)
    ) {

        // isGrammar mirrors the toggle in NewWordCard: true swaps to the flipped icon and nudges
        // it 1dp left, false leaves the modifier unchanged.
        Icon(
            painter = painterResource(id = if (isGrammar) R.drawable.ic_typing_card_flipped else R.drawable.ic_typing_card_flip),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .run {
                    if (isGrammar) {
                        offset(x = (-1).dp)
                    } else {
                        this
                    }
                },
            tint = localSpeaklyColors.current.studyText.bottomIconTint
        )

    }

}

@Composable
fun FavouriteButton(
    state: NewWordCardState,
    isFavourite: Boolean,
    onClick: () -> Unit
) {
    val animatable = remember {
        Animatable(if (state is NewWordCardState.Revealed && state.hasFavouriteButtonAnimated) 1f else 0f)
    }

    LaunchedEffect(state, NewWordCardFavouriteButtonClosure1x1(state, animatable))

    Box(
        modifier = Modifier
            .size(50.dp)
            .alpha(animatable.value)
            .clip(RoundedCornerShape(12.dp))
            .run {
                if (state is NewWordCardState.Revealed) {
                    this.clickable(
                        indication = ripple(),
                        interactionSource = remember {
                            MutableInteractionSource()
                        },
                        onClick = onClick
                    )
                } else {
                    this
                }
            }
            .padding(13.dp)
    ) {

        // The icon follows the isFavourite argument, so it changes on the recomposition that
        // follows NewWordCard flipping its local flag.
        Icon(
            painter = painterResource(
                id = if (isFavourite) R.drawable.ic_typing_card_hint_first else R.drawable.ic_typing_card_hint
            ),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
            tint = localSpeaklyColors.current.studyText.bottomIconTint
        )

    }
}
