/*
 * Builds the community main screen: a scrollable tab row over the body of the selected tab (Find,
 * Chats or Invites), with an offline message, an online-status popup and a report confirmation
 * sheet around it. Data comes from four Hilt view models as collected flows, and on every
 * recomposition each value is copied into a plain remembered holder that the effect blocks read.
 * Effects keyed on the push signal, the match, premium, the tab states and the selected tab run
 * whenever their key changes. The tab row measures each tab so that a tap scrolls that tab into
 * view. It also reports the trailing icon button's root bounds, which the Find tab receives as its
 * filters anchor.
 */
@file:JvmName("CommunityMainScreenKt")

package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.androidutils.mediumFontWeight
import com.dalrivan.speakly.core.speaklyui.theme.Accent
import com.dalrivan.speakly.core.speaklyui.theme.Neutral900
import com.dalrivan.speakly.core.speaklyui.theme.TextSecondary
import com.dalrivan.speakly.core.speaklyui.theme.appFontFamily
import com.dalrivan.speakly.feature.community.CommunityNavigator
import com.dalrivan.speakly.feature.community.R
import com.dalrivan.speakly.feature.community.ui.CommunityPendingPush
import com.dalrivan.speakly.feature.community.ui.CommunityUiSignals
import com.dalrivan.speakly.feature.community.ui.chat.ReportReceivedSheet
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView

import kotlinx.coroutines.launch

/**
 * Only the top and bottom of contentPadding are applied; the start and end insets are ignored.
 */
@Composable
fun CommunityMainScreen(
    contentPadding: PaddingValues,
    navigator: CommunityNavigator,
) {
    // Saved across recreation and starts on Find; every tab change in this file writes this one
    // state, and the effect keyed on it restarts each time.
    val selectedTab = rememberSaveable { mutableStateOf(CommunityMainTab.Find) }
    // Stays null until the tab row first positions its trailing button; the Find tab gets null as
    // its anchor until then.
    var backButtonBounds by remember { mutableStateOf<Rect?>(null) }

    // Built through its assisted factory so that the navigator is handed to this view model at
    // creation.
    val findViewModel = hiltViewModel<CommunityFindViewModel, CommunityFindViewModel.Factory>(
        creationCallback = { factory -> factory.create(navigator) },
    )
    val invitesViewModel = hiltViewModel<CommunityInvitesViewModel>()
    val chatsViewModel = hiltViewModel<CommunityChatsViewModel>()
    val mainViewModel = hiltViewModel<CommunityMainViewModel>()

    // These are kept as State objects rather than delegated so that their .value can serve as
    // effect keys and be copied into the holders below.
    val findState = findViewModel.state.collectAsState()
    val invitesState = invitesViewModel.state.collectAsState()
    val match = findViewModel.match.collectAsState()
    val unreadChats by mainViewModel.unreadChatsCount.collectAsState()
    val invitesCount by mainViewModel.invitesCount.collectAsState()
    val isPremium = mainViewModel.isPremium.collectAsState()
    val onlineStatusPopupVisible by mainViewModel.onlineStatusPopupVisibleState.collectAsState()
    val pendingPushSignal = mainViewModel.uiSignals.pendingPush.collectAsState()
    val reportSignal = mainViewModel.uiSignals.reportReceivedSource.collectAsState()
    val isOnline = mainViewModel.networkStatus.connectivityFlow.collectAsState()

    // The closures below read and write plain states; these mirror the flows they need.
    val pendingPush = remember { mutableStateOf<CommunityPendingPush?>(null) }
    // Passed to the push effect block and to the Invites tab as the profile to highlight; the
    // Invites tab clears it through onHighlightShown.
    val pendingChatId = remember { mutableStateOf<Long?>(null) }
    // A tab requested from an effect; the pendingTab effect applies it to selectedTab and then
    // resets it.
    val pendingTab = remember { mutableStateOf<CommunityMainTab?>(null) }
    val findMatch = remember { mutableStateOf<CommunityFindMatch?>(null) }
    val findStateHolder = remember { mutableStateOf<CommunityFindState>(CommunityFindState.Loading) }
    val invitesStateHolder = remember { mutableStateOf<CommunityInvitesState>(CommunityInvitesState.Loading) }
    val premiumHolder = remember { mutableStateOf(false) }
    val reportSource = remember { mutableStateOf<CommunityUiSignals.ReportReceivedSource?>(null) }
    val isOffline = remember { mutableStateOf(false) }
    // Saved like selectedTab so that it survives a round trip to the paywall; the Invites unlock
    // button sets it, and it is handed to the tab effect.
    val skipNextInvitesSync = rememberSaveable { mutableStateOf(false) }
    val onlineHolder = remember { mutableStateOf(true) }
    // These writes run on every recomposition, before effects launch, so a restarted effect always
    // reads the newest collected values through the holders.
    pendingPush.value = pendingPushSignal.value
    onlineHolder.value = isOnline.value
    findMatch.value = match.value
    findStateHolder.value = findState.value
    invitesStateHolder.value = invitesState.value
    premiumHolder.value = isPremium.value
    reportSource.value = reportSignal.value

    // Back online, the offline message hides (the tab effect shows it).
    LaunchedEffect(isOnline.value, block = CommunityMainScreenCommunityMainScreenClosure1x1(onlineHolder, isOffline))
    // Restarts, cancelling any earlier run, whenever the pending push value changes.
    LaunchedEffect(
        pendingPushSignal.value,
        block = CommunityMainScreenCommunityMainScreenClosure3x1(mainViewModel, pendingPush, invitesViewModel, pendingChatId, pendingTab, navigator),
    )
    // Writing null changes the key and restarts this effect once more, and that run does nothing;
    // resetting lets the same tab be requested again later.
    LaunchedEffect(pendingTab.value) {
        pendingTab.value?.let { tab ->
            selectedTab.value = tab
            pendingTab.value = null
        }
    }
    // Restarts on every new match value.
    LaunchedEffect(match.value, block = CommunityMainScreenCommunityMainScreenClosure4x1(mainViewModel, findMatch))
    // Keyed on Unit, so it runs once each time the screen enters composition.
    LaunchedEffect(Unit, block = CommunityMainScreenCommunityMainScreenClosure5x1(mainViewModel))
    // Restarts when either premium or the invites state changes; the block reads both through the
    // holders.
    LaunchedEffect(isPremium.value, invitesState.value, block = CommunityMainScreenCommunityMainScreenClosure6x1(invitesViewModel, invitesStateHolder, premiumHolder))
    // Same pattern as above, for premium and the Find state.
    LaunchedEffect(isPremium.value, findState.value, block = CommunityMainScreenCommunityMainScreenClosure7x1(findViewModel, premiumHolder, findStateHolder))
    LaunchedEffect(Unit, block = CommunityMainScreenCommunityMainScreenClosure8x1(mainViewModel, findViewModel, invitesViewModel))
    // Runs once when the screen enters composition, not on each tab switch.
    LaunchedEffect(Unit) { mainViewModel.refreshUnreadChats() }
    // Keyed on the selected tab, so it restarts on every switch, whether from a tap, a pending
    // tab, a back action or an offline retry path.
    LaunchedEffect(
        selectedTab.value,
        block = CommunityMainScreenCommunityMainScreenClosure9x1(mainViewModel, findViewModel, invitesViewModel, selectedTab, isOffline, skipNextInvitesSync),
    )
    // Restarts when the report signal changes, including when the sheet below clears it to null.
    LaunchedEffect(reportSignal.value, block = ReportReceivedEffect(findViewModel, reportSource, selectedTab))

    val baseModifier = Modifier
        .fillMaxSize()
        .background(Neutral900)
        .padding(
            top = contentPadding.calculateTopPadding(),
            bottom = contentPadding.calculateBottomPadding(),
        )

    Column(modifier = baseModifier) {
        CommunityTabRow(
            selectedTab = selectedTab.value,
            unreadChatsCount = unreadChats,
            pendingInvitesCount = invitesCount,
            onTabSelected = { tab -> selectedTab.value = tab },
            onFilterClick = {},
            onBack = navigator::navigateToSettings,
            onBackButtonPositioned = { backButtonBounds = it },
        )

        Box(modifier = Modifier.fillMaxSize()) {
            // Only the selected tab's body is composed; the view models live at screen level, so
            // their state outlives a tab switch.
            when (selectedTab.value) {
                CommunityMainTab.Find -> CommunityFindScreen(
                    viewModel = findViewModel,
                    filtersAnchor = backButtonBounds,
                    onStartPracticing = { found ->
                        navigator.navigateToChat(found.partnerProfileId, null, found.partnerName, found.partnerAvatarUrl, found.partnerIsOnline)
                    },
                    onUnlimitedClick = CommunityMainScreenCommunityMainScreenClosure10x5x1x1(findViewModel),
                )

                // Chats access follows the premium flag directly, without a holder.
                CommunityMainTab.Chats -> CommunityChatsScreen(
                    hasAccess = isPremium.value,
                    onBack = { selectedTab.value = CommunityMainTab.Find },
                    onOpenConversation = { conversationId ->
                        val conversation = (chatsViewModel.messagesState.value as? CommunityMessagesState.Content)
                            ?.conversations?.firstOrNull { it.id == conversationId }
                        conversation?.let {
                            // A conversation without a profile id opens with profile id 0.
                            navigator.navigateToChat(it.profileId ?: 0L, conversationId, it.name, it.avatarUrl, it.isOnline, it.unreadCount)
                        }
                    },
                    onStartChat = { profileId -> navigator.navigateToChat(profileId, null, "", null, false) },
                    onOpenProfile = CommunityMainScreenCommunityMainScreenClosure10x5x9x1(findViewModel),
                    onRetry = RetryOfflineAction(chatsViewModel),
                    model = chatsViewModel,
                )

                // Find friends resets the invites state before switching to Find; login reloads
                // invites with true, refreshes the badge count and then switches to Chats.
                CommunityMainTab.Invites -> CommunityInvitesScreen(
                    viewModel = invitesViewModel,
                    onFindFriendsClick = { invitesViewModel.reset(); selectedTab.value = CommunityMainTab.Find },
                    onLoginClick = { invitesViewModel.load(true); mainViewModel.refreshInvitesCount(); selectedTab.value = CommunityMainTab.Chats },
                    onUnlockClick = { skipNextInvitesSync.value = true; navigator.navigateToPaywall(PaywallOpenedFrom.CommunityInvites) },
                    highlightedProfileId = pendingChatId.value,
                    onHighlightShown = { pendingChatId.value = null },
                    onProfileClick = { profile -> profile.id.toLongOrNull()?.let { navigator.navigateToBlockReport(it) } },
                )
            }

            // Overlaid at the bottom of the tab body; retry hides the message first, then reloads
            // only the tab that is currently selected.
            AnimatedOfflineMessage(
                isOffline = isOffline.value,
                onRetry = {
                    isOffline.value = false
                    when (selectedTab.value) {
                        CommunityMainTab.Find -> findViewModel.restartLoad()
                        CommunityMainTab.Chats -> RetryOfflineAction(chatsViewModel).invoke()
                        CommunityMainTab.Invites -> invitesViewModel.load(false)
                    }
                },
                modifier = Modifier.align(Alignment.BottomCenter),
            )
        }
    }

    // The popup's isOnline parameter gets the popup-visibility flag, and expanded gets premium.
    // Tapping it tracks the action and clears both the local flag and the repository announcement
    // before the paywall opens.
    CommunityOnlineStatusPopup(
        isOnline = onlineStatusPopupVisible,
        expanded = isPremium.value,
        onToggle = {
            mainViewModel.screenViewTracker.track(ScreenView.CommunityFind, ScreenAction.SEE_WHO_IS_ONLINE)
            mainViewModel.onlineStatusPopupVisibleState.value = false
            mainViewModel.communityRepository.dismissOnlineStatusAnnouncement()
            navigator.navigateToPaywall(PaywallOpenedFrom.CommunityOnlineStatus)
        },
        onDismiss = CommunityMainScreenCommunityMainScreenClosure12x1(mainViewModel),
    )

    // A report just sent shows its confirmation; closing it clears the signal.
    if (reportSignal.value != null) {
        // Confirm and dismiss both clear the same signal, which removes the sheet and also
        // restarts the report effect with a null key.
        ReportReceivedSheet(
            onConfirm = { mainViewModel.uiSignals.reportReceivedSource.value = null },
            onDismiss = { mainViewModel.uiSignals.reportReceivedSource.value = null },
        )
    }
}

/**
 * Lays out the 56 dp header: the tabs fill the leftover width in a horizontally scrolling row, the
 * icon button stays at the end, and a 1 dp line at 10% white marks the bottom edge.
 */
@Composable
fun CommunityTabRow(
    selectedTab: CommunityMainTab,
    unreadChatsCount: Int,
    pendingInvitesCount: Int,
    onTabSelected: (CommunityMainTab) -> Unit,
    onFilterClick: () -> Unit,
    onBack: () -> Unit,
    onBackButtonPositioned: (Rect) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(Neutral900)
            .drawBehind {
                drawLine(
                    color = Color.White.copy(alpha = 0.1f),
                    start = Offset(0f, size.height),
                    end = Offset(size.width, size.height),
                    strokeWidth = 1.dp.toPx(),
                )
            }
            .padding(start = 16.dp, end = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both margins are in pixels for the current density: 8 dp is kept before a tab and 24 dp
        // after it when scrolling it into view.
        val scrollState = rememberScrollState()
        val scope = rememberCoroutineScope()
        val density = LocalDensity.current
        // Horizontal start and end of every tab inside the scrollable row
        val tabBounds = remember { mutableStateMapOf<CommunityMainTab, IntRange>() }
        // Width of the visible tab viewport, taken from onSizeChanged; it is 0 before the first
        // measure.
        var rowWidth by remember { mutableIntStateOf(0) }
        val startPaddingPx = with(density) { 8.dp.roundToPx() }
        val endPaddingPx = with(density) { 24.dp.roundToPx() }

        Box(
            modifier = Modifier
                .weight(1f, fill = true)
                .fillMaxHeight()
                .onSizeChanged { rowWidth = it.width },
        ) {
            // A null factory turns off the overscroll effect for the tab strip only.
            CompositionLocalProvider(LocalOverscrollFactory provides null) {
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .horizontalScroll(scrollState),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Tab order on screen follows the enum's declaration order.
                    CommunityMainTab.entries.forEach { tab ->
                        val label = when (tab) {
                            CommunityMainTab.Find -> getString(R.string.community_tab_find)
                            CommunityMainTab.Chats -> getString(R.string.community_tab_chats)
                            CommunityMainTab.Invites -> getString(R.string.community_tab_invites)
                        }
                        val badge = when (tab) {
                            // Find never gets a badge; a zero count hides the badge in TabItem.
                            CommunityMainTab.Find -> 0
                            CommunityMainTab.Chats -> unreadChatsCount
                            CommunityMainTab.Invites -> pendingInvitesCount
                        }

                        TabItem(
                            text = label,
                            badgeCount = badge,
                            isSelected = selectedTab == tab,
                            onClick = {
                                onTabSelected(tab)
                                val bounds = tabBounds[tab]
                                if (bounds != null) {
                                    scope.launch {
                                        // Scroll so that the chosen tab is fully visible
                                        val target = when {
                                            bounds.first - startPaddingPx < scrollState.value ->
                                                bounds.first - startPaddingPx

                                            bounds.last + endPaddingPx > scrollState.value + rowWidth ->
                                                bounds.last + endPaddingPx - rowWidth

                                            else -> scrollState.value
                                        }
                                        // The first tab starting at 0 gives 0 - 8 = -8, which is
                                        // raised to 0 here.
                                        scrollState.animateScrollTo(target.coerceAtLeast(0))
                                    }
                                }
                            },
                            modifier = Modifier.onGloballyPositioned { coordinates ->
                                val start = coordinates.positionInParent().x.toInt()
                                // Positions are taken inside the scrolled row, the same space as
                                // scrollState.value. The range runs from the left edge to the left
                                // edge plus width, and it includes the item's 16 dp padding
                                // because the modifier comes first in TabItem's chain.
                                tabBounds[tab] = start..(start + coordinates.size.width)
                            },
                        )
                    }
                }
            }
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Reports root-space bounds on every global placement, so the anchor follows layout
            // changes.
            TabIconButton(
                contentDescription = getString(R.string.community_search_description),
                onClick = onBack,
                modifier = Modifier.onGloballyPositioned { onBackButtonPositioned(it.boundsInRoot()) },
            )
        }
    }
}

/**
 * A 20 dp icon inside 6 dp padding gives a 32 dp touch box, with an unbounded 20 dp ripple around
 * it.
 */
@Composable
fun TabIconButton(
    contentDescription: String,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    Box(
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false, radius = 20.dp),
                onClick = onClick,
            )
            .padding(6.dp),
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_community_search),
            contentDescription = contentDescription,
            modifier = Modifier.size(20.dp),
            tint = TextSecondary,
        )
    }
}

@Composable
fun TabItem(
    text: String,
    badgeCount: Int,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // Appearing, the badge waits 300 ms and then fades in over 300 ms. Because it leaves
    // composition as soon as the count is 0, the fade back to 0 is never seen; it only resets
    // alpha for the next appearance.
    val hasBadge = badgeCount > 0
    // The badge fades in with a delay and disappears at once
    val badgeAlpha by animateFloatAsState(
        targetValue = if (hasBadge) 1f else 0f,
        animationSpec = tween(durationMillis = 300, delayMillis = if (hasBadge) 300 else 0),
        label = "tabBadgeAlpha",
    )
    // Width changes from adding or removing the badge animate over 300 ms, the same span as the
    // badge's fade-in delay, so the fade starts as the resize ends.
    Box(
        modifier = modifier
            .animateContentSize(animationSpec = tween(durationMillis = 300))
            .fillMaxHeight()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick,
            )
            .drawBehind {
                // Only the selected tab draws a 2 dp accent underline along its bottom edge.
                if (isSelected) {
                    drawLine(
                        color = Accent,
                        start = Offset(0f, size.height),
                        end = Offset(size.width, size.height),
                        strokeWidth = 2.dp.toPx(),
                    )
                }
            }
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = text,
                color = if (isSelected) Accent else TextSecondary,
                fontSize = 15.sp,
                fontFamily = appFontFamily(),
                fontWeight = mediumFontWeight(),
                lineHeight = 24.sp,
            )
            if (hasBadge) {
                TabBadge(
                    count = badgeCount,
                    modifier = Modifier.graphicsLayer { alpha = badgeAlpha },
                )
            }
        }
    }
}

@Composable
fun TabBadge(
    count: Int,
    modifier: Modifier,
) {
    // At least 20 dp square; longer text widens it, and CircleShape then clips it into a pill.
    Box(
        modifier = modifier
            .defaultMinSize(minWidth = 20.dp, minHeight = 20.dp)
            .clip(CircleShape)
            .background(Accent)
            .padding(horizontal = 6.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = if (count > 99) "99+" else count.toString(),
            color = Neutral900,
            fontSize = 12.sp,
            fontFamily = appFontFamily(),
            fontWeight = mediumFontWeight(),
            lineHeight = 14.sp,
        )
    }
}
