/*
 * Renders the flashcards review from the view model's flows. The cards, current page, revealed
 * indices, auto-move choice and pronunciation flag are collected with lifecycle awareness, while
 * the banner, playback, sheet visibility and in-app message live in remembered local holders.
 * Long-running work runs in LaunchedEffect blocks built as closure objects; each gets the holders
 * it may write, so changes flow back into the layout. The pager and the view model's pageIndex are
 * linked both ways, and the buttons call straight into the view model. FlashcardItem draws one
 * page from a card and whether that card's index is in the revealed set.
 */
@file:JvmName("FlashcardsScreenKt")

package com.dalrivan.speakly.feature.wordbank.ui.flashcards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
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
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard
import com.dalrivan.speakly.core.speaklyui.shared.inappmessages.InAppMessage
import com.dalrivan.speakly.core.speaklyui.shared.inappmessages.InAppMessageData
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.feature.wordbank.ui.WordBankIconButton
import com.dalrivan.speakly.feature.wordbank.ui.WordBankTopBar
import com.dalrivan.speakly.feature.wordbank.viewmodel.FlashcardsViewModel

/**
 * Flashcards review: one card a page; a tap reveals its translation (and plays its pronunciation),
 * a second tap or the pager moves on. The top bar shows the position and opens the auto-move
 * settings; the last card opens the finish sheet.
 */
@Composable
fun FlashcardsScreen(
    values: PaddingValues,
    viewModel: FlashcardsViewModel,
    audioPlayer: AudioPlayer,
) {
    val context = LocalContext.current
    val colors = LocalSpeaklyColors.current.wordBank

    val cards by viewModel.cards.collectAsStateWithLifecycle()
    val pageIndex by viewModel.pageIndex.collectAsStateWithLifecycle()
    val flipped by viewModel.flippedIndices.collectAsStateWithLifecycle()
    val autoMove by viewModel.autoMove.collectAsStateWithLifecycle()
    val pronunciationEnabled by viewModel.pronunciationEnabled.collectAsStateWithLifecycle()
    // Kept as a State rather than a delegate, so its value can be copied into busyState on each
    // recomposition.
    val isBusy = viewModel.isBusy.collectAsStateWithLifecycle()

    val isPlaying = remember { mutableStateOf(false) }
    val showBanner = remember { mutableStateOf(true) }
    val showFinish = remember { mutableStateOf(false) }
    val showSettings = remember { mutableStateOf(false) }
    val inAppMessage = remember { mutableStateOf<InAppMessageData?>(null) }
    // busyState mirrors isBusy on every recomposition; as a plain remembered holder it can be
    // handed to a closure, and its value keys the first effect.
    val busyState = remember { mutableStateOf(false) }
    busyState.value = isBusy.value

    // These are resolved here because stringResource is composable and cannot be called from
    // inside the coroutine blocks that receive them.
    val added = stringResource(R.string.flashcards_favourite_added)
    val removed = stringResource(R.string.flashcards_favourite_removed)
    val pointsTitle = stringResource(R.string.flashcards_points_title)
    val pointsSubtitle = stringResource(R.string.flashcards_points_subtitle)

    // Keyed on the busy value, so this block is cancelled and started again each time busy flips;
    // it is given the banner flag to write.
    LaunchedEffect(busyState.value, block = FlashcardsScreenFlashcardsScreenClosure1x1(busyState, showBanner))
    // Keyed on Unit, so each of these blocks starts once when the screen enters composition and is
    // cancelled when it leaves, not on later recompositions.
    LaunchedEffect(Unit, block = FlashcardsScreenFlashcardsScreenClosure2x1(viewModel, added, removed, context))
    // These three blocks receive the same isPlaying holder and audio player, so a value one of
    // them writes is seen by the others.
    LaunchedEffect(Unit, block = FlashcardsScreenFlashcardsScreenClosure3x1(isPlaying, audioPlayer, viewModel))
    LaunchedEffect(Unit, block = FlashcardsScreenFlashcardsScreenClosure4x1(isPlaying, audioPlayer, viewModel))
    LaunchedEffect(Unit, block = FlashcardsScreenFlashcardsScreenClosure5x1(isPlaying, audioPlayer, viewModel))
    LaunchedEffect(Unit, block = FlashcardsScreenFlashcardsScreenClosure6x1(viewModel, showFinish))
    // The message it may store in inAppMessage is drawn at the end of the screen.
    LaunchedEffect(Unit, block = FlashcardsScreenFlashcardsScreenClosure7x1(viewModel, pointsTitle, pointsSubtitle, inAppMessage))
    LaunchedEffect(Unit, block = FlashcardsScreenFlashcardsScreenClosure8x1(viewModel))

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.screenBackground)
            .padding(values),
    ) {
        WordBankTopBar(
            iconTint = colors.iconTint,
            onBack = {
                viewModel.cancelAutoMove()
                viewModel.navigator.navigateBack()
            },
        ) {
            // The position is one-based: pageIndex 0 of 12 cards reads "1 / 12". With no cards the
            // text is empty but still takes the weight, which keeps the cog at the end.
            Text(
                text = if (cards.isEmpty()) "" else "${pageIndex + 1} / ${cards.size}",
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                color = colors.titleColor,
                fontFamily = getPrimaryFontFamily(),
                fontSize = 16.sp,
            )
            // Only sets the flag; the settings sheet below reads it.
            WordBankIconButton(R.drawable.ic_cog_head_16, 24.dp, colors.iconTint) { showSettings.value = true }
        }

        if (cards.isNotEmpty()) {
            // The page count is read through a lambda, so a changed card list resizes the pager.
            // initialPage only applies when the state is first remembered.
            val pagerState = rememberPagerState(initialPage = pageIndex) { cards.size }
            // Keyed on the pager state, so it runs once for this pager and is handed onPageChanged
            // as the way to report pages to the view model.
            LaunchedEffect(pagerState, block = FlashcardsScreenFlashcardsPagerClosure1x1(pagerState, viewModel::onPageChanged))
            // Restarts each time pageIndex changes and is given the new index, so a page set by
            // the view model can reach the pager.
            LaunchedEffect(pageIndex, block = FlashcardsScreenFlashcardsPagerClosure2x1(pagerState, pageIndex))
            // A page shows its translation when its index is in the flipped set, so a revealed
            // card stays revealed after swiping away and back.
            HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
                FlashcardItem(
                    card = cards[page],
                    revealed = page in flipped,
                    onClick = viewModel::onCardRevealed,
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // getOrNull covers a pageIndex past the end of the list; the star is then drawn
                // empty.
                val card = cards.getOrNull(pageIndex)
                WordBankIconButton(
                    if (card?.isFavorite == true) R.drawable.ic_selected_star else R.drawable.ic_empty_star,
                    32.dp,
                    colors.optionIconTint,
                ) { viewModel.toggleFavourite() }
                WordBankIconButton(R.drawable.ic_continue_arrow, 32.dp, colors.optionIconTint) { viewModel.moveToNext() }
            }
        } else {
            Spacer(Modifier.weight(1f))
        }
    }

    // The sheet shows the pronunciation flag as its auto-flip switch and the auto-move option as
    // its interval, and its callbacks write straight to the view model.
    FlashcardsSettingsBottomSheet(
        visible = showSettings.value,
        autoFlipEnabled = pronunciationEnabled,
        intervalSeconds = autoMove,
        onDismiss = { showSettings.value = false },
        onToggleAutoFlip = viewModel::togglePronunciation,
        onIntervalSelected = viewModel::setAutoMove,
    )
    // Restart clears every revealed index and returns to page 0 through onPageChanged, the same
    // callback the pager is given.
    FlashcardsFinishBottomSheet(
        visible = showFinish.value,
        onDismiss = { showFinish.value = false },
        onFinish = viewModel::goToClassroom,
        onRestart = {
            showFinish.value = false
            viewModel._flippedIndices.value = emptySet()
            viewModel.onPageChanged(0)
        },
        onContinue = {
            showFinish.value = false
            viewModel.navigator.navigateBack()
        },
    )
    // Drawn only while a message is stored.
    inAppMessage.value?.let { InAppMessage(it) }
}

/** One card: the phrase, and once revealed its translation below it. */
@Composable
private fun FlashcardItem(card: WordBankReviewCard, revealed: Boolean, onClick: () -> Unit) {
    val colors = LocalSpeaklyColors.current.wordBank
    // The 24dp padding comes before clip and background, so the rounded card sits inset from the
    // page and taps in that margin miss it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(colors.cardBackground)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.padding(24.dp)) {
            // A missing phrase shows as empty text.
            Text(
                text = card.phrase.orEmpty(),
                color = colors.phraseText,
                fontFamily = getPrimaryFontFamily(),
                fontSize = 24.sp,
                textAlign = TextAlign.Center,
            )
            if (revealed) {
                Spacer(Modifier.height(16.dp))
                // The translation prefers the sentence, falls back to the words, and shows an
                // empty string when neither is present.
                Text(
                    text = card.translation?.sentence ?: card.translation?.words.orEmpty(),
                    color = colors.translationText,
                    fontFamily = getSecondaryFontFamily(),
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
