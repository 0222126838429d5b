/*
 * Draws a multiple-choice card. It has a header row (tag icon, answer badges, top texts and
 * flame), then the prompt, the answer list, a control row and an optional grammar footer. The
 * caller owns the card's progress in cardState. Picking an answer in CardContent replaces that
 * state with CorrectRevealed or IncorrectRevealed, and each header piece keys a LaunchedEffect on
 * the state, so its animation restarts when the state changes. The grammar button flips a saveable
 * flag that drives a MutableTransitionState, which CardGrammarFooter's AnimatedVisibility follows.
 * Tapping the tag icon while Initial bumps a counter that TopTextDefault watches.
 */
package com.dalrivan.speakly.feature.studyarea.ui.card

import com.dalrivan.speakly.core.speaklymodel.ExerciseGrammar
import com.dalrivan.speakly.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.Sound
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors

import com.dalrivan.speakly.feature.studyarea.viewmodel.FavouriteEventType
import kotlinx.coroutines.flow.SharedFlow

@Composable
fun MultipleChoiceMemorizeCard(
    data: MultipleChoiceMemorizeCardData,
    cardState: MutableState<MultipleChoiceMemorizeCardState>,
    audioPlayer: AudioPlayer,
    soundPlayer: SoundPlayer,
    screenEvents: SharedFlow<FavouriteEventType>,
    favouriteClickListener: StudyAreaCardManager.OnFavouriteClickListener,
    clickListener: (Int) -> Unit,
    cardLongClickListener: ((String) -> Unit)?,
    timeInMinute: Int?,
    horizontalTryAgainClick: () -> Unit,
) {
    // Passed to CardContent as visibilityChangedCount and starts at 0. It uses plain remember, so
    // unlike the grammar flag it starts again from 0 when the card is restored from saved state.
    val indexState = remember { mutableIntStateOf(0) }
    // Seeded from data.isFavourite on first composition only, because remember has no key; a new
    // data object does not reset it here.
    val favouriteStateState = remember { mutableStateOf(data.isFavourite) }

    // Keyed on data, so a new data object starts with the grammar closed. Being saveable, the flag
    // survives configuration changes.
    val alternative1IsExpandableState = rememberSaveable(data) {
        mutableStateOf(false)
    }

    // Built once from the flag's value at that moment; the assignment on the next line keeps its
    // target in step afterwards.
    val expandState = remember {
        MutableTransitionState(
            alternative1IsExpandableState.value,
        )
    }
    // Setting targetState on every recomposition starts the expand or collapse transition that
    // AnimatedVisibility in CardGrammarFooter plays.
    expandState.targetState = alternative1IsExpandableState.value

    // The bottom content stays visible until the collapse transition has finished.
    val showBottomContent = data.grammar != null &&
        (alternative1IsExpandableState.value || expandState.currentState || !expandState.isIdle)

    // Keyed on Unit, so this runs once when the card enters composition and is not restarted by
    // recompositions or by later changes to audioPlayer or cardState.
    LaunchedEffect(
        Unit,
        MultipleChoiceMemorizeCardMultipleChoiceMemorizeCardClosure2x1(audioPlayer, cardState),
    )
    // Also keyed on Unit and run once. It is handed screenEvents, data and favouriteStateState,
    // the same mutable favourite flag that FavouriteButton reads.
    LaunchedEffect(
        Unit,
        MultipleChoiceMemorizeCardMultipleChoiceMemorizeCardClosure3x1(screenEvents, data, favouriteStateState),
    )

    // The submitted index is the wrong pick when IncorrectRevealed and the right pick when
    // CorrectRevealed. In any other state, such as Initial, it is null. back is null, so FlipCard
    // only gets the face and the optional footer.
    FlipCard(
        main = {
            CardContent(
                data,
                cardState,
                (cardState.value as? MultipleChoiceMemorizeCardState.IncorrectRevealed)?.incorrectAnswerIndex
                    ?: (cardState.value as? MultipleChoiceMemorizeCardState.CorrectRevealed)?.correctAnswerIndex,
                cardLongClickListener,
                audioPlayer,
                soundPlayer,
                alternative1IsExpandableState,
                indexState,
                favouriteStateState,
                favouriteClickListener,
                clickListener,
            )
        },
        back = null,
        footer = if (showBottomContent) {
            {
                // Of these arguments, CardBottomContent only uses expandState,
                // data.fullTranslation and data.grammar.
                CardBottomContent(
                    expandState,
                    data,
                    alternative1IsExpandableState,
                    horizontalTryAgainClick,
                    audioPlayer,
                    clickListener,
                    cardState,
                )
            }
        } else {
            // A null footer lets FlipCard render without a bottom section when there is no
            // extra info, or once the collapse has finished.
            null
        },
    )
}

/**
 * A 32 dp check badge whose alpha comes from an Animatable. It starts fully visible only when the
 * state is CorrectRevealed with hasCorrectAnswerBadgeFadeInAnimated set, so a badge composed after
 * its fade-in does not fade in again; otherwise it starts at 0.
 */
@Composable
fun CorrectAnswerBadge(state: MultipleChoiceMemorizeCardState) {
    val colors = localSpeaklyColors.current.levelTest
    // remember has no key, so the start value is read from the first state seen. Later state
    // changes reach the alpha only through the effect below.
    val animatable = remember {
        Animatable(
            initialValue = if (state is MultipleChoiceMemorizeCardState.CorrectRevealed &&
                state.hasCorrectAnswerBadgeFadeInAnimated
            ) {
                1f
            } else {
                0f
            }
        )
    }
    // Restarts whenever state differs by equals, cancelling any animation still running on this
    // Animatable.
    LaunchedEffect(state, MultipleChoiceMemorizeCardCorrectAnswerBadgeClosure1x1(state, animatable))

    Box(
        modifier = Modifier
            .size(32.dp)
            .alpha(animatable.value)
            .background(
                color = colors.correctBadgeBackground,
                shape = RoundedCornerShape(10.dp),
            )
            .padding(8.dp),
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_check_25),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
            tint = colors.correctBadgeIcon,
        )
    }
}

/**
 * Mirrors CorrectAnswerBadge for IncorrectRevealed and hasIncorrectAnswerBadgeFadeInAnimated. It
 * starts at 0 unless both hold, and draws the cog-head drawable in the incorrect colours.
 */
@Composable
fun IncorrectAnswerBadge(state: MultipleChoiceMemorizeCardState) {
    val colors = localSpeaklyColors.current.levelTest
    val animatable = remember {
        Animatable(
            initialValue = if (state is MultipleChoiceMemorizeCardState.IncorrectRevealed &&
                state.hasIncorrectAnswerBadgeFadeInAnimated
            ) {
                1f
            } else {
                0f
            }
        )
    }
    LaunchedEffect(state, MultipleChoiceMemorizeCardIncorrectAnswerBadgeClosure1x1(state, animatable))

    Box(
        modifier = Modifier
            .size(32.dp)
            .alpha(animatable.value)
            .background(
                color = colors.incorrectBadgeBackground,
                shape = RoundedCornerShape(10.dp),
            )
            .padding(8.dp),
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_cog_head_16),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
            tint = colors.incorrectBadgeIcon,
        )
    }
}

/**
 * The reverse of the badges. The flame starts visible at 1 and starts hidden at 0 only when the
 * state is IncorrectRevealed with hasFlameIconAnimated set.
 */
@Composable
fun FlameIcon(state: MultipleChoiceMemorizeCardState) {
    val animatable: Animatable<Float, AnimationVector1D> = remember {
        Animatable(
            initialValue = if (state is MultipleChoiceMemorizeCardState.IncorrectRevealed &&
                state.hasFlameIconAnimated
            ) {
                0f
            } else {
                1f
            }
        )
    }
    LaunchedEffect(state, MultipleChoiceMemorizeCardFlameIconClosure1x1(state, animatable))

    Image(
        painter = painterResource(R.drawable.animation_flame),
        contentDescription = null,
        modifier = Modifier
            .size(32.dp)
            .alpha(animatable.value),
    )
}

@Composable
fun TopTextIncorrect(state: MultipleChoiceMemorizeCardState) {
    // Returns before any remember when the state is not IncorrectRevealed. Nothing is drawn, and a
    // later reveal gets a fresh Animatable.
    if (state !is MultipleChoiceMemorizeCardState.IncorrectRevealed) return

    val alpha = remember {
        Animatable(
            initialValue = when (state.hasTopTextIncorrectFadeInAnimated) {
                true -> 1f
                false -> 0f
            }
        )
    }
    LaunchedEffect(state, MultipleChoiceMemorizeCardTopTextIncorrectClosure2x1(state, alpha))

    // Drawn in the same Box as TopTextDefault, so the two texts overlap and their alphas decide
    // which is read.
    Text(
        modifier = Modifier.alpha(alpha.value),
        text = getString(R.string.wrong_answer_try_again).uppercase(),
        color = localSpeaklyColors.current.levelTest.topTextColor,
        fontSize = 12.sp,
        fontFamily = getPrimaryFontFamily(),
        letterSpacing = 2.sp,
    )
}

@Composable
fun TopTextDefault(
    tag: Tag,
    state: MultipleChoiceMemorizeCardState,
    visibilityChangedCount: MutableState<Int>,
) {
    // This when has no else branch. Adding a Tag subtype stops this and CogHeadIcon from compiling
    // until it is mapped.
    val textResId = when (tag) {
        is Tag.PlusOne -> R.string.tag__plus_one
        is Tag.ChallengingWord -> R.string.tag__challenging_words
        is Tag.TestingMemory -> R.string.tag__testing_memory
    }
    // Starts at 0 whatever the state, so the text stays hidden until one of the two effects below
    // raises the alpha.
    val testingMemoryAnimatable = remember {
        Animatable(
            initialValue = 0f,
        )
    }
    // Restarted on every state change, with the same Animatable the counter-keyed effect uses;
    // whichever runs last drives the alpha.
    LaunchedEffect(state, MultipleChoiceMemorizeCardTopTextDefaultClosure1x1(state, testingMemoryAnimatable))

    // Restarted each time the count changes (a tap on the tag icon), so the text can show again.
    LaunchedEffect(
        visibilityChangedCount.value,
        MultipleChoiceMemorizeCardTopTextDefaultClosure2x1(state, visibilityChangedCount, testingMemoryAnimatable),
    )

    Text(
        modifier = Modifier.alpha(testingMemoryAnimatable.value),
        text = getString(textResId).uppercase(),
        color = localSpeaklyColors.current.levelTest.topTextColor,
        fontSize = 12.sp,
        fontFamily = getPrimaryFontFamily(),
        letterSpacing = 2.sp,
    )
}

/**
 * The tag picks a colour pair: end fills the 32 dp background and start tints the icon. Tapping it
 * calls onSkipAbTestClick.
 */
@Composable
fun CogHeadIcon(
    tag: Tag,
    state: MultipleChoiceMemorizeCardState,
    onSkipAbTestClick: () -> Unit,
) {
    val colors = localSpeaklyColors.current.levelTest
    val (start, end) = when (tag) {
        is Tag.PlusOne -> {
            colors.plusOneStart to colors.plusOneEnd
        }
        is Tag.ChallengingWord -> {
            colors.challengingStart to colors.challengingEnd
        }
        is Tag.TestingMemory -> {
            colors.testingStart to colors.testingEnd
        }
    }

    // Starts visible at 1; the state-keyed effect may change this.
    val animatable = remember {
        Animatable(
            initialValue = 1f,
        )
    }
    LaunchedEffect(state, MultipleChoiceMemorizeCardCogHeadIconClosure1x1(state, animatable))

    // The click is enabled only while the state is Initial, and no ripple is shown because
    // indication is null.
    Box(
        modifier = Modifier
            .size(32.dp)
            .alpha(animatable.value)
            .background(
                color = end,
                shape = RoundedCornerShape(10.dp),
            )
            .clip(RoundedCornerShape(10.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = state is MultipleChoiceMemorizeCardState.Initial,
                onClick = onSkipAbTestClick,
            )
            .padding(8.dp),
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_cog_head_16),
            contentDescription = null,
            tint = start,
        )
    }
}

/**
 * Fills the width inside 32 dp side padding, so long prompts wrap rather than overflow.
 */
@Composable
fun PromptText(text: String) {
    Text(
        modifier = Modifier
            .padding(horizontal = 32.dp)
            .fillMaxWidth(fraction = 1f),
        text = text,
        color = localSpeaklyColors.current.levelTest.promptTextColor,
        fontSize = 18.sp,
        fontFamily = getPrimaryFontFamily(),
    )
}

/**
 * The card's face: the tag icon with the answer badges, the top texts and the flame, the prompt, the
 * answers and the controls. Picking an answer reveals it; next reports the picked index.
 */
@Composable
private fun CardContent(
    data: MultipleChoiceMemorizeCardData,
    cardState: MutableState<MultipleChoiceMemorizeCardState>,
    submittedAnswerIndex: Int?,
    showStudyWords: ((String) -> Unit)?,
    audioPlayer: AudioPlayer,
    soundPlayer: SoundPlayer,
    expanded: MutableState<Boolean>,
    visibilityChangedCount: MutableIntState,
    favourite: MutableState<Boolean>,
    favouriteClickListener: StudyAreaCardManager.OnFavouriteClickListener,
    onContinue: (Int) -> Unit,
) {
    // Read once per composition. The answer and next handlers capture this snapshot, so they act
    // on the state that was shown when they were composed.
    val state = cardState.value
    Column(modifier = Modifier.fillMaxWidth()) {
        Spacer(Modifier.height(6.dp))
        Row(modifier = Modifier.padding(horizontal = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            // The tag icon and both badges share one 32 dp spot; their alphas decide which one is
            // seen.
            Box {
                // Reachable only in Initial, because the click is disabled otherwise. The flag is
                // cleared before the count goes up, so it is already false when TopTextDefault's
                // count-keyed effect restarts.
                CogHeadIcon(data.tag, state) {
                    (state as? MultipleChoiceMemorizeCardState.Initial)?.hasTopTextDefaultOnClickAnimated = false
                    visibilityChangedCount.intValue++
                }
                CorrectAnswerBadge(state)
                IncorrectAnswerBadge(state)
            }
            Spacer(Modifier.width(12.dp))
            Box(modifier = Modifier.weight(1f)) {
                TopTextDefault(data.tag, state, visibilityChangedCount)
                TopTextIncorrect(state)
            }
            Spacer(Modifier.width(12.dp))
            FlameIcon(state)
            Spacer(Modifier.width(6.dp))
        }
        Spacer(Modifier.height(36.dp))
        PromptText(data.hiddenWordsTranslation)
        Spacer(Modifier.height(24.dp))
        // Compares the pick with correctAnswerIndex, plays the matching sound, then replaces
        // cardState and keeps pronunciationState. For example, with correct index 2 and pick 0,
        // the card becomes IncorrectRevealed(2, 0, …) and 0 is shown as the submitted answer.
        Answers(data, state, submittedAnswerIndex, showStudyWords) { index ->
            val correct = index == state.correctAnswerIndex
            soundPlayer.play(if (correct) Sound.ANSWER_CORRECT else Sound.ANSWER_INCORRECT)
            cardState.value = if (correct) {
                MultipleChoiceMemorizeCardState.CorrectRevealed(state.correctAnswerIndex, state.pronunciationState)
            } else {
                MultipleChoiceMemorizeCardState.IncorrectRevealed(state.correctAnswerIndex, index, state.pronunciationState)
            }
        }
        Spacer(Modifier.height(16.dp))
        Row(modifier = Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            // Plays data.audioUrl through play2 on the shared audioPlayer.
            AudioButton(state) { audioPlayer.play2(data.audioUrl) }
            // Shown only when the card has grammar. The toggle flips the saveable flag, which
            // reaches expandState on the next recomposition.
            if (data.grammar != null) GrammarButton(state, expanded.value) { expanded.value = !expanded.value }
            // Passes the negated flag to the listener but does not write favourite itself.
            FavouriteButton(state, favourite.value) { favouriteClickListener.onFavouriteClicked(!favourite.value) }
            Spacer(Modifier.weight(1f))
            // Reports the wrong pick when IncorrectRevealed and correctAnswerIndex in every other
            // state. For example, an Initial card with correct index 3 reports 3.
            NextButton(state) {
                onContinue((state as? MultipleChoiceMemorizeCardState.IncorrectRevealed)?.incorrectAnswerIndex ?: state.correctAnswerIndex)
            }
        }
        Spacer(Modifier.height(16.dp))
    }
}

/** Under the card while the grammar is open: the sentence's full translation and the grammar tip. */
@Composable
private fun CardBottomContent(
    expandState: MutableTransitionState<Boolean>,
    data: MultipleChoiceMemorizeCardData,
    expanded: MutableState<Boolean>,
    onTryAgainClick: () -> Unit,
    audioPlayer: AudioPlayer,
    onContinue: (Int) -> Unit,
    cardState: MutableState<MultipleChoiceMemorizeCardState>,
) = CardGrammarFooter(expandState, data.fullTranslation, data.grammar)

/** The cards' footer while the grammar is open: the sentence's full translation and the grammar tip. */
@Composable
internal fun CardGrammarFooter(
    expandState: MutableTransitionState<Boolean>,
    fullTranslation: String,
    grammar: ExerciseGrammar?,
) {
    // Uses the studyText palette rather than levelTest.
    val colors = localSpeaklyColors.current.studyText
    // Follows expandState. Because MultipleChoiceMemorizeCard keeps this footer while the
    // transition is not idle, the collapse plays out before the footer is dropped.
    AnimatedVisibility(visibleState = expandState) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .background(colors.ptBackground, RoundedCornerShape(5.dp))
                .padding(12.dp),
        ) {
            Text(fullTranslation, color = colors.ptTranslation, fontSize = 16.sp, fontFamily = getPrimaryFontFamily())
            // Shown only when both grammar and its tips are non-null, and then shows keepInMind
            // under the translation.
            grammar?.tips?.let { Text(it.keepInMind, color = colors.ptTitle, fontSize = 14.sp, fontFamily = getPrimaryFontFamily()) }
        }
    }
}
