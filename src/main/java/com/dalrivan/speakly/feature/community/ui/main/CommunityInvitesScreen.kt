/*
 * Renders the invites tab from the view model's state. It shows a spinner while loading, a hint
 * with a find-friends button when empty, a retry button after a failed load, an offline
 * placeholder, or the paged list. The list asks for the next page when scrolling nears its end.
 * For users without premium, it ends with an unlock button while totalCount exceeds the invites
 * listed. Tapping a row goes through InviteTargetSelector, which is given the sheetTarget state.
 * Whenever that state holds a target, the profile sheet is drawn over the tab, and dismissing it
 * clears the target and calls viewModel.load(false).
 */
@file:JvmName("CommunityInvitesScreenKt")

package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.core.speaklymodel.community.CommunityInvite
import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryProfile
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.iconTint
import com.dalrivan.speakly.core.speaklyui.theme.textPrimary
import com.dalrivan.speakly.feature.community.R

/**
 * The Invites tab: the people who invited the user to practise. A tap opens the invite sheet on
 * that profile; [highlightedProfileId] (from a push) opens it once the list is there.
 */
@Composable
fun CommunityInvitesScreen(
    viewModel: CommunityInvitesViewModel,
    onFindFriendsClick: () -> Unit,
    onLoginClick: () -> Unit,
    onUnlockClick: () -> Unit,
    highlightedProfileId: Long?,
    onHighlightShown: () -> Unit,
    onProfileClick: (DiscoveryProfile) -> Unit,
) {
    // Collection follows the lifecycle, so the tab stops taking updates while the screen is not at
    // least started.
    val state = viewModel.state.collectAsStateWithLifecycle()
    // Null means no sheet; a non-null target makes the block at the end of this function compose
    // CommunityInviteProfileSheet.
    val sheetTarget = remember { mutableStateOf<InviteSheetTarget?>(null) }
    // A remembered holder that keeps the latest state. Its initial Loading is overwritten on the
    // first composition by the next line. The effect below receives the holder rather than a
    // value, so it can read state set after it was launched.
    val currentState = remember { mutableStateOf<CommunityInvitesState>(CommunityInvitesState.Loading) }
    currentState.value = state.value

    // Keyed on both the highlighted id and the state, so the effect is cancelled and restarted
    // when either changes, for example when the list goes from Loading to Content.
    LaunchedEffect(
        highlightedProfileId,
        state.value,
        block = CommunityInvitesScreenCommunityInvitesScreenClosure3x1(highlightedProfileId, onHighlightShown, currentState, sheetTarget),
    )

    Box(modifier = Modifier.fillMaxSize()) {
        // Binding the state to current lets the Content branch use it as
        // CommunityInvitesState.Content without a cast.
        when (val current = state.value) {
            CommunityInvitesState.Loading -> InvitesLoadingPlaceholder()
            CommunityInvitesState.Empty -> InvitesHeader(onFindFriendsClick)
            CommunityInvitesState.LoadFailed -> InvitesActionButton(CommunityInvitesScreenCommunityInvitesScreenClosure4x1x1(viewModel))
            CommunityInvitesState.Offline -> OfflinePlaceholder(
                onClick = CommunityInvitesScreenCommunityInvitesScreenClosure4x2x1x1(viewModel),
                modifier = Modifier.align(Alignment.Center),
            )
            is CommunityInvitesState.Content -> InvitesContent(
                content = current,
                isLoadingMore = current.isLoadingMore,
                onLoadMore = CommunityInvitesScreenCommunityInvitesScreenClosure4x3x1x1(viewModel),
                onUnlockClick = onUnlockClick,
                onSelect = InviteTargetSelector(viewModel, current, sheetTarget),
            )
        }
    }

    // Read once into a local so the null check smart-casts; the sheet's candidates and start index
    // both come from this one target.
    val target = sheetTarget.value
    if (target != null) {
        CommunityInviteProfileSheet(
            candidates = target.profiles,
            startIndex = target.startIndex,
            isAuthenticated = true,
            onDismiss = {
                sheetTarget.value = null
                viewModel.load(false)
            },
            onLoginClick = onLoginClick,
            onProfileClick = onProfileClick,
        )
    }
}

@Composable
fun InvitesContent(
    content: CommunityInvitesState.Content,
    isLoadingMore: Boolean,
    onLoadMore: () -> Unit,
    onUnlockClick: () -> Unit,
    onSelect: (CommunityInvite) -> Unit,
) {
    val listState = rememberLazyListState()
    // derivedStateOf turns per-frame layout changes into one boolean, so readers recompose only
    // when it flips. totalItemsCount counts every item, header and footers included: with a header
    // and 20 invites there are 21 items, and the list is near its end once index 18 is visible.
    // With nothing visible, last falls back to 0, which already counts as near the end when the
    // list has three or fewer items.
    val isNearEnd = remember(listState) {
        derivedStateOf {
            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            last >= listState.layoutInfo.totalItemsCount - 3
        }
    }
    // rememberUpdatedState lets the effect call the newest onLoadMore without being restarted when
    // the caller passes a new lambda.
    val loadMore by rememberUpdatedState(onLoadMore)
    // Restarts when the near-end flag flips or a new Content arrives, so reaching the end again
    // after a page has been appended is seen.
    LaunchedEffect(isNearEnd.value, content, block = CommunityInvitesScreenInvitesContentClosure1x1(content, loadMore, isNearEnd))
    LazyColumn(state = listState, modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(vertical = 8.dp)) {
        item {
            // The count comes from content.totalCount, not the list size: with 20 invites loaded
            // out of 42, the title ends in " (42)".
            Text(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                text = getString2(R.string.community_invites_title) + " (" + content.totalCount + ")",
                color = textPrimary,
                fontFamily = getPrimaryFontFamily(),
                fontSize = 18.sp,
                letterSpacing = zeroSp(),
            )
        }
        // Keyed by invite id so rows keep their identity as pages are appended; LazyColumn throws
        // if two invites share an id.
        items(content.invites, key = { it.id }) { invite ->
            InviteItem(invite = invite, onClick = SelectInviteAction(onSelect, invite))
        }
        // This spinner item exists only while the next page is loading.
        if (isLoadingMore) {
            item {
                Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(modifier = Modifier.size(24.dp), color = textPrimary, strokeWidth = 2.dp)
                }
            }
        }
        // Without premium only the first page shows; the rest is behind the paywall.
        if (!content.isPremium && content.totalCount > content.invites.size) {
            item {
                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                    InvitesButton(getString2(R.string.community_invites_unlock), onUnlockClick)
                }
            }
        }
    }
}

@Composable
fun InviteItem(invite: CommunityInvite, onClick: () -> Unit) {
    // The whole row is the tap target, padding included, because clickable comes before padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box {
            // The iconTint background fills the circle while the avatar loads or when there is no
            // image.
            AsyncImage(
                model = invite.avatarUrl,
                contentDescription = null,
                modifier = Modifier.size(48.dp).clip(CircleShape).background(iconTint),
            )
            // The online dot is aligned to the avatar's bottom end inside the same Box, so it
            // overlaps the picture.
            if (invite.isOnline) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .size(12.dp)
                        .clip(CircleShape)
                        .background(Color(0xFF2EB67D)),
                )
            }
        }
        // The invite's own name wins; otherwise its nested profile's name is used, and an empty
        // string when both are missing.
        Text(
            modifier = Modifier.weight(1f),
            text = invite.name ?: invite.profile?.name.orEmpty(),
            color = textPrimary,
            fontFamily = getSecondaryFontFamily(),
            fontSize = 16.sp,
            letterSpacing = zeroSp(),
        )
    }
}

/** Nothing to show yet: a hint and the way to go and find partners. */
@Composable
fun InvitesHeader(onRefresh: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = getString2(R.string.community_invites_empty),
            color = textPrimary,
            fontFamily = getSecondaryFontFamily(),
            fontSize = 16.sp,
            letterSpacing = zeroSp(),
        )
        // CommunityInvitesScreen passes onFindFriendsClick as onRefresh, so this button leads to
        // finding partners.
        InvitesButton(getString2(R.string.community_invites_find_friends), onRefresh)
    }
}

/** The invites could not be loaded: a retry button. */
@Composable
fun InvitesActionButton(onClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        InvitesButton(getString2(R.string.button_revision_try_again), onClick)
    }
}

/**
 * Shared filled button. Clipping before background and clickable keeps both the fill and the
 * ripple inside the rounded corners. The top padding separates it from the content above.
 */
@Composable
private fun InvitesButton(text: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
            .height(48.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(textPrimary)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = text, color = Color.White, fontFamily = getPrimaryFontFamily(), fontSize = 16.sp, letterSpacing = zeroSp())
    }
}

@Composable
fun InvitesLoadingPlaceholder() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(modifier = Modifier.size(32.dp), color = textPrimary)
    }
}
