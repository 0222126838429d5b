/*
 * Renders a card's study content as pieces laid out in a Compose FlowRow. StudyTextUi walks a list
 * of StudyText items and maps each kind to a widget: inputs become BasicInput fields with focus
 * handling, speak-card text goes to SpeakCardText, the speak button becomes a loader or icon
 * button, and plain text and new words become text and pills. Input focus is coordinated through a
 * remembered map of focus requesters, a per-input write-again map, and a shared latch flag and
 * counter read by the per-input effects and by two block-driven effects. SpeakCardText colors each
 * word from the current, possibly frozen, speaking state and consumes recognized fragments as it
 * goes. MultipleChoiceMemorizeCard and StudyTextCard are selectable tokens that report their root
 * position and size to the caller.
 */
@file:OptIn(ExperimentalLayoutApi::class)

package com.dalrivan.speakly.feature.studyarea.ui.card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalrivan.speakly.core.speaklymodel.StudyText
import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.nonaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.primaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.secondaryFontFamily

import kotlinx.coroutines.flow.SharedFlow

/**
 * Shows the given words joined by single spaces as one rounded pill, for example ["buenos",
 * "días"] becomes "buenos días". The clip with the 15dp corners is applied before the rectangular
 * background, so the fill takes the rounded outline, and the 8dp spacers keep the text off both
 * curved ends.
 */
@Composable
fun FlowRowScope.WordPills(
    words: ArrayList<String>
) {
    val joinedWords = words.joinToString(separator = " ") { it }
    Row(
        modifier = Modifier
            .fillMaxHeight()
            .height(30.dp)
            .padding(horizontal = 2.dp)
            .clip(RoundedCornerShape(15.dp))
            .background(
                LocalSpeaklyColors.current.studyText.nwBackground,
                shape = RectangleShape
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(Modifier.width(8.dp))
        Text(
            text = joinedWords,
            fontFamily = secondaryFontFamily,
            fontSize = 17.sp,
            color = LocalSpeaklyColors.current.studyText.nwText
        )
        Spacer(Modifier.width(8.dp))
    }
}

@Composable
fun StudyTextUi(
    modifier: Modifier = Modifier,
    items: List<StudyText>,
    horizontalArrangement: Arrangement.Horizontal,
    params: InputStudyTextParams? = null,
    state: SpeakCardState? = null,
    revealed: Boolean = false,
    interactive: Boolean = true,
    checkedState: Boolean = false,
    hiddenInputIds: Set<String> = emptySet(),
    onInputEvent: ((StudyText.Input, String, Int, Int) -> Unit)? = null,
    onSpeakClick: ((String) -> Unit)? = null,
    sharedActionFlow: SharedFlow<InputStudyAction>? = null,
) {
    // Inputs are picked out in item order, so an input's index in this list is its position among
    // inputs only, not among all items.
    val inputs = items.filterIsInstance<StudyText.Input>()
    // The map is rebuilt whenever the inputs list no longer equals the previous one. It is keyed
    // by the input objects, so inputs that compare equal share one requester.
    val focusRequesters = remember(inputs) {
        inputs.associateWith { FocusRequester() }
    }
    // This is a plain map, not Compose state, so writing to it never triggers recomposition. A
    // changed value only acts as a new effect key on the next recomposition.
    val wasWriteAgain = remember { mutableMapOf<String, Boolean>() }
    // This latch and counter are shared by every input's effect below and by the effect above, and
    // they decide which input gets the first focus in write-again mode.
    val focusRequestedFirstOnceForWriteAgain = remember { mutableStateOf(false) }
    val focusRequestedFirstOnceForWriteAgainIndex = remember { mutableIntStateOf(0) }

    // The effect restarts only when isWriteAgain changes, and its block receives the params
    // together with the shared latch and counter.
    LaunchedEffect(
        params?.isWriteAgain,
        SharedCardStudyTextStudyTextUiClosure1x1(
            params,
            focusRequestedFirstOnceForWriteAgain,
            focusRequestedFirstOnceForWriteAgainIndex
        )
    )

    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        horizontalArrangement = horizontalArrangement
    ) {
        // Items are emitted in list order, and kinds without a branch here render nothing.
        items.forEach { item ->
            when (item) {
                is StudyText.Input -> {
                    // An input is keyed by its position among the inputs.
                    val id = "input_${inputs.indexOf(item)}"
                    // A null params counts as not in write-again mode.
                    val isWriteAgain = params?.isWriteAgain == true
                    // The effect reruns when this input's recorded mode differs from the current
                    // one, which means once per switch into or out of write-again.
                    LaunchedEffect(wasWriteAgain[id], isWriteAgain) {
                        val wasWrite = wasWriteAgain[id] == true
                        // While the latch is open in non-interactive write-again mode, every run
                        // of any input's effect bumps the shared counter. Only the input whose
                        // index equals the new counter value closes the latch and takes focus.
                        if (!focusRequestedFirstOnceForWriteAgain.value && isWriteAgain && !interactive) {
                            focusRequestedFirstOnceForWriteAgainIndex.intValue += 1
                            val itemIndex = inputs.indexOf(item)
                            if (itemIndex == focusRequestedFirstOnceForWriteAgainIndex.intValue) {
                                focusRequestedFirstOnceForWriteAgain.value = true
                                focusRequesters[item]?.requestFocus()
                            } else Unit
                        } else when {
                            // Leaving write-again mode puts focus back on this input.
                            wasWrite && !isWriteAgain -> {
                                focusRequesters[item]?.requestFocus()
                            }

                            // Entering write-again mode reopens the latch, so the counter-based
                            // first-focus pass can pick an input again.
                            !wasWrite && isWriteAgain -> {
                                focusRequestedFirstOnceForWriteAgain.value = false
                            }
                        }
                        // The current mode is recorded so that the next comparison and effect key
                        // see it.
                        wasWriteAgain[id] = isWriteAgain
                    }
                    // The input holds no typed value; a hidden one shows empty.
                    val isValueHidden =
                        id in hiddenInputIds || (checkedState.not() && params != null) || (state is SpeakCardState.SpeakLouder && params != null)
                    // The fallback requester is used only if the item is missing from the map.
                    // Typing is disabled for as long as the state is SpeakLouder.
                    BasicInput(
                        modifier = Modifier
                            .focusRequester(focusRequesters[item] ?: FocusRequester()),
                        input = item,
                        isValueHidden = isValueHidden,
                        state = state,
                        checkedState = checkedState,
                        sharedActionFlow = sharedActionFlow,
                        onInputEvent = onInputEvent,
                        isInputEnabled = (state is SpeakCardState.SpeakLouder).not()
                    )
                }

                is StudyText.SpeakCardText -> {
                    // While listening, asking to speak louder, analyzing or failing to identify
                    // sound, the frozen display state is shown if one exists, so the words keep
                    // their last coloring. A null state falls back to NotRevealed.
                    SpeakCardText(
                        text = item,
                        state = when (state) {
                            is SpeakCardState.Listening -> state.frozenDisplayState ?: state
                            is SpeakCardState.SpeakLouder -> state.frozenDisplayState ?: state
                            is SpeakCardState.Analyzing -> state.frozenDisplayState ?: state
                            is SpeakCardState.CouldNotIdentifySound -> state.frozenDisplayState
                                ?: state

                            else -> state
                        } ?: SpeakCardState.NotRevealed,
                    )
                }

                is StudyText.SpeakButton -> {
                    // A 56dp loader replaces the speaker button while speech is being listened to
                    // or analyzed, so no new speak request can start then.
                    if (state is SpeakCardState.Listening ||
                        state is SpeakCardState.Analyzing
                    ) {
                        BasicLoader(
                            modifier = Modifier.size(56.dp),
                            baseColor = LocalSpeaklyColors.current.studyText.nwText,
                            trackColor = LocalSpeaklyColors.current.general.progressIndicatorBackground
                        )
                    } else
                        BasicIconButton(
                            modifier = Modifier
                                .padding(horizontal = 14.dp),
                            imageVector = ImageVector.vectorResource(R.drawable.ic_sound_on),
                            enabled = true,
                            showRipple = false,
                            isLarge = true,
                            iconColor = LocalSpeaklyColors.current.studyText.bottomIconTint,
                            onClick = {
                                onSpeakClick?.invoke("")
                            }
                        )
                }

                is StudyText.Text -> {
                    // Plain text uses the default color at 20sp.
                    Text(
                        text = item.text,
                        fontFamily = secondaryFontFamily,
                        fontSize = 20.sp,
                        color = LocalSpeaklyColors.current.studyText.defaultText,
                    )
                }

                is StudyText.MultipleChoiceMemorizeCardText -> Unit
                // A new word shows as its pill.
                is StudyText.NewWords -> WordPills(arrayListOf(item.text))
                else -> Unit
            }
        }
    }

    // This effect restarts when the requester map or the interactive flag changes. It is given a
    // copy of the inputs list, so it does not share the list used for composition.
    LaunchedEffect(
        focusRequesters,
        interactive,
        SharedCardStudyTextStudyTextUiClosure3x1(interactive, params, ArrayList(inputs), focusRequesters)
    )
}

@Composable
fun FlowRowScope.SpeakCardText(
    text: StudyText.SpeakCardText,
    state: SpeakCardState
) {
    // The state is unwrapped again here, so this composable still shows the frozen state when a
    // caller passes a live one directly.
    val colors = LocalSpeaklyColors.current.studyArea.speakCard
    val checkedIncorrectColor = colors.checkedIncorrectText
    val correctColorNative = colors.checkedCorrectText
    val displayState = when (state) {
        is SpeakCardState.Listening -> state.frozenDisplayState ?: state
        is SpeakCardState.SpeakLouder -> state.frozenDisplayState ?: state
        is SpeakCardState.Analyzing -> state.frozenDisplayState ?: state
        is SpeakCardState.CouldNotIdentifySound -> state.frozenDisplayState ?: state
        else -> state
    }

    val isSecondReveal = displayState is SpeakCardState.SecondReveal
    val isThirdReveal = displayState is SpeakCardState.ThirdReveal
    val isSuccess = displayState is SpeakCardState.Success
    val isSkipped = displayState is SpeakCardState.Skipped
    val isIncorrectFirstAttempt = displayState is SpeakCardState.IncorrectFirstAttempt
    val isIncorrectSecondAttempt =
        displayState is SpeakCardState.IncorrectSecondAttempt
    val isIncorrectThirdAttempt =
        displayState is SpeakCardState.IncorrectThirdAttempt

    // The list is built only for the three incorrect-attempt states. Because it is not remembered,
    // it is rebuilt with all fragments on every recomposition before the words consume it. For
    // example, fragments ["hola, amigo", "¿qué"] become ["hola", "amigo", "qué"].
    val partialMatchTexts =
        if (isIncorrectFirstAttempt || isIncorrectSecondAttempt || isIncorrectThirdAttempt) {
            val rawMatchedParts = when {
                isIncorrectFirstAttempt -> displayState.matchedTextParts
                isIncorrectSecondAttempt -> displayState.matchedTextParts
                isIncorrectThirdAttempt -> displayState.matchedTextParts
                else -> throw NoWhenBranchMatchedException()
            }
            // Punctuation is stripped from the recognized fragments and each fragment is split
            // into its words, so that a fragment like "hola," still yields the word "hola"; the
            // card's own punctuation parts are never passed to isMatchedPart.
            rawMatchedParts.map { it.replace("[.,!?¿¡]".toRegex(), "") }
                .flatMap { it.split("\\s+".toRegex()) }
                .filter { it.isNotEmpty() }
                .toMutableList()
        } else {
            mutableListOf()
        }

    // Each recognized fragment may be matched only once
    fun isMatchedPart(partText: String): Boolean {
        // Greedy first-come match: the first remaining recognized word equal to the word is
        // consumed, so two identical words need two recognized words to both turn correct.
        val idx = partialMatchTexts.indexOfFirst { matched -> matched == partText }
        // Matching uses exact, case-sensitive equality, so "Hola" on the card does not match a
        // recognized "hola". Parts are checked left to right, so with card words "no no" and one
        // recognized "no", only the first turns correct.
        if (idx >= 0) {
            partialMatchTexts.removeAt(idx)
            return true
        }
        return false
    }
    val annotatedString = buildAnnotatedString {
        text.parts.forEachIndexed { index, part ->
            when (part) {
                is StudyText.SpeakCardText.Part.StudyWord -> {
                    when {
                        // Success colors every word as correct, ahead of any reveal rule.
                        isSuccess -> withStyle(SpanStyle(color = correctColorNative)) { append(part.text) }
                        // Incorrect attempts take precedence over reveal states, so each word is
                        // colored only by whether a recognized word is still left for it.
                        isIncorrectFirstAttempt || isIncorrectSecondAttempt || isIncorrectThirdAttempt -> {
                            val color = if (isMatchedPart(part.text)) correctColorNative
                            else checkedIncorrectColor
                            withStyle(SpanStyle(color = color)) { append(part.text) }
                        }

                        // Study words stay masked until the third reveal or a skip. For example,
                        // "gato" shows as "g" in the hint color followed by "..." in the dot
                        // color, and an empty word adds nothing.
                        !isSkipped && !isThirdReveal -> {
                            // Only the first letter is shown, the rest is masked with dots
                            val partText = part.text
                            if (partText.isNotEmpty()) {
                                withStyle(SpanStyle(color = colors.hintText)) { append(partText.first()) }
                                if (partText.length > 1) {
                                    withStyle(SpanStyle(color = colors.hintDots)) {
                                        append(".".repeat(partText.length - 1))
                                    }
                                }
                            }
                        }

                        else -> withStyle(SpanStyle(color = colors.hintText)) { append(part.text) }
                    }
                }

                is StudyText.SpeakCardText.Part.RegularWord -> {
                    when {
                        isSuccess -> withStyle(SpanStyle(color = correctColorNative)) { append(part.text) }
                        isIncorrectFirstAttempt || isIncorrectSecondAttempt || isIncorrectThirdAttempt -> {
                            val color = if (isMatchedPart(part.text)) correctColorNative
                            else checkedIncorrectColor
                            withStyle(SpanStyle(color = color)) { append(part.text) }
                        }

                        // Regular words are masked like study words, but they are already fully
                        // revealed at the second reveal.
                        !isSkipped && !isSecondReveal && !isThirdReveal -> {
                            // Only the first letter is shown, the rest is masked with dots
                            val partText = part.text
                            if (partText.isNotEmpty()) {
                                withStyle(SpanStyle(color = colors.hintText)) { append(partText.first()) }
                                if (partText.length > 1) {
                                    withStyle(SpanStyle(color = colors.hintDots)) {
                                        append(".".repeat(partText.length - 1))
                                    }
                                }
                            }
                        }

                        else -> withStyle(SpanStyle(color = colors.hintText)) { append(part.text) }
                    }
                }

                is StudyText.SpeakCardText.Part.Punctuation -> {
                    // Punctuation is always shown in the hint color, whatever the state.
                    withStyle(SpanStyle(color = colors.hintText)) { append(part.text) }
                }
            }
            // A single space follows every part except the last, so a punctuation part is also
            // separated by a space, as in parts ["Hola", "!"] becoming "Hola !".
            if (index < text.parts.size - 1) {
                append(" ")
            }
        }
    }

    // The word colors come from the spans, so the Text itself sets no color.
    Text(
        text = annotatedString,
        modifier = Modifier,
        textAlign = TextAlign.Center,
        fontFamily = nonaryFontFamily(),
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
    )
}

@Composable
fun FlowRowScope.MultipleChoiceMemorizeCard(
    text: StudyText.MultipleChoiceMemorizeCardText,
    isSelected: Boolean,
    isHighlighted: Boolean,
    onClick: (() -> Unit)?,
    onPositioned: (Offset, IntSize) -> Unit
) {
    // The Row reports its root position and size on each global positioning pass, so the caller
    // can place overlays over this token.
    Row(
        modifier = Modifier
            .fillMaxHeight()
            .align(Alignment.CenterVertically)
            .onGloballyPositioned { coordinates -> onPositioned(coordinates.positionInRoot(), coordinates.size) }
    ) {
        Spacer(Modifier.width(0.dp))
        // The text color depends only on highlighting and on whether this is a study word.
        // Selection alone yields the same colors as the unselected case.
        Text(
            text = text.text,
            fontFamily = if (text.isStudyWord) primaryFontFamily else secondaryFontFamily,
            fontSize = 16.sp,
            color = when {
                isHighlighted -> Color.White
                isSelected -> {
                    val cardColors = LocalSpeaklyColors.current.studyText
                    if (text.isStudyWord) {
                        cardColors.revealedTextColor
                    } else {
                        cardColors.mcmcTextDefault
                    }
                }

                else -> {
                    val cardColors = LocalSpeaklyColors.current.studyText
                    if (text.isStudyWord) {
                        cardColors.revealedTextColor
                    } else {
                        cardColors.mcmcTextDefault
                    }
                }

            },
            lineHeight = 28.sp,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .then(
                    if (isHighlighted) {
                        Modifier.background(
                            color = LocalSpeaklyColors.current.studyText.ptBackground,
                            shape = RoundedCornerShape(4.dp)
                        )
                    } else Modifier
                )
                .then(
                    if (onClick != null && !text.isStudyWord) {
                        // Study words are never clickable. The click area sits before the padding,
                        // so it includes the 3dp and 2dp margins, and no ripple is shown.
                        Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { onClick() },
                        )
                    } else Modifier
                )
                .padding(horizontal = 3.dp, vertical = 2.dp)
                .then(
                    if (isSelected && !isHighlighted &&
                        !text.isStudyWord &&
                        text.text.any(Character::isLetterOrDigit)
                    ) {
                        // The color is read here because a CompositionLocal cannot be read inside
                        // the drawBehind lambda, which is not composable.
                        val markerColor = LocalSpeaklyColors.current.studyText.dottedUnderlineColor
                        // The modifier comes after the padding, so the 1dp line runs along the
                        // bottom of the text itself and not the padded box. Tokens with no letter
                        // or digit, such as a lone comma, get no line.
                        Modifier.drawBehind {
                            drawLine(
                                color = markerColor,
                                start = Offset(0f, size.height),
                                end = Offset(size.width, size.height),
                                strokeWidth = 1.dp.toPx()
                            )
                        }
                    } else Modifier
                )
        )
        Spacer(Modifier.width(0.dp))
    }
}

@Composable
fun FlowRowScope.StudyTextCard(
    text: StudyText.Text,
    isSelected: Boolean,
    isHighlighted: Boolean,
    onClick: (() -> Unit)?,
    onPositioned: (Offset, IntSize) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxHeight()
            .align(Alignment.CenterVertically)
            .onGloballyPositioned { coordinates -> onPositioned(coordinates.positionInRoot(), coordinates.size) }
    ) {
        Spacer(Modifier.width(0.dp))
        // The text is white on the highlight background when highlighted, uses the revealed color
        // when selected, and otherwise uses the default color.
        Text(
            text = text.text,
            fontFamily = secondaryFontFamily,
            fontSize = 17.sp,
            color = when {
                isHighlighted -> Color.White
                isSelected -> LocalSpeaklyColors.current.studyText.revealedTextColor
                else -> LocalSpeaklyColors.current.studyText.defaultText
            },
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .then(
                    if (isHighlighted) {
                        Modifier.background(
                            color = LocalSpeaklyColors.current.studyText.ptBackground,
                            shape = RoundedCornerShape(4.dp)
                        )
                    } else Modifier
                )
                .then(
                    if (onClick != null) {
                        // Unlike the multiple-choice token, any text with a click handler is
                        // clickable here, with no ripple.
                        Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { onClick() }
                        )
                    } else Modifier
                )
                .padding(horizontal = 3.dp, vertical = 2.dp)
                .then(
                    if (isSelected && !isHighlighted &&
                        text.translations.isNotEmpty() &&
                        text.text.any(Character::isLetterOrDigit)
                    ) {
                        // The underline additionally requires that the text has translations, so
                        // selected words with nothing to show are left unmarked.
                        val markerColor = LocalSpeaklyColors.current.studyText.dottedUnderlineColor
                        Modifier.drawBehind {
                            drawLine(
                                color = markerColor,
                                start = Offset(0f, size.height),
                                end = Offset(size.width, size.height),
                                strokeWidth = 1.dp.toPx()
                            )
                        }
                    } else Modifier
                )
        )
        Spacer(Modifier.width(0.dp))
    }
}
