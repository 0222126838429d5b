/*
 * Renders the listening review from ListeningViewModel's flows and drives its audio player
 * directly for play and pause. Cards, the current index, the highlight flag, practice mode and
 * speed are collected with lifecycle awareness. Speed and the daily-goal flag are also copied into
 * remembered holders, so they can key effects and be written by closures. Effects keyed on Unit
 * start once for the screen, while the others restart whenever their key changes. Each row and
 * button calls into the view model, and the play button also feeds the player.
 */
@file:JvmName("ListeningScreenKt")

package com.dalrivan.speakly.feature.wordbank.ui.listening

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.speaklyui.shared.inappmessages.InAppMessage
import com.dalrivan.speakly.core.speaklyui.shared.inappmessages.InAppMessageData
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.feature.wordbank.ui.WordBankIconButton
import com.dalrivan.speakly.feature.wordbank.ui.WordBankTopBar
import com.dalrivan.speakly.feature.wordbank.viewmodel.ListeningViewModel
import com.dalrivan.speakly.feature.wordbank.viewmodel.PlaybackSpeed
import com.dalrivan.speakly.feature.wordbank.viewmodel.PracticeMode

/**
 * Listening review: the cards as a list, the one playing highlighted; tapping a card plays the
 * list from it. The bottom bar plays or pauses, reshuffles, switches practice pauses and the
 * speed. Playback runs in ListeningPlaybackService, started by the view model.
 */
@Composable
internal fun ListeningScreen(
    paddingValues: PaddingValues,
    listeningViewModel: ListeningViewModel,
) {
    val vm = listeningViewModel
    val context = LocalContext.current
    val colors = LocalSpeaklyColors.current.wordBank

    val cards by vm.cards.collectAsStateWithLifecycle()
    val currentIndex by vm.currentIndex.collectAsStateWithLifecycle()
    val highlighted by vm.isHighlighted.collectAsStateWithLifecycle()
    val practiceMode by vm.practiceMode.collectAsStateWithLifecycle()
    val speed by vm.playbackSpeed.collectAsStateWithLifecycle()
    // Kept as a State so its value can be copied into dailyGoalShown on each recomposition.
    val showDailyGoal = vm.showDailyGoal.collectAsStateWithLifecycle()

    // Starts at the top; it is remembered so the scroll position survives recomposition, and it is
    // handed, with the prefetch strategy, to the first effect.
    val listState = remember { LazyListState(0, 0) }
    val prefetchStrategy = remember { PausablePrefetchStrategy() }
    val infoShown = remember { mutableStateOf(false) }
    val shuffleOffered = remember { mutableStateOf(false) }
    // Its initial NORMAL lasts only until the assignment below copies the collected speed into it.
    val playbackSpeed = remember { mutableStateOf(PlaybackSpeed.NORMAL) }
    val inAppMessage = remember { mutableStateOf<InAppMessageData?>(null) }
    val dailyGoalShown = remember { mutableStateOf(false) }
    // Copied on every recomposition, so a new speed from the view model changes the speed effect's
    // key and restarts it; the daily-goal copy works the same way.
    playbackSpeed.value = speed
    dailyGoalShown.value = showDailyGoal.value

    // Resolved here because stringResource is composable and cannot run inside the blocks that
    // receive these strings.
    val practiceOn = stringResource(R.string.listening_practice_on)
    val practiceOff = stringResource(R.string.listening_practice_off)
    val pointsTitle = stringResource(R.string.flashcards_points_title)
    val dailyGoalCompleted = stringResource(R.string.listening_daily_goal_completed)

    // These start once per screen; they receive the list state, the strings and the holders they
    // may write, namely the info-sheet flag, the shuffle offer and the in-app message.
    LaunchedEffect(Unit, block = ListeningScreenListeningScreenClosure1x1(listState, prefetchStrategy, vm))
    LaunchedEffect(Unit, block = ListeningScreenListeningScreenClosure2x1(listState, vm))
    LaunchedEffect(Unit, block = ListeningScreenListeningScreenClosure3x1(vm, context, practiceOn, practiceOff))
    LaunchedEffect(Unit, block = ListeningScreenListeningScreenClosure4x1(vm, infoShown))
    LaunchedEffect(Unit, block = ListeningScreenListeningScreenClosure5x1(vm, shuffleOffered))
    LaunchedEffect(Unit, block = ListeningScreenListeningScreenClosure6x1(vm, pointsTitle, dailyGoalCompleted, inAppMessage))
    // These restart whenever the daily-goal flag, the speed or the shuffle offer changes. Each
    // also gets the holder it is keyed on, so a write from the block can start it again.
    LaunchedEffect(dailyGoalShown.value, block = ListeningScreenListeningScreenClosure8x1(vm, dailyGoalShown))
    LaunchedEffect(playbackSpeed.value, block = ListeningScreenListeningScreenClosure9x1(vm, playbackSpeed))
    LaunchedEffect(shuffleOffered.value, block = ListeningScreenListeningScreenClosure10x1(vm, shuffleOffered))

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.screenBackground)
            .padding(paddingValues),
    ) {
        WordBankTopBar(
            iconTint = colors.iconTint,
            onBack = {
                // Back stops the playback and its service, then returns to the word bank.
                vm.audioPlayer.pause()
                vm.suppressAutoAdvance = true
                vm.queueFinishedPending = false
                vm._isHighlighted.value = false
                vm.stopPlaybackService()
                vm.navigator.navigateBack()
            },
        )
        LazyColumn(
            modifier = Modifier.weight(1f),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Rows are keyed by card id, so after a reshuffle each row keeps its remembered state.
            // Ids must be unique, because LazyColumn rejects duplicate keys.
            itemsIndexed(cards, key = { _, card -> card.id }) { index, card ->
                val playing = highlighted && index == currentIndex
                // A row is marked only while the highlight flag is on and it sits at currentIndex,
                // so no row is marked once the flag clears. The click handler is remembered per
                // index, so a row that moves gets a handler bound to its new index.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(if (playing) colors.selectedButtonBackground else colors.cardBackground)
                        .clickable(onClick = remember(index) { ListeningScreenListeningScreenClosure11x1x8x1x3x3x1(vm, index) })
                        .padding(16.dp),
                ) {
                    Text(
                        text = card.phrase.orEmpty(),
                        color = if (playing) colors.highlightText else colors.phraseText,
                        fontFamily = getPrimaryFontFamily(),
                        fontSize = 18.sp,
                    )
                    // Same fallback as the flashcards: sentence, then words, then empty text.
                    Text(
                        text = card.translation?.sentence ?: card.translation?.words.orEmpty(),
                        color = colors.translationText,
                        fontFamily = getSecondaryFontFamily(),
                        fontSize = 14.sp,
                    )
                }
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            WordBankIconButton(R.drawable.ic_repeat, 32.dp, colors.optionIconTint) { vm.shuffle() }
            // The icon follows the highlight flag, not the player itself.
            WordBankIconButton(
                if (highlighted) R.drawable.exo_icon_pause else R.drawable.exo_icon_play,
                48.dp,
                colors.optionIconTint,
            ) {
                // A null result pauses the player, and an empty queue does nothing. A non-empty
                // queue is loaded into the player before playback starts.
                val queue = vm.onPlayPauseClick()
                if (queue == null) {
                    vm.audioPlayer.pause()
                } else if (queue.isNotEmpty()) {
                    vm.audioPlayer.setQueue(queue)
                    vm.startPlayback()
                }
            }
            // Labels the pause after each card: 4s with practice on, 1s otherwise. A tap toggles
            // the mode.
            Text(
                text = if (practiceMode == PracticeMode.ON) "4s" else "1s",
                modifier = Modifier.clickable { vm.togglePractice() },
                color = colors.practiceText,
                fontFamily = getPrimaryFontFamily(),
                textAlign = TextAlign.Center,
            )
            WordBankIconButton(
                if (speed == PlaybackSpeed.SLOW) R.drawable.ic_snail else R.drawable.ic_sound_on,
                32.dp,
                colors.optionIconTint,
            ) {
                // Only two speeds: NORMAL becomes SLOW and anything else becomes NORMAL. The new
                // value reaches playbackSpeed on the next recomposition and restarts the speed
                // effect.
                vm._playbackSpeed.value =
                    if (speed == PlaybackSpeed.NORMAL) PlaybackSpeed.SLOW else PlaybackSpeed.NORMAL
            }
        }
    }

    // The info sheet closes by clearing the flag that one of the effects can set.
    ListeningInfoBottomSheet(isVisible = infoShown.value, onDismiss = { infoShown.value = false })
    inAppMessage.value?.let { InAppMessage(it) }
}
