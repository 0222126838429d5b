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

import com.dalrivan.speakly.core.androidutils.localizedStringResource
import com.dalrivan.speakly.core.androidutils.mediumFontWeight
import com.dalrivan.speakly.core.speaklyui.theme.Accent
import com.dalrivan.speakly.core.speaklyui.theme.Neutral900
import com.dalrivan.speakly.core.speaklyui.theme.TextSecondary
import com.dalrivan.speakly.core.speaklyui.theme.appFontFamily
import com.dalrivan.speakly.feature.community.CommunityNavigator
import com.dalrivan.speakly.feature.community.R
import com.dalrivan.speakly.feature.community.ui.CommunityPendingPush
import com.dalrivan.speakly.feature.community.ui.chat.ReportReceivedSheetHost

import kotlinx.coroutines.launch

@Composable
fun CommunityMainScreen(
    contentPadding: PaddingValues,
    navigator: CommunityNavigator,
) {
    var selectedTab by rememberSaveable {
        mutableStateOf(CommunityMainTab.Find)
    }
    var backButtonBounds by remember { mutableStateOf<Rect?>(null) }

    // The Find view model is built through an assisted factory so it receives this navigator.
    val findViewModel = hiltViewModel<CommunityFindViewModel, CommunityFindViewModel.Factory>(
        creationCallback = { factory -> factory.create(navigator) },
    )
    val invitesViewModel = hiltViewModel<CommunityInvitesViewModel>()
    val chatsViewModel = hiltViewModel<CommunityChatsViewModel>()
    val mainViewModel = hiltViewModel<CommunityMainViewModel>()

    val findState by findViewModel.state.collectAsState()
    val matchData by findViewModel.match.collectAsState()
    val unreadChats by mainViewModel.unreadChatsCount.collectAsState()
    val pendingInvitesCount by mainViewModel.pendingInvitesCount.collectAsState()
    val isPremium by mainViewModel.isPremium.collectAsState()
    val isOnline by mainViewModel.isOnline.collectAsState()
    val onlineStatusPopupVisible by mainViewModel.onlineStatusPopupVisible.collectAsState()
    var showOfflineBanner by remember { mutableStateOf(false) }
    LaunchedEffect(isOnline) {
        showOfflineBanner = !isOnline
    }
    val incomingReportSource by mainViewModel.uiTabSignals.collectAsState()
    // This also runs when the source returns to null. In that case reportSource is cleared without
    // changing tabs.
    LaunchedEffect(incomingReportSource) {
        if (incomingReportSource != null) {
            selectedTab = CommunityMainTab.Chats
        }
        findViewModel.reportSource = incomingReportSource
    }

    var pendingInviteId by remember { mutableStateOf<Long?>(null) }
    val pendingPushSignal by mainViewModel.uiNavigationSignals.collectAsState()
    LaunchedEffect(pendingPushSignal) {
        // A null signal means nothing is pending, so it is not acknowledged.
        val push = pendingPushSignal ?: return@LaunchedEffect
        when (push) {
            is CommunityPendingPush.InviteReceived -> {
                selectedTab = CommunityMainTab.Invites
                invitesViewModel.refresh()
                // The id is kept until the Invites screen reports it was shown, which then resets
                // it to null.
                pendingInviteId = push.inviteId
            }

            is CommunityPendingPush.InviteAccepted -> {
                selectedTab = CommunityMainTab.Invites
                invitesViewModel.refresh()
            }

            is CommunityPendingPush.Message -> {
                // A message push opens the chat and leaves the selected tab unchanged.
                navigator.openChat(chatId = push.chatId, isNewMatch = false)
            }

            is CommunityPendingPush.Typing, is CommunityPendingPush.ChatEnded -> {
                // Assigning the same tab again would not restart the tab effect, so the guard only
                // skips a redundant write.
                if (selectedTab != CommunityMainTab.Chats) {
                    selectedTab = CommunityMainTab.Chats
                }
            }

            else -> Unit
        }
        // This runs for every non-null push, including ignored kinds, so the same signal is not
        // handled twice.
        mainViewModel.onPendingPushHandled()
    }
    LaunchedEffect(matchData) {
        // A null match is skipped, so only a found match is reported.
        val data = matchData ?: return@LaunchedEffect
        mainViewModel.onMatchFound(data)
    }
    // rememberSaveable keeps this flag across configuration changes. It is set whenever the
    // Invites tab is shown or its find-friends action is used.
    var invitesVisited by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        mainViewModel.syncPremium()
    }
    val invitesState by invitesViewModel.state.collectAsState()

    // The list state is reapplied when either the premium status or the list itself changes.
    LaunchedEffect(isPremium, invitesState) {
        invitesViewModel.applyInvitesListState(invitesState, isPremium)
    }

    // The same rule applies to Find: a premium change reapplies the current state.
    LaunchedEffect(isPremium, findState) {
        findViewModel.applyFindState(findState, isPremium)
    }

    // These refreshes run once when the screen enters composition, not on each tab switch.
    LaunchedEffect(Unit) {
        mainViewModel.refreshUnreadChats()
        mainViewModel.refreshInvitesCount()
        findViewModel.refresh()
        invitesViewModel.refresh()
    }

    LaunchedEffect(selectedTab) {
        // Any tab change hides the offline banner. It reappears only after isOnline changes again.
        showOfflineBanner = false
        mainViewModel.onTabSelected(selectedTab)
        // The Find view model is told on every tab change whether it is visible, including the
        // first composition.
        findViewModel.onTabVisibilityChanged(selectedTab == CommunityMainTab.Find)
        if (selectedTab == CommunityMainTab.Invites) {
            invitesVisited = true
            invitesViewModel.refresh()
        }
    }

    val baseModifier = Modifier
        .fillMaxSize()
        .background(Neutral900)
        .padding(
            top = contentPadding.calculateTopPadding(),
            bottom = contentPadding.calculateBottomPadding(),
        )

    Column(modifier = baseModifier) {
        CommunityTabRow(
            selectedTab = selectedTab,
            unreadChatsCount = unreadChats,
            pendingInvitesCount = pendingInvitesCount,
            onTabSelected = {
                if (it != CommunityMainTab.Find) {
                    // Leaving Find cancels any match being started before the tab changes.
                    // Selecting Find again leaves it running.
                    findViewModel.cancelStartingMatch()
                }
                when (it) {
                    CommunityMainTab.Chats -> chatsViewModel.refresh()
                    CommunityMainTab.Invites -> invitesViewModel.refresh()
                    else -> Unit
                }
                selectedTab = it
            },
            onFilterClick = {},
            onBack = { navigator.openSearch() },
            onBackButtonPositioned = { backButtonBounds = it },
        )

        Box(modifier = Modifier.fillMaxSize()) {
            when (selectedTab) {
                CommunityMainTab.Find -> {
                    CommunityFindScreen(
                        viewModel = findViewModel,
                        onOpenChat = { chatId -> navigator.openChat(chatId = chatId, isNewMatch = true) },
                        onShowInvites = { selectedTab = CommunityMainTab.Invites },
                        onUnlimitedClick = findViewModel::onGetUnlimitedAccess,
                        anchorBounds = backButtonBounds,
                        isPremium = isPremium,
                    )
                }

                CommunityMainTab.Chats -> {
                    CommunityChatsScreen(
                        isPremium = isPremium,
                        onFindFriendsClick = {
                            if (isPremium) {
                                selectedTab = CommunityMainTab.Find
                            } else {
                                navigator.openPremium()
                            }
                        },
                        onChatClick = { chat ->
                            chatsViewModel.markChatAsRead(chat.chatId)
                            navigator.openChat(
                                chatId = chat.chatId.toString(),
                                chatType = chat.type.name,
                            )
                        },
                        onAvatarClick = { userId -> navigator.openProfile(userId) },
                        onReportChat = { findViewModel.onStartBlockReport(it) },
                        onOfflineRetry = { mainViewModel.onOfflineRetry(navigator) },
                        viewModel = chatsViewModel,
                    )
                }

                CommunityMainTab.Invites -> {
                    CommunityInvitesScreen(
                        viewModel = invitesViewModel,
                        onFindFriendsClick = {
                            invitesVisited = true
                            navigator.openSearch()
                        },
                        onInviteAccepted = {
                            invitesViewModel.refresh()
                            selectedTab = CommunityMainTab.Chats
                        },
                        onStartChat = {
                            invitesViewModel.refresh()
                            mainViewModel.onStartInviteChatConsumed()
                        },
                        highlightedInviteId = pendingInviteId,
                        onHighlightedInviteShown = { pendingInviteId = null },
                        onReport = findViewModel::onStartBlockReport,
                    )
                }
            }

            CommunityOfflineOverlay(
                visible = showOfflineBanner,
                modifier = Modifier.align(Alignment.BottomCenter),
                onDismiss = { showOfflineBanner = false },
            )
        }
    }

    CommunityOnlineStatusPopup(
        visible = onlineStatusPopupVisible,
        isPremium = isPremium,
        onConfirm = { mainViewModel.onOnlineStatusPopupConfirmed(navigator) },
        onDismiss = mainViewModel::onOnlineStatusPopupDismissed,
    )

    // The sheet stays shown while a report source exists. Dismissing it clears the source and
    // switches to Chats.
    if (incomingReportSource != null) {
        ReportReceivedSheetHost(
            onDismiss = {
                mainViewModel.clearIncomingReportSource()
                selectedTab = CommunityMainTab.Chats
            },
            onSaveFriend = { mainViewModel.onSaveFriendFromReport() },
        )
    }
}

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
                // A 1dp divider is drawn along the bottom edge of the tab bar.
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
        val scrollState = rememberScrollState()
        val scope = rememberCoroutineScope()
        val density = LocalDensity.current
        // Horizontal start and end of every tab inside the scrollable row
        val tabBounds = remember { mutableStateMapOf<CommunityMainTab, IntRange>() }
        // rowWidth is the visible viewport of the scrolling tabs, not their full content width.
        // The scroll math relies on this.
        var rowWidth by remember { mutableIntStateOf(0) }
        val startPaddingPx = with(density) { 8.dp.roundToPx() }
        val endPaddingPx = with(density) { 24.dp.roundToPx() }

        Box(
            modifier = Modifier
                .weight(1f, fill = true)
                .fillMaxHeight()
                .onSizeChanged { rowWidth = it.width },
        ) {
            // Overscroll effects are turned off for the tab strip only.
            CompositionLocalProvider(LocalOverscrollFactory provides null) {
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .horizontalScroll(scrollState),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Tabs are laid out in enum declaration order.
                    CommunityMainTab.entries.forEach { tab ->
                        val label = when (tab) {
                            CommunityMainTab.Find -> localizedStringResource(R.string.community_tab_find)
                            CommunityMainTab.Chats -> localizedStringResource(R.string.community_tab_chats)
                            CommunityMainTab.Invites -> localizedStringResource(R.string.community_tab_invites)
                        }
                        val badge = when (tab) {
                            // Find never shows a badge.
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
                                            // Tab bounds are content offsets, so comparing them
                                            // with scrollState.value tells whether the tab is cut
                                            // off. Example: scroll at 0, tab starting at 300,
                                            // padding 8, gives 300 - 8 = 292, which is not below
                                            // 0, so this branch is skipped.
                                            bounds.first - startPaddingPx < scrollState.value ->
                                                bounds.first - startPaddingPx

                                            // Example: tab 300..420, end padding 24, viewport 360,
                                            // scroll 0. Since 420 + 24 = 444 > 360, the target
                                            // becomes 444 - 360 = 84, which brings the tab's right
                                            // edge plus padding into view.
                                            bounds.last + endPaddingPx > scrollState.value + rowWidth ->
                                                bounds.last + endPaddingPx - rowWidth

                                            else -> scrollState.value
                                        }
                                        // A tab whose start lies within 8dp of the row start
                                        // yields a negative target, so the target is clamped to 0.
                                        scrollState.animateScrollTo(target.coerceAtLeast(0))
                                    }
                                }
                            },
                            modifier = Modifier.onGloballyPositioned { coordinates ->
                                val start = coordinates.positionInParent().x.toInt()
                                // positionInParent is measured inside the scrolling Row, so these
                                // bounds do not change with scroll. The range runs from the tab's
                                // start to start plus width, and is refreshed on every layout
                                // pass.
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
            TabIconButton(
                contentDescription = localizedStringResource(2132019272),
                onClick = onBack,
                modifier = Modifier.onGloballyPositioned { onBackButtonPositioned(it.boundsInRoot()) },
            )
        }
    }
}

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
            painter = painterResource(2131231108),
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
    // A badge shows only for counts above zero. Negative counts are treated like zero.
    val hasBadge = badgeCount > 0
    // The badge fades in with a delay and disappears at once
    val badgeAlpha by animateFloatAsState(
        targetValue = if (hasBadge) 1f else 0f,
        animationSpec = tween(durationMillis = 300, delayMillis = if (hasBadge) 300 else 0),
        label = "tabBadgeAlpha",
    )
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
                // Only the selected tab draws the 2dp accent underline at its bottom edge.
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
            // At zero the badge leaves composition, so its alpha only matters while it fades in.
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
