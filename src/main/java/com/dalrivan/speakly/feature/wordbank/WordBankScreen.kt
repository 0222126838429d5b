/*
 * Builds the word bank screen in Compose. WordBankScreen collects the view model's flows, turns
 * them into plain values and callbacks, and hands them to CardsList. CardsList lays out, in one
 * LazyColumn, the tabs, the level row, an optional sentence challenge card and then a shimmer, an
 * empty header or the review cards. The refreshCount value is passed down as resetKey. When it
 * changes, CardsList creates its remembered list state, animations and saved scroll afresh.
 * Loading shows in two places: a screen-level skeleton over the list, faded by skeletonAlpha, and
 * an in-list shimmer once the first load is over.
 */
package com.dalrivan.speakly.feature.wordbank

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.speaklymodel.WordBankCounter
import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.progressIndicatorColor
import com.dalrivan.speakly.feature.wordbank.ui.wordBankTabs
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.feature.wordbank.ui.ChooseLevelDialog
import com.dalrivan.speakly.feature.wordbank.ui.ChooseReviewTypeBottomSheet
import com.dalrivan.speakly.feature.wordbank.ui.WordBankInfoBottomSheet
import com.dalrivan.speakly.feature.wordbank.ui.levelTitleIds
import com.dalrivan.speakly.feature.wordbank.ui.shimmerSkeleton

import unnamed.WordBankActionCallback
import unnamed.WordBankEventHandler

// ── Cards list ────────────────────────────────────────────────────────────────

@Composable
fun CardsList(
    counter: WordBankCounter?,
    selectedTab: WordBankTab,
    selectedChapter: Int,
    cards: List<*>,
    loading: Boolean,
    showTranslation: Boolean,
    onTabSelected: (Any?) -> Unit,
    onLevelClick: () -> Unit,
    onLevelClear: () -> Unit,
    onCardClick: (Any?) -> Unit,
    onCardSecondaryClick: (Any?) -> Unit,
    onScrollStateChange: () -> Unit,
    onEmptyActionClick: () -> Unit,
    onChallengeClick: () -> Unit,
    loadingMore: Boolean,
    audioPlaybackState: AudioPlaybackState?,
    hasSentenceChallenge: Boolean,
    onAudioClick: (Any?) -> Unit,
    resetKey: Int,
    modifier: Modifier
) {
    val wbColors = LocalSpeaklyColors.current.wordBank
    // Keyed on resetKey, so a new refresh count starts the list at the first item with zero offset
    // and drops the old scroll position.
    val listState = remember(resetKey) { LazyListState(0, 0) }
    // derivedStateOf makes readers recompose only when the boolean flips, not on every scroll
    // frame that changes layoutInfo.
    val scrollState = remember(listState) {
        derivedStateOf {
            // Near the end: the last visible item is within five of the last item.
            val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            // With 40 items in total, a last visible index of 35 gives 35 >= 35, which is true.
            // With only 3 items, all visible, 2 >= -2 is true at once, so a short list counts as
            // near the end.
            lastVisible != null && lastVisible.index >= listState.layoutInfo.totalItemsCount - 5
        }
    }
    // Reading the value here makes it the effect key. The effect restarts each time the flag
    // flips, whether to true or to false.
    val scrollValue = scrollState.value
    LaunchedEffect(scrollValue, block = WordBankScreenCardsListClosure1x1(onScrollStateChange, scrollState))

    // A selectedChapter of 0 means all levels, and positive values are 1-based level numbers.
    // Level 5 gives index 4, title levelTitleIds[1] and part 4 % 3 + 1 = 2, so the label is "title
    // / part 2".
    val levelTitle = if (selectedChapter > 0) {
        val index = selectedChapter - 1
        // Every three levels share one title; the part number within it runs from 1 to 3.
        val title = getString(levelTitleIds[index / 3])
        val part = getString(R.string.word_bank_level_part)
        "$title / $part ${index % 3 + 1}"
    } else {
        getString(R.string.word_bank_all_levels)
    }

    // These four states are keyed on resetKey. After a refresh they start again from alpha 1,
    // offset 0, firstLoad true and not animating.
    val contentAlpha = remember(resetKey) { Animatable(1f) }
    val contentOffset = remember(resetKey) { Animatable(0f) }
    val firstLoad = remember(resetKey) { mutableStateOf(true) }
    val isAnimating = remember(resetKey) { mutableStateOf(false) }
    // The loading state only hides the list once the first load is over.
    val showLoading = loading && !firstLoad.value
    // The effect restarts whenever loading changes. It is handed both animatables, the list state
    // and the two flags it may update.
    LaunchedEffect(
        loading,
        block = WordBankScreenCardsListClosure2x1(loading, contentAlpha, contentOffset, listState, firstLoad, isAnimating)
    )
    // This alpha reaches the challenge card, the subtitle, the card rows and the pagination row
    // through graphicsLayer, so it changes only drawing, not layout.
    val alpha = if (!showLoading) contentAlpha.value else 0f

    val density = LocalDensity.current
    // 114 dp converted to whole pixels for the current density, e.g. 342 px at density 3. It is
    // passed to the scroll effect below.
    val scrollOffsetPx = with(density) { 114.dp.roundToPx() }
    // rememberSaveable keeps this pixel value across activity recreation, and a new resetKey
    // resets it to 0. The bottom spacer reads it as its height.
    val savedScroll: MutableIntState = rememberSaveable(resetKey) { mutableIntStateOf(0) }
    // Restarts when the number of cards or the selected tab changes, with the list state, the
    // pixel offset and the saved value to work on.
    LaunchedEffect(
        cards.size,
        selectedTab,
        block = WordBankScreenCardsListClosure3x1(listState, scrollOffsetPx, savedScroll)
    )

    // Tabs, the level row (all tab), the sentence challenge, then exactly one of shimmer, empty
    // state or cards.
    @Suppress("UNCHECKED_CAST")
    val reviewCards = cards as List<WordBankReviewCard>
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = listState,
    ) {
        // A fixed key keeps the tabs item's identity and state while the items below it come and
        // go.
        item(key = "tabs") { wordBankTabs(counter, selectedTab, onTabSelected, resetKey) }
        if (selectedTab == WordBankTab.ALL) {
            item { SelectableRow(selectedChapter, levelTitle, onLevelClick, onLevelClear) }
        }
        // The challenge card shows only when all of these hold: on the ALL tab, with no level
        // chosen, with cards present and not loading.
        if (hasSentenceChallenge && selectedTab == WordBankTab.ALL && selectedChapter == 0 && cards.isNotEmpty() && !loading) {
            item(key = "sentenceChallenge") { ChallengeCard(onChallengeClick, Modifier.graphicsLayer { this.alpha = alpha }) }
        }
        // The shimmer fills the whole viewport. It appears while the loading animation runs or
        // while a reload after the first load is in progress.
        if (isAnimating.value || showLoading) {
            item(key = "shimmer") {
                shimmerSkeleton(
                    Modifier.fillParentMaxSize().graphicsLayer { this.alpha = if (showLoading) 1f else contentOffset.value }
                )
            }
        } else if (cards.isEmpty() && !loading) {
            // Needs loading to be false. An empty list during the first load matches none of the
            // three branches, so only the tabs and level row are laid out.
            item(key = "empty") { TabHeader(selectedTab, onEmptyActionClick, Modifier.fillParentMaxSize()) }
        } else if (cards.isNotEmpty()) {
            item(key = "subtitle") {
                Text(
                    getString(R.string.word_bank_list_subtitle),
                    modifier = Modifier.graphicsLayer { this.alpha = alpha }.padding(16.dp, 24.dp, 16.dp, 20.dp),
                    color = wbColors.textColor,
                    fontFamily = getPrimaryFontFamily(),
                    fontSize = 18.sp,
                )
            }
            // Rows are keyed by card id, so row state follows a card when the list changes.
            // LazyColumn rejects duplicate keys, so ids must be unique. A null playback state is
            // passed as Idle.
            items(
                reviewCards.size,
                WordBankScreenCardsListLambdaInlinedItemsIndexedDefaultClosure18x0x1({ _, item -> (item as WordBankReviewCard).id }, reviewCards),
                WordBankScreenCardsListLambdaInlinedItemsIndexedDefaultClosure18x0x2(reviewCards),
                WordBankScreenCardsListLambdaInlinedItemsIndexedDefaultClosure18x0x3(
                    reviewCards, alpha, selectedTab, audioPlaybackState ?: AudioPlaybackState.Idle,
                    onCardClick, onCardSecondaryClick, onAudioClick, showTranslation,
                ).let { content -> { index -> content(this, index) } },
            )
            // The list ends with either a spinner row while more cards load, or a spacer.
            if (loadingMore) {
                item(key = "pagination") {
                    Box(
                        Modifier.fillMaxWidth().height(78.dp).graphicsLayer { this.alpha = alpha },
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator(color = wbColors.progressIndicatorColor, strokeWidth = 4.dp)
                    }
                }
            } else {
                // The saved pixel value is turned back into dp for the spacer height.
                item(key = "bottomSpacer") { Spacer(Modifier.height(with(density) { savedScroll.intValue.toDp() })) }
            }
        }
    }
}

// ── Tab header ────────────────────────────────────────────────────────────────

@Composable
fun TabHeader(selectedTab: WordBankTab, onRetry: () -> Unit, modifier: Modifier) {
    val wbColors = LocalSpeaklyColors.current.wordBank
    // The first tab in declaration order and the ALL tab have their own title and icon.
    val title = when {
        // The first matching branch wins, so ordinal 0 is checked before ALL. The same order is
        // used for the icon.
        selectedTab.ordinal == 0 -> getString(R.string.word_bank_header_title_first)
        selectedTab == WordBankTab.ALL -> getString(R.string.word_bank_header_title_all)
        else -> getString(R.string.word_bank_header_title_other)
    }
    // Only the first tab and ALL get an icon. For other tabs the image and its spacer are left
    // out.
    val icon: Int? = when {
        selectedTab.ordinal == 0 -> R.drawable.ic_word_bank_header_first
        selectedTab == WordBankTab.ALL -> R.drawable.ic_word_bank_header_all
        else -> null
    }
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Column(modifier = Modifier.padding(horizontal = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            if (icon != null) {
                Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(48.dp, 56.dp))
                Spacer(Modifier.height(16.dp))
            }
            Text(title, color = wbColors.emptyText, fontFamily = getPrimaryFontFamily(), fontSize = 15.sp, textAlign = TextAlign.Center)
            // The action button exists only on the ALL tab and calls onRetry, which the caller
            // wires to onEmptyActionClick.
            if (selectedTab == WordBankTab.ALL) {
                Spacer(Modifier.height(20.dp))
                // Modifier order sets the look. The outer padding insets the rounded background by
                // 16 dp, clickable after clip keeps the ripple inside the rounded shape, and the
                // final vertical padding sits inside the tap area.
                Text(
                    getString(R.string.word_bank_header_subtitle),
                    modifier = Modifier.fillMaxWidth().height(44.dp).padding(horizontal = 16.dp)
                        .clip(RoundedCornerShape(10.dp)).background(wbColors.emptyButtonBackground)
                        .clickable(onClick = onRetry).padding(vertical = 10.dp),
                    color = wbColors.emptyButtonText,
                    fontFamily = getSecondaryFontFamily(),
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

// ── Level row ─────────────────────────────────────────────────────────────────

@Composable
fun SelectableRow(chapterIndex: Int, text: String, onClick: () -> Unit, onDelete: () -> Unit) {
    val wbColors = LocalSpeaklyColors.current.wordBank
    // Tapping anywhere on the row calls onClick, which the screen wires to its level click
    // handler.
    Row(modifier = Modifier.fillMaxWidth().height(44.dp).background(wbColors.chapterRowBackground).clickable(onClick = onClick).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(painter = painterResource(R.drawable.ic_word_bank_red_dot), null, tint = wbColors.redDot, modifier = Modifier.size(16.dp))
        Spacer(Modifier.width(16.dp))
        Text(text, modifier = Modifier.weight(1f), color = wbColors.practiceText, fontFamily = getSecondaryFontFamily(), fontSize = 13.sp)
        // The clear button appears only when a level is chosen. Its own clickable takes the tap,
        // so the row's onClick does not also fire.
        if (chapterIndex > 0) {
            // The 40 dp size keeps the tap area larger than the visible icon, which the padding
            // insets.
            Image(painter = painterResource(R.drawable.ic_word_bank_delete), null, modifier = Modifier.size(40.dp).clickable(onClick = onDelete).padding(start = 8.dp, top = 8.dp, bottom = 8.dp).offset(x = 2.dp))
        }
    }
}

// ── Challenge card ────────────────────────────────────────────────────────────

@Composable
fun ChallengeCard(action: () -> Unit, modifier: Modifier) {
    val ch = LocalSpeaklyColors.current.wordBank.sentenceChallenge
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 16.dp).clip(RoundedCornerShape(16.dp))
            .background(ch.cardBackground).clickable(onClick = action).padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The outer 10 dp clip and background, then 2 dp of padding and an inner 8 dp clip and
        // background, draw a 2 dp ring around a 36 dp inner square.
        Box(modifier = Modifier.size(40.dp).clip(RoundedCornerShape(10.dp)).background(ch.iconContainerBackground).padding(2.dp).clip(RoundedCornerShape(8.dp)).background(ch.iconBackground)) {
            // The badge is 43 dp wide and pushed 12 dp down inside the clipped 36 dp square, so
            // its sides and lower part are cut off.
            Image(painter = painterResource(R.drawable.ic_word_bank_challenge_badge), null, Modifier.size(43.dp, 26.dp).align(Alignment.BottomCenter).offset(y = 12.dp), contentScale = ContentScale.FillBounds)
            Image(painter = painterResource(R.drawable.ic_word_bank_challenge_icon), null, Modifier.size(24.dp).align(Alignment.Center))
        }
        Spacer(Modifier.width(16.dp))
        Text(text = getString(R.string.word_bank_challenge_title), modifier = Modifier.weight(1f), color = ch.titleColor, fontFamily = getSecondaryFontFamily(), fontSize = 15.sp)
        Box(modifier = Modifier.size(38.dp), contentAlignment = Alignment.Center) {
            Image(painter = painterResource(R.drawable.ic_word_bank_empty), null, Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
            // The "+5" text is fixed and is drawn over the image, nudged 2 dp down.
            Text("+5", modifier = Modifier.offset(y = 2.dp), color = ch.countColor, fontFamily = getSecondaryFontFamily(), fontSize = 15.sp, textAlign = TextAlign.Center, lineHeight = 24.sp)
        }
    }
}

// ── Top bar ───────────────────────────────────────────────────────────────────

@Composable
fun TabItem(tab: WordBankTab, isSelected: Boolean, onClick: () -> Unit, onInfoClick: () -> Unit) {
    val wbColors = LocalSpeaklyColors.current.wordBank
    Row(modifier = Modifier.fillMaxWidth().height(56.dp).background(wbColors.topBackground).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(getString(R.string.word_bank_title), modifier = Modifier.weight(1f), color = wbColors.textTabs, fontFamily = getSecondaryFontFamily(), fontSize = 22.sp, maxLines = 2)
        // The level button is left out on the FAVOURITES tab, and its 8 dp spacer goes with it.
        if (tab != WordBankTab.FAVOURITES) {
            // A 2 dp rounded border marks the button while isSelected is true.
            val selectBorder = if (isSelected) Modifier.border(2.dp, wbColors.selectedButtonBackground, RoundedCornerShape(8.dp)) else Modifier
            // indication = null turns off the ripple. The interaction source is remembered so it
            // survives recomposition.
            Box(modifier = Modifier.size(48.dp).clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick).padding(4.dp)) {
                Image(painter = painterResource(R.drawable.ic_word_bank_level), null, modifier = Modifier.size(48.dp).then(selectBorder).padding(7.dp))
            }
            Spacer(Modifier.width(8.dp))
        }
        Spacer(Modifier.width(4.dp))
        val infoClick = onInfoClick
        // Clicks on the info circle show no indication and set the screen's info-sheet flag
        // through onInfoClick.
        Box(modifier = Modifier.size(27.dp).clip(CircleShape).background(wbColors.importedBadgeBackground).clickable(interactionSource = null, indication = null, onClick = infoClick), contentAlignment = Alignment.Center) {
            Icon(painter = painterResource(R.drawable.ic_word_bank_info), null, tint = wbColors.importedBadgeText, modifier = Modifier.size(16.dp))
        }
        Spacer(Modifier.width(4.dp))
    }
}

// ── Screen ────────────────────────────────────────────────────────────────────

@Composable
fun WordBankScreen(
    outerPadding: PaddingValues,
    viewModel: WordBankViewModel
) {
    val wbColors = LocalSpeaklyColors.current.wordBank

    // ── States (collected with lifecycle awareness) ───────────────────────────
    val counterState = viewModel.counter.collectAsStateWithLifecycle()
    val selectedTabState = viewModel.selectedTab.collectAsStateWithLifecycle()
    val cardsState = viewModel.cards.collectAsStateWithLifecycle()
    val initialLoadingState = viewModel.initialLoading.collectAsStateWithLifecycle()
    val showFullTranslationState = viewModel.showFullTranslation.collectAsStateWithLifecycle()
    val selectedChapterIndexState = viewModel.selectedChapterIndex.collectAsStateWithLifecycle()
    val audioPlaybackState = viewModel.audioPlaybackState.collectAsStateWithLifecycle()
    val hasSentenceChallengeState = viewModel.sentenceChallengeAvailable.collectAsStateWithLifecycle()
    val retryingState = viewModel.refreshCount.collectAsStateWithLifecycle()
    val currentTimeState = viewModel.loading.collectAsStateWithLifecycle()

    // Local-only UI state (transient, not from ViewModel)
    val showTabInfo = remember { mutableStateOf(false) }
    val showChapterSheet = remember { mutableStateOf(false) }
    val showChooseLevelDialog = remember { mutableStateOf(false) }

    // Keyed on Unit, these effects start once when the screen enters composition. The second and
    // third receive the sheet and dialog flags along with the view model.
    LaunchedEffect(Unit, block = WordBankScreenWordBankScreenClosure1x1(viewModel))
    LaunchedEffect(Unit, block = WordBankScreenWordBankScreenClosure2x1(viewModel, showChapterSheet))
    LaunchedEffect(Unit, block = WordBankScreenWordBankScreenClosure3x1(viewModel, showChooseLevelDialog))

    // counter stays null until the counter resource is a Success.
    val counter = (counterState.value as? Resource.Success)?.data
    val contentReady = !initialLoadingState.value && counterState.value is Resource.Success
    // These initial values are fixed at the first composition. If the data is already ready, the
    // skeleton starts hidden and the content starts fully shown, so nothing has to fade.
    val skeletonAlpha = remember { Animatable(if (contentReady) 0f else 1f) }
    val friendlyLoadingHidden = remember { Animatable(if (contentReady) 1f else 0f) }
    val shownFriendlyLoadingState = remember { mutableStateOf(contentReady) }
    // Taken once when the screen is first composed and handed to the cross-fade effect.
    val splashStartTime = remember { System.currentTimeMillis() }

    // Cross-fades the skeleton and the content once the data is ready.
    LaunchedEffect(
        counterState.value,
        initialLoadingState.value,
        block = WordBankScreenWordBankScreenClosure4x1(
            splashStartTime,
            shownFriendlyLoadingState,
            counterState,
            initialLoadingState,
            skeletonAlpha,
            friendlyLoadingHidden
        )
    )

    // ── Main screen content ───────────────────────────────────────────────────
    Column(
        modifier = Modifier.fillMaxSize().background(wbColors.screenBackground).padding(bottom = outerPadding.calculateBottomPadding())
    ) {
        // This box fills the top inset with the top bar colour, so the status bar area matches the
        // bar.
        Box(modifier = Modifier.fillMaxWidth().height(outerPadding.calculateTopPadding()).background(wbColors.topBackground))
        // The top bar gets the selected tab, showFullTranslation as its selected flag, a view
        // model callback and a callback that opens the info sheet.
        TabItem(
            selectedTabState.value,
            showFullTranslationState.value,
            remember(viewModel) { WordBankActionCallback(viewModel, 0) },
            remember { { showTabInfo.value = true } }
        )
        // weight(1f) gives the list all the height left below the inset box and the top bar.
        Box(modifier = Modifier.weight(1f)) {
            // The list is always composed under the skeleton. Its alpha follows
            // friendlyLoadingHidden, so it can fade in while the skeleton fades out.
            CardsList(
                counter = counter,
                selectedTab = selectedTabState.value,
                selectedChapter = selectedChapterIndexState.value,
                cards = cardsState.value,
                loading = initialLoadingState.value,
                showTranslation = showFullTranslationState.value,
                onTabSelected = remember(viewModel) { WordBankEventHandler(viewModel, 0) },
                onLevelClick = remember(viewModel) { WordBankClickHandler(viewModel, 0) },
                onLevelClear = remember(viewModel) { WordBankActionCallback(viewModel, 1) },
                onCardClick = remember(viewModel) { WordBankItemHandler(viewModel, 0) },
                onCardSecondaryClick = remember(viewModel) { WordBankItemHandler(viewModel, 1) },
                onScrollStateChange = remember(viewModel) { WordBankActionCallback(viewModel, 2) },
                onEmptyActionClick = remember(viewModel) { WordBankActionCallback(viewModel, 3) },
                onChallengeClick = remember(viewModel) { WordBankClickHandler(viewModel, 1) },
                loadingMore = currentTimeState.value,
                audioPlaybackState = audioPlaybackState.value,
                hasSentenceChallenge = hasSentenceChallengeState.value,
                onAudioClick = remember(viewModel) { WordBankEventHandler(viewModel, 1) },
                resetKey = retryingState.value,
                modifier = Modifier.fillMaxSize().graphicsLayer { alpha = friendlyLoadingHidden.value }
            )
            // Once skeletonAlpha reaches 0 the skeleton leaves the composition and stops drawing
            // its shimmer.
            if (skeletonAlpha.value > 0f) {
                Column(modifier = Modifier.fillMaxSize().graphicsLayer { alpha = skeletonAlpha.value }) {
                    shimmerSkeleton()
                }
            }
        }
    }

    // The info sheet is driven only by the local flag, which the top bar sets and onDismiss
    // clears.
    WordBankInfoBottomSheet(onDismiss = remember { { showTabInfo.value = false } }, isVisible = showTabInfo.value)

    // ── Choose review type dialog ────────────────────────────────────────────
    ChooseReviewTypeBottomSheet(
        showChapterSheet.value,
        remember { { showChapterSheet.value = false } },
        remember(viewModel) { WordBankClickHandler(viewModel, 2) },
        remember(viewModel) { WordBankClickHandler(viewModel, 3) }
    )

    // ── Choose level dialog ─────────────────────────────────────────────────
    ChooseLevelDialog(
        showChooseLevelDialog.value,
        selectedChapterIndexState.value,
        counter?.all ?: 0,
        remember { { showChooseLevelDialog.value = false } },
        remember(viewModel) {
            { level: Int ->
                showChooseLevelDialog.value = false
                // Choosing a level closes the dialog first and then forwards the level to
                // selectChapter. The dialog gets counter.all as its count, or 0 while the counter
                // is not loaded.
                viewModel.selectChapter(level)
            }
        }
    )
}
