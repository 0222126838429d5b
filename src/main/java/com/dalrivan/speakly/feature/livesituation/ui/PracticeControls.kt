/*
 * Draws the bottom control panel of a live-situation practice step and picks its status text,
 * answer sentence and buttons from the current PracticeState. PracticeControls is the entry point.
 * It remembers the answer words, the reveal level and the last try-again result, so that later
 * Recording and Analyzing states keep showing what an earlier Answer or TryAgain state set. It
 * hands the preview to PreviewSection, the sentence to AnswerRevealContent, and the actions to
 * PillButton, PlayOrLoadingButton and RecordButton. Every user action leaves through a
 * caller-supplied callback. RecordButton asks for the microphone permission and passes press and
 * release handling to a pointer handler built from its inputs.
 */
package com.dalrivan.speakly.feature.livesituation.ui

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.audioutils.vr.VoiceRecorder
import com.dalrivan.speakly.core.audioutils.vr.VrMatchResult
import com.dalrivan.speakly.core.speaklymodel.SentenceData
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.primaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.quinaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.secondaryFontFamily
import com.dalrivan.speakly.feature.livesituation.PracticeState
import com.dalrivan.speakly.R.drawable
import com.dalrivan.speakly.R.plurals
import com.dalrivan.speakly.R.raw
import com.dalrivan.speakly.R.string as strings
import com.dalrivan.speakly.feature.livesituation.RevealState
import com.dalrivan.speakly.feature.livesituation.VrIncorrectReason

/**
 * The panel's look depends on the state kind. PreviewInput shows only the translation preview.
 * Answer, Recording, Analyzing, TryAgain and EndOfStep show a title, a status line, the answer
 * sentence and a button row. BotSpeaks and EndOfExercise render nothing.
 */
@Composable
fun PracticeControls(
    state: PracticeState,
    title: String,
    matchResult: VrMatchResult?,
    translationMap: Map<String, List<List<String>>>,
    onPlayPreview: () -> Unit,
    onWordTapped: (Boolean) -> Unit,
    onNext: () -> Unit,
    onPractice: () -> Unit,
    onRecord: () -> Unit,
    onDismiss: () -> Unit,
    onPlayAudio: () -> Unit,
    isLoading: Boolean,
    highlightedIndex: Int?,
    onWordTap: ((List<Pair<String, String>>, Float, Float, Int) -> Unit)?,
    onRevealSentence: (() -> Unit)?,
    modifier: Modifier
) {
    val colors = LocalSpeaklyColors.current.liveSituation
    // Returns before any remembered state is created, so nothing is drawn for these two states.
    if (state is PracticeState.BotSpeaks || state is PracticeState.EndOfExercise) return
    // These remembered values outlive single states. For example, an Answer sets the words, and a
    // following Recording state does not touch them, so the same words stay on screen while the
    // user records.
    val words = remember { mutableStateOf(emptyList<SentenceData.Word>()) }
    val revealState = remember { mutableStateOf(RevealState.PARTIALLY_1) }
    val tryAgainError = remember { mutableStateOf<VrMatchResult?>(null) }

    val isShowingAnswer = state is PracticeState.Answer
    // Writes remembered state during composition from the incoming state. Answer copies its words
    // and reveal level and clears any earlier try-again result. TryAgain stores the matchResult
    // parameter, not a field of the state. EndOfStep copies its words and forces FULL. Any other
    // state leaves all three values as they were.
    when {
        state is PracticeState.Answer -> {
            words.value = state.answerWords
            revealState.value = state.reveal
            tryAgainError.value = null
        }

        state is PracticeState.TryAgain -> tryAgainError.value = matchResult
        state is PracticeState.EndOfStep -> {
            words.value = state.answerWords
            revealState.value = RevealState.FULL
        }
    }

    val isTryAgain = state is PracticeState.TryAgain
    val isEndOfStep = state is PracticeState.EndOfStep

    // The clip comes before the background so the fill gets the 20 dp rounded corners.
    // animateContentSize eases height changes over 300 ms when sections appear or vanish between
    // states.
    Column(
        modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(colors.controlsBackground)
            .animateContentSize(tween(300))
    ) {
        // The preview state replaces the whole body, so no title, status line, sentence or buttons
        // are drawn then.
        if (state is PracticeState.PreviewInput) {
            PreviewSection(translation = state.conversationItem.textTranslation, onClick = onPlayPreview)
        } else {
            Spacer(Modifier.height(24.dp))
            Text(
                text = title,
                color = colors.revealButtonText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                fontFamily = quinaryFontFamily,
                fontSize = 15.sp,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(16.dp))
            Divider(color = colors.divider, thickness = 1.dp, modifier = Modifier.padding(horizontal = 24.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
            ) {
                Spacer(Modifier.height(24.dp))
                val textMeasure = rememberTextMeasurer()
                val density = LocalDensity.current
                // Minimum height of the status area: three lines of status text
                val contentHeight = remember(textMeasure) {
                    // Three fixed lines give a height that does not depend on the real status
                    // text. The result is in pixels and is turned into dp with the current density
                    // below.
                    val fixedText = "A\nA\nA"
                    val measure = textMeasure.measure(
                        fixedText,
                        TextStyle(
                            fontSize = 15.sp,
                            fontFamily = secondaryFontFamily
                        )
                    )
                    density.run {
                        measure.size.height.toDp()
                    }
                }
                // The minimum height keeps the panel from jumping when the status text switches
                // between states with one line and with more lines.
                Box(
                    contentAlignment = Alignment.CenterStart,
                    modifier = Modifier
                        .heightIn(min = contentHeight)
                ) {
                    when {
                        isShowingAnswer -> {
                            // In the Answer state, the try-again text is shown once the reveal
                            // reaches FULL. The reveal prompt is shown at PARTIALLY_1 and
                            // PARTIALLY_2.
                            val text = when (revealState.value) {
                                RevealState.FULL -> getString(strings.Result_TryAgain)
                                else -> getString(strings.Result_Reveal)
                            }
                            Text(
                                text = text,
                                color = colors.revealButtonText,
                                fontFamily = secondaryFontFamily,
                                fontSize = 15.sp
                            )
                        }

                        state is PracticeState.Recording -> {
                            // Only the LONG warning changes the text. Every other warning value,
                            // including none, shows the normal recording text.
                            val text = when (state.warning) {
                                VoiceRecorder.Warning.LONG -> getString(strings.Result_Recording_Warning)
                                else -> getString(strings.Result_Recording)
                            }
                            Row(
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    painter = painterResource(drawable.ic_mic_stand),
                                    tint = colors.recordingIndicator,
                                    contentDescription = null,
                                    modifier = Modifier.size(20.dp)
                                )
                                Spacer(Modifier.width(8.dp))
                                Text(
                                    text = text,
                                    color = colors.recordingIndicator,
                                    fontFamily = secondaryFontFamily,
                                    fontSize = 15.sp
                                )
                            }
                        }

                        state is PracticeState.Analyzing -> {
                            Text(
                                text = getString(strings.Result_Analyzing),
                                color = colors.revealButtonText,
                                fontFamily = secondaryFontFamily,
                                fontSize = 15.sp
                            )
                        }

                        state is PracticeState.TryAgain -> {
                            val combined = state.attemptsLeft
                            val reason = state.reason
                            val text = when {
                                // A RecordingError whose finish state is NO_SOUND or ERROR always
                                // shows the bad-recording text, whatever the attempt count. Every
                                // other reason falls through to the count of attempts left.
                                reason is VrIncorrectReason.RecordingError && reason.state == VoiceRecorder.FinishState.NO_SOUND || reason is VrIncorrectReason.RecordingError && reason.state == VoiceRecorder.FinishState.ERROR -> getString(
                                    strings.Result_BadRecording
                                )

                                else -> when (combined) {
                                    // Worked cases: 0 attempts left shows Result_ToShow. 1 or 2
                                    // uses the plural text with that number as both quantity and
                                    // argument, so 2 gives the two-attempts form. 3 or more, or a
                                    // negative count, shows the plain try-again text.
                                    0 -> getString(strings.Result_ToShow)
                                    in 1..2 -> pluralStringResource(plurals.Result_TryAgainLeft, combined,
                                        combined
                                    )

                                    else -> getString(strings.Result_TryAgain)
                                }
                            }
                            Text(
                                text = text,
                                color = colors.revealButtonText,
                                fontFamily = secondaryFontFamily,
                                fontSize = 15.sp
                            )
                        }

                        state is PracticeState.EndOfStep -> {
                            val text = when {
                                // A speech match is checked first, so a matched result shows the
                                // correct text even if isSkipped is also set. A null matchResult
                                // that is not skipped shows the mistake text.
                                state.matchResult?.speechMatchesText == true -> getString(strings.Result_CorrectReveal)
                                state.isSkipped -> getString(strings.Result_Skipped)
                                else -> getString(strings.Result_MistakeReveal)
                            }
                            Text(
                                text = text,
                                color = colors.revealButtonText,
                                fontFamily = secondaryFontFamily,
                                fontSize = 15.sp
                            )
                        }
                    }
                }
                Spacer(Modifier.height(12.dp))

                // Words come from remembered state, not from the current state, because Recording
                // and Analyzing carry no answer words of their own.
                val answerWords = words.value
                // TryAgain and EndOfStep always show the whole sentence. During Recording or
                // Analyzing the whole sentence is shown only if a try-again result is still
                // stored, which means this is a retry after a failed attempt. Otherwise the stored
                // level is used, for example PARTIALLY_1 on a first attempt.
                val shownRevealState = when {
                    isTryAgain || state is PracticeState.EndOfStep -> RevealState.FULL
                    state is PracticeState.Recording || state is PracticeState.Analyzing -> {
                        if (tryAgainError.value != null) {
                            RevealState.FULL
                        } else {
                            revealState.value
                        }
                    }

                    else -> revealState.value
                }

                // TryAgain marks matched parts from the live matchResult parameter. Recording and
                // Analyzing reuse the stored result, so the marks from the failed attempt stay
                // visible during the retry. Every other state passes null.
                val speechToTextMatch = when {
                    isTryAgain -> matchResult?.matchedTextParts
                    state is PracticeState.Recording || state is PracticeState.Analyzing ->
                        tryAgainError.value?.matchedTextParts

                    else -> null
                }

                // Only EndOfStep changes the sentence color: checkedCorrectText when the speech
                // matched, answerText otherwise. All other states use botBubbleText.
                val color = when {
                    isEndOfStep -> {
                        // isEndOfStep was checked in this same branch, so state is an EndOfStep.
                        if (state.matchResult?.speechMatchesText == true) {
                            colors.checkedCorrectText
                        } else {
                            colors.answerText
                        }
                    }

                    else -> colors.botBubbleText
                }
                // Word taps, translations, highlighting and sentence reveal work only at
                // EndOfStep. Every other state gets an empty map and null callbacks, so the
                // sentence cannot be interacted with.
                val interactionEnabled = isEndOfStep
                AnswerRevealContent(
                    answerWords = answerWords,
                    revealState = shownRevealState,
                    contentModifier = Modifier.fillMaxWidth(),
                    normalTextColor = color,
                    speechToTextMatch = speechToTextMatch,
                    translationMap = if (interactionEnabled) translationMap else emptyMap(),
                    highlightedIndex = if (interactionEnabled) highlightedIndex else null,
                    onWordTap = if (interactionEnabled) onWordTap else null,
                    onRevealSentence = if (interactionEnabled) onRevealSentence else null
                )

                Spacer(Modifier.height(16.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    when {
                        // The stored reveal level is used here, not shownRevealState. So the buttons follow the
                        // Answer's own progress through PARTIALLY_1, PARTIALLY_2 and FULL.
                        isShowingAnswer -> when (revealState.value) {
                            // PARTIALLY_1 shows Skip and calls onWordTapped(true). PARTIALLY_2
                            // shows Show and calls onWordTapped(false). In both cases the weighted
                            // spacer comes after the button, which pushes the button to the left.
                            RevealState.PARTIALLY_1 -> {
                                PillButton(
                                    title = getString(strings.Skip),
                                    onClick = { onWordTapped(true) }
                                )
                                Spacer(Modifier.weight(1f))
                            }

                            RevealState.PARTIALLY_2 -> {
                                PillButton(
                                    title = getString(strings.Show),
                                    onClick = { onWordTapped(false) }
                                )
                                Spacer(Modifier.weight(1f))
                            }

                            // At FULL the weighted spacer comes first, so Next sits on the right.
                            // It is followed by the record button that the block below adds for
                            // the Answer state.
                            RevealState.FULL -> {
                                Spacer(Modifier.weight(1f))
                                PillButton(title = getString(strings.Next), onClick = onNext)
                                Spacer(Modifier.width(16.dp))
                            }
                        }

                        // TryAgain shows Next and the play button. The record button is added
                        // after them by the block below, so a retry can be started from the same
                        // row.
                        isTryAgain -> {
                            Spacer(Modifier.weight(1f))
                            PillButton(title = getString(strings.Next), onClick = onNext)
                            Spacer(Modifier.width(16.dp))
                            PlayOrLoadingButton(
                                modifier = Modifier,
                                onClick = onPlayAudio,
                                isLoading = isLoading
                            )
                            Spacer(Modifier.width(16.dp))
                        }

                        // EndOfStep shows only the play button here. The practice arrow is added
                        // on its right by the block below.
                        isEndOfStep -> {
                            Spacer(Modifier.weight(1f))
                            PlayOrLoadingButton(
                                modifier = Modifier,
                                onClick = onPlayAudio,
                                isLoading = isLoading
                            )
                            Spacer(Modifier.width(16.dp))
                        }

                        else -> {
                            Spacer(Modifier.weight(1f))
                        }
                    }

                    // Picks the right-hand control. Answer, Recording and TryAgain get the record
                    // button through the else branch. Analyzing gets a progress spinner. EndOfStep
                    // gets the practice arrow. Any other state draws nothing here.
                    if (!isShowingAnswer && state !is PracticeState.Recording && !isTryAgain) {
                        when {
                            state is PracticeState.Analyzing -> {
                                Box(
                                    modifier = Modifier
                                        .size(44.dp)
                                        .clip(CircleShape)
                                        .background(colors.recordButton),
                                    contentAlignment = Alignment.Center
                                ) {
                                    CircularProgressIndicator(
                                        modifier = Modifier.size(24.dp),
                                        color = colors.practiceButtonText,
                                        strokeWidth = 2.dp
                                    )
                                }
                            }

                            isEndOfStep -> {
                                Box(
                                    modifier = Modifier
                                        .size(44.dp)
                                        .clip(CircleShape)
                                        .background(colors.practiceButtonBackground)
                                        .clickable(
                                            interactionSource = remember { MutableInteractionSource() },
                                            indication = null,
                                            onClick = onPractice
                                        ),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Icon(
                                        painter = painterResource(id = drawable.ic_popup_arrow),
                                        tint = colors.practiceButtonText,
                                        contentDescription = null,
                                        modifier = Modifier.size(24.dp)
                                    )
                                }
                            }
                        }
                    } else {
                        // The button is disabled only while the state is TryAgain and audio is
                        // loading. For example, Answer with isLoading true still records, and
                        // TryAgain with isLoading false is enabled.
                        RecordButton(
                            onPress = onRecord,
                            onRelease = onDismiss,
                            enabled = !isTryAgain || !isLoading
                        )
                    }
                }
                Spacer(Modifier.height(24.dp))
            }
        }
    }
}

/**
 * Shows the conversation item's translation under a heading. The whole column is one clickable
 * target with a ripple tinted in the reveal text color, and a tap calls onClick. The padding is
 * applied after clickable, so the 24 dp border also responds to taps.
 */
@Composable
fun PreviewSection(
    translation: String,
    onClick: () -> Unit
) {
    val colors = LocalSpeaklyColors.current.liveSituation
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(
                    color = colors.revealButtonText
                ),
                onClick = onClick
            )
            .padding(24.dp)
    ) {
        Text(
            text = getString(strings.ConversationItem_Translate_Title),
            color = colors.revealButtonText,
            fontFamily = secondaryFontFamily,
            fontSize = 15.sp
        )
        Spacer(Modifier.height(12.dp))
        Text(
            text = translation,
            color = colors.revealButtonText,
            fontFamily = quinaryFontFamily,
            fontSize = 18.sp
        )
        Spacer(Modifier.height(16.dp))
        Divider(color = colors.divider, thickness = 1.dp)
        // The arrow icon fills the width at 36 dp high. Its 6 dp vertical padding leaves a 24 dp
        // tall glyph area, and the divider sits directly above it.
        Icon(
            painter = painterResource(id = drawable.ic_popup_arrow),
            tint = colors.revealButtonText,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(36.dp)
                .padding(vertical = 6.dp)
        )
    }
}

/**
 * A 44 dp circular microphone button. Touch input goes through a pointer handler instead of
 * clickable, so press and release can be reported as two separate callbacks. The button needs the
 * RECORD_AUDIO permission to be handled.
 */
@Composable
fun RecordButton(
    modifier: Modifier = Modifier,
    onPress: () -> Unit,
    onRelease: () -> Unit,
    enabled: Boolean
) {
    val colors = LocalSpeaklyColors.current.liveSituation
    val context = LocalContext.current
    val interactionSource = remember { MutableInteractionSource() }
    // The permission is checked once, when the button first enters composition, because remember
    // has no key. Later changes reach this value only through the launcher result below.
    val hasPermission = remember {
        mutableStateOf(
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        )
    }
    // The launcher's result writes straight into hasPermission. That changes a pointerInput key
    // below, which restarts the gesture handling with the new permission value.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { granted ->
            hasPermission.value = granted
        }
    )
    // The handler is rebuilt when enabled, the launcher or either callback changes.
    // interactionSource and hasPermission are remembered objects, so each rebuild gets the same
    // instances. The permission is passed as the state holder, so the handler can read its current
    // value.
    val pointerHandler = remember(enabled, launcher, onPress, onRelease) {
        PracticeControlsRecordButtonClosure1x1(
            enabled,
            launcher,
            interactionSource,
            onPress,
            onRelease,
            hasPermission
        )
    }

    Box(
        modifier = modifier
            .size(44.dp)
            .clip(CircleShape)
            .background(colors.recordButton)
            .indication(
                interactionSource = interactionSource,
                indication = ripple()
            )
            .pointerInput(hasPermission.value, enabled, pointerHandler),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(id = drawable.ic_mic_stand),
            tint = colors.practiceButtonText,
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        // The disabled look is an overlay of the panel background at 60% alpha on top of the icon.
        // It dims the button without changing its size.
        if (!enabled) {
            Box(
                Modifier
                    .matchParentSize()
                    .background(colors.controlsBackground.copy(alpha = 0.6f))
            )
        }
    }
}

/**
 * A 44 dp tappable area that shows a looping loading animation while isLoading is true, and a
 * volume icon otherwise. The click handler stays attached in both cases, and no ripple is drawn.
 */
@Composable
fun PlayOrLoadingButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    isLoading: Boolean
) {
    val colors = LocalSpeaklyColors.current.liveSituation
    // The composition is loaded from a raw resource and may still be null right after the first
    // composition. The animation is drawn once it has been parsed.
    val loadingComposition = rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(raw.animation_loading_white)
    )
    val interactionSource = remember { MutableInteractionSource() }
    val buttonModifier = Modifier
        .size(44.dp)
        .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
    Box(
        modifier = buttonModifier,
        contentAlignment = Alignment.Center
    ) {
        when {
            isLoading -> LottieAnimation(
                composition = loadingComposition.value,
                modifier = Modifier.size(24.dp),
                iterations = LottieConstants.IterateForever,
            )

            else -> Icon(
                painter = painterResource(id = drawable.ic_volume),
                tint = colors.revealButtonText,
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
        }
    }
}

/**
 * A rounded button with a fixed 38 dp height. Its width comes from the title plus 16 dp padding on
 * each side. The padding follows clickable, so the padded area also responds to taps, with a
 * ripple clipped to the 10 dp corners.
 */
@Composable
fun PillButton(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = LocalSpeaklyColors.current.liveSituation
    Box(
        modifier = modifier
            .height(38.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(colors.controlButtonBackground)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick
            )
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = title,
            color = colors.revealButtonText,
            fontFamily = primaryFontFamily,
            fontSize = 13.sp
        )
    }
}
