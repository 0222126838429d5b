/*
 * Renders the live-situation practice screen: a back button, a scrolling chat that shows
 * conversation messages and word feedback as the practice state and step change, the step exercise
 * area, and a floating translations tooltip. A shared int state tracks audio work. It is set to 0
 * when the first message's play button is tapped and is -1 when idle, and it is handed to child
 * composables and to the effects. Several LaunchedEffects keyed on practiceState react to each new
 * state, while one keyed on Unit runs for the whole time the screen is composed. Word taps write
 * tooltipInfo, and a separate effect feeds displayedTooltipInfo and isTooltipVisible, which decide
 * the overlay drawn above the column.
 */
package com.dalrivan.speakly.feature.livesituation.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.speaklymodel.LiveSituationFull
import com.dalrivan.speakly.core.speaklyui.theme.currentSpeaklyColors
import com.dalrivan.speakly.feature.livesituation.PracticeState
import com.dalrivan.speakly.R
import com.dalrivan.speakly.feature.livesituation.Step

/**
 * The caller decides how the practice moves on: user actions leave through the callbacks, and the
 * screen only reacts to the practiceState it is given.
 */
@Composable
fun LsPracticeContent(
    contentPadding: PaddingValues,
    liveSituation: LiveSituationFull,
    practiceState: PracticeState,
    audioPlayerState: AudioPlayer,
    onBotAudioFinished: () -> Unit,
    onShowTranslations: () -> Unit,
    onWordSelected: (Boolean) -> Unit,
    onRetry: () -> Unit,
    onSpellingResult: () -> Unit,
    onPersonTypingStarted: () -> Unit,
    onSayIt: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = currentSpeaklyColors().liveSituation
    val scrollState = rememberScrollState()

    val view = LocalView.current
    // Keyed on Unit, so the disposal runs only when this composable leaves composition; it clears
    // the view's keep-screen-on flag, whatever set it, so the display can sleep again.
    DisposableEffect(Unit) {
        onDispose { view.keepScreenOn = false }
    }

    // -1 while no audio is playing
    val pendingAudioJobs = remember { mutableIntStateOf(-1) }

    val currentStep = practiceState.step
    // Remembered once with the initial state, then overwritten on every composition where the
    // exercise is visible. During BotSpeaks and EndOfExercise it therefore still holds the last
    // exercise state, so the fading-out step content keeps rendering that state.
    var persistedExerciseState by remember { mutableStateOf(practiceState) }

    // True for every state except BotSpeaks and EndOfExercise; a BotSpeaks state, for example,
    // hides the exercise area and freezes persistedExerciseState.
    val isExerciseVisible = practiceState !is PracticeState.BotSpeaks &&
        practiceState !is PracticeState.EndOfExercise
    if (isExerciseVisible) {
        persistedExerciseState = practiceState
    }

    var isTranslationVisible by remember { mutableStateOf(false) }
    var isSelectionEnabled by remember { mutableStateOf(false) }
    // Wraps the latest practiceState so the Unit-keyed effect below can read the current value
    // without being restarted each time the state changes.
    val stateRef = rememberUpdatedState(practiceState)
    val tooltipInfo = remember { mutableStateOf<LsTooltipInfo?>(null) }

    // Keyed on Unit, so it starts once and keeps running across state changes; it gets the player,
    // the bot-finished callback, stateRef and the audio counter.
    LaunchedEffect(
        Unit,
        LsPracticeContentLsPracticeContentClosure2x1(
            audioPlayerState,
            liveSituation,
            onBotAudioFinished,
            stateRef,
            pendingAudioJobs
        )
    )

    // This effect and the next two are keyed on practiceState, so each new state cancels the
    // running coroutine and starts a fresh one with the new state and step.
    LaunchedEffect(
        practiceState,
        LsPracticeContentLsPracticeContentClosure3x1(
            practiceState,
            currentStep,
            audioPlayerState,
            liveSituation,
            pendingAudioJobs
        )
    )

    LaunchedEffect(
        practiceState,
        LsPracticeContentLsPracticeContentClosure4x1(
            practiceState,
            currentStep,
            audioPlayerState,
            liveSituation,
            pendingAudioJobs
        )
    )

    LaunchedEffect(
        practiceState,
        LsPracticeContentLsPracticeContentClosure5x1(practiceState, audioPlayerState, pendingAudioJobs)
    )

    // Restarts on each new practiceState and receives only the scroll state, so any scrolling it
    // does happens once per state change.
    LaunchedEffect(
        practiceState,
        LsPracticeContentLsPracticeContentClosure6x1(scrollState)
    )

    // Both flags depend only on the step, so message 1 and the word feedback appear and disappear
    // together when the step becomes SECOND.
    val showConv0 = currentStep == Step.SECOND
    val showWordFeedback = currentStep == Step.SECOND
    // LiveSituationChat with index 0 appears only once the state is EndOfExercise.
    val showCompliment = practiceState is PracticeState.EndOfExercise
    val isTooltipVisible = remember { mutableStateOf(false) }
    val displayedTooltipInfo = remember { mutableStateOf<LsTooltipInfo?>(null) }
    // Root y offset and width of the outer Box, updated on every layout pass; the tooltip uses
    // them to move window coordinates into Box coordinates and to limit its width.
    var parentRootY by remember { mutableFloatStateOf(0f) }
    var parentWidth by remember { mutableFloatStateOf(0f) }

    val currentTooltipInfo = tooltipInfo.value
    // Restarts whenever the selected word changes, including to null; it receives tooltipInfo
    // together with the two states that decide whether the overlay below is drawn and what it
    // shows.
    LaunchedEffect(
        currentTooltipInfo,
        LsPracticeContentLsPracticeContentClosure7x1(tooltipInfo, displayedTooltipInfo, isTooltipVisible)
    )

    Box(
        modifier = modifier
            .fillMaxSize()
            .onGloballyPositioned { parentRootY = it.positionInRoot().y; parentWidth = it.size.width.toFloat() }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.background)
                .padding(contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.CenterStart,
            ) {
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(colors.controlButtonBackground)
                        .clickable(onClick = onBack),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_chevron_left),
                        contentDescription = null,
                        modifier = Modifier.size(22.dp),
                        tint = colors.headerForeground,
                    )
                }
            }

            // weight(1f) gives the chat the height left over by the header and the exercise area,
            // and only this part scrolls.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(scrollState)
                    .padding(horizontal = 16.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The first conversation message is always shown; its showTranslation flag is true
                // only while the counter is 0, which its play button sets before starting that
                // message's audio.
                InteractiveChatBubble(
                    showTranslation = pendingAudioJobs.intValue == 0,
                    isUser = isTranslationVisible,
                    translation = liveSituation.conversation[0].textTranslation,
                    text = liveSituation.conversation[0].text,
                    translations = liveSituation.wordTranslations,
                    selectedIndex = if (tooltipInfo.value?.messageIndex == 0) tooltipInfo.value?.wordIndex else null,
                    onWordTap = { translations, top, bottom, wordIndex ->
                        tooltipInfo.value = LsTooltipInfo(translations, top, bottom, 0, wordIndex)
                    },
                    onLongPress = { tooltipInfo.value = null },
                    onPlay = {
                        pendingAudioJobs.intValue = 0
                        audioPlayerState.play2(liveSituation.conversation[0].audioUrl, true)
                    },
                    onRetry = { isTranslationVisible = !isTranslationVisible },
                )

                AnimatedVisibility(visible = showConv0) {
                    LiveSituationChat(1, liveSituation)
                }

                // Shares the counter and tooltipInfo, so a word chosen here replaces any selection
                // made in the first bubble and only one tooltip is selected at a time.
                AnimatedVisibility(visible = showWordFeedback) {
                    LsWordFeedback(
                        isOnLeft = false,
                        exercise = liveSituation,
                        audioPlayerState = audioPlayerState,
                        pendingAudioJobs = pendingAudioJobs,
                        isSelectionEnabled = isSelectionEnabled,
                        selectedTooltipInfo = tooltipInfo.value,
                        isDimmed = false,
                        onSelectionEnabledChanged = { isSelectionEnabled = it },
                        onTooltipInfoChanged = { tooltipInfo.value = it },
                    )
                }

                AnimatedVisibility(visible = showCompliment) {
                    LiveSituationChat(0, liveSituation)
                }
            }

            // Fades with isExerciseVisible; currentStep is live, while the state comes from
            // persistedExerciseState, so during the fade-out the content still has an exercise
            // state to draw.
            AnimatedVisibility(visible = isExerciseVisible, enter = fadeIn(), exit = fadeOut()) {
                LiveSituationStepContent(
                    liveSituation = liveSituation,
                    onShowTranslations = onShowTranslations,
                    onWordSelected = onWordSelected,
                    onRetry = onRetry,
                    audioPlayerState = audioPlayerState,
                    onSpellingResult = onSpellingResult,
                    onPersonTypingStarted = onPersonTypingStarted,
                    onSayIt = onSayIt,
                    currentStep = currentStep,
                    persistedExerciseState = persistedExerciseState,
                    pendingAudioJobs = pendingAudioJobs,
                    tooltipInfo = tooltipInfo,
                )
            }
        }

        // Drawn after the Column inside the outer Box, so it sits above the chat. anchorY moves
        // the word's window top into Box coordinates: windowTopY 600 with parentRootY 80 gives
        // 520. Dismissing clears tooltipInfo, while the overlay itself is removed only once
        // onHidden clears the flag or displayedTooltipInfo becomes null.
        if (isTooltipVisible.value && displayedTooltipInfo.value != null) {
            LsTranslationsTooltip(
                info = displayedTooltipInfo.value!!,
                anchorX = 0f,
                anchorY = displayedTooltipInfo.value!!.windowTopY - parentRootY,
                maxWidth = parentWidth,
                onDismiss = { tooltipInfo.value = null },
                onHidden = { isTooltipVisible.value = false },
            )
        }
    }
}
