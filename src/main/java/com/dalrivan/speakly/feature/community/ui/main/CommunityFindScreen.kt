/*
 * Shows the Find tab of the community feature. The current discovery state from the view model
 * decides the body: one suggested profile with skip and invite buttons, a message with an optional
 * action, the offline placeholder or a spinner. A swipe is tracked in three remembered values, the
 * target id, the direction and an isSwiping flag. onSwipeAction sets them and an effect keyed on
 * the flag takes over, while the card with the target id is dimmed and both buttons are disabled.
 * A match from the view model draws an overlay whose two exits clear the match and reset
 * isSwiping. The tutorial and the filters popup sit over the body.
 */
@file:JvmName("CommunityFindScreenKt")

package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.dalrivan.speakly.core.androidutils.getString2
import com.dalrivan.speakly.core.androidutils.zeroSp
import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryOnlineStatus
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.getSecondaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.iconTint
import com.dalrivan.speakly.core.speaklyui.theme.textPrimary
import com.dalrivan.speakly.feature.community.R
import kotlinx.coroutines.launch

/** Size of the round invite and skip buttons. */
val AverageSizeDp = 64.dp

/** Side padding of the Find content. */
val FindScreenSpacing = 16.dp

/** Which way the shown profile leaves: invited or skipped. */
enum class FindSwipeDirection { Invite, Skip }

/**
 * The Find tab: one suggested partner at a time, to invite or to skip. A mutual invite shows the
 * match overlay; the first visit shows the tutorial; the filters suggestion pops up once due.
 */
@Composable
fun CommunityFindScreen(
    viewModel: CommunityFindViewModel,
    filtersAnchor: Rect?,
    onStartPracticing: (CommunityFindMatch) -> Unit,
    onUnlimitedClick: () -> Unit,
) {
    // The tutorial flag is read from isSubmitting and the filters popup flag from isRefreshing.
    // State, profileImages and match come from flows of the same names, collected only while the
    // lifecycle is at least started.
    val state = viewModel.state.collectAsStateWithLifecycle()
    val showTutorial by viewModel.isSubmitting.collectAsStateWithLifecycle()
    val showFiltersPopup by viewModel.isRefreshing.collectAsStateWithLifecycle()
    val profileImages = viewModel.profileImages.collectAsStateWithLifecycle()
    val match by viewModel.match.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Swipe bookkeeping is held by remember in this composition, so it outlives recompositions but
    // is lost when the screen leaves the composition.
    val isSwiping = remember { mutableStateOf(false) }
    val swipeTargetId = remember { mutableStateOf<String?>(null) }
    val swipeDirection = remember { mutableStateOf<FindSwipeDirection?>(null) }
    val contentVisible = remember { mutableStateOf(false) }
    val currentState = remember { mutableStateOf<CommunityFindState>(CommunityFindState.Loading) }
    val imageUrls = remember { mutableStateOf<List<String>>(emptyList()) }
    // The holders are refreshed with the latest values on every composition, so the effects, which
    // capture the holder objects, read current values without restarting.
    currentState.value = state.value
    imageUrls.value = profileImages.value

    LaunchedEffect(profileImages.value, block = CommunityFindScreenCommunityFindScreenClosure4x1(context, imageUrls))
    // Keyed on whether the state is Content, so it restarts when the screen enters or leaves
    // Content, not for each new profile. The flag is also passed in as the value seen at launch.
    LaunchedEffect(state.value is CommunityFindState.Content, block = CommunityFindScreenCommunityFindScreenClosure5x1(viewModel, state.value is CommunityFindState.Content))
    LaunchedEffect(state.value, block = CommunityFindScreenCommunityFindScreenClosure6x1(currentState, contentVisible))
    // Restarts whenever isSwiping flips, both when onSwipeAction sets it and when a match exit
    // resets it.
    LaunchedEffect(isSwiping.value, block = CommunityFindScreenCommunityFindScreenClosure7x1(viewModel, isSwiping, swipeTargetId, swipeDirection))

    Box(modifier = Modifier.fillMaxSize()) {
        // A card is treated as leaving only when its profile id equals the swipe target. The next
        // profile, having another id, is drawn undimmed even while the direction is still set.
        // Report converts the id with toLongOrNull, so a non-numeric id makes the tap do nothing.
        when (val current = state.value) {
            is CommunityFindState.Content -> FindContent(
                model = current.model,
                leaving = if (current.model.profile.id == swipeTargetId.value) swipeDirection.value else null,
                canAct = !isSwiping.value,
                onAction = { action -> onSwipeAction(viewModel, isSwiping, swipeTargetId, swipeDirection, current.model, action) },
                onReport = {
                    current.model.profile.id.toLongOrNull()?.let { viewModel.navigator.navigateToBlockReport(it) }
                },
            )
            CommunityFindState.LoadFailed -> FindMessage(
                text = getString2(R.string.community_find_load_failed),
                action = getString2(R.string.button_revision_try_again),
                onAction = CommunityFindScreenCommunityFindScreenClosure8x1x3x1(viewModel),
            )
            CommunityFindState.Offline -> OfflinePlaceholder(
                onClick = CommunityFindScreenCommunityFindScreenClosure8x1x4x1x1(viewModel),
                modifier = Modifier.align(Alignment.Center),
            )
            // No action text is passed here, so no button is drawn and the empty onAction is never
            // reached.
            CommunityFindState.NoMoreProfiles -> FindMessage(
                text = getString2(R.string.community_find_no_more),
                action = null,
                onAction = {},
            )
            // The limit message's button goes to the caller's onUnlimitedClick rather than to the
            // view model.
            CommunityFindState.InviteLimitReached -> FindMessage(
                text = getString2(R.string.community_find_limit_reached),
                action = getString2(R.string.community_find_get_unlimited),
                onAction = onUnlimitedClick,
            )
            CommunityFindState.Loading -> CircularProgressIndicator(
                modifier = Modifier.size(40.dp).align(Alignment.Center),
                color = textPrimary,
            )
        }

        // The tutorial is composed only over a profile. If the flag is set in any other state,
        // nothing shows until Content returns.
        if (showTutorial && state.value is CommunityFindState.Content) {
            FindTutorialOverlay(onFinish = CommunityFindScreenCommunityFindScreenClosure8x3x1(viewModel))
        }
        // The match is read into a local value so that both lambdas capture the match that was
        // shown. Both exits clear the match first and reset isSwiping, which restarts the swipe
        // effect. Only dismissing also calls onProfileSwiped, and only starting passes the match
        // to onStartPracticing.
        val current = match
        if (current != null) {
            FindMatchOverlay(
                match = current,
                onStart = {
                    viewModel.clearMatch()
                    isSwiping.value = false
                    onStartPracticing(current)
                },
                onDismissed = {
                    viewModel.clearMatch()
                    viewModel.onProfileSwiped()
                    isSwiping.value = false
                },
            )
        }
    }

    // The filters popup is composed only once an anchor rectangle is known; its visibility comes
    // from the flag above.
    if (filtersAnchor != null) {
        CommunityFiltersPopup(
            isVisible = showFiltersPopup,
            anchor = filtersAnchor,
            onFirstOptionClick = CommunityFindScreenCommunityFindScreenClosure8x4x1(viewModel),
            onSecondOptionClick = CommunityFindScreenCommunityFindScreenClosure8x5x1(viewModel),
            onCloseClick = CommunityFindScreenCommunityFindScreenClosure8x6x1(viewModel),
            onApplyClick = CommunityFindScreenCommunityFindScreenClosure8x7x1(viewModel),
        )
    }
}

/**
 * Starts the invite or skip of the shown profile: the backend call runs at once, the card leaves,
 * and the screen then waits for the result (see CommunityFindScreenClosure7x1).
 */
fun onSwipeAction(
    viewModel: CommunityFindViewModel,
    isSwiping: androidx.compose.runtime.MutableState<Boolean>,
    swipeTargetId: androidx.compose.runtime.MutableState<String?>,
    swipeDirection: androidx.compose.runtime.MutableState<FindSwipeDirection?>,
    model: CommunityFindUiModel,
    action: FindAction,
) {
    // A second tap while a swipe runs is ignored. startSwipe receives true for an invite and false
    // for a skip.
    if (isSwiping.value) return
    viewModel.startSwipe(action == FindAction.Invite)
    // The target id and direction are written before the flag, and all three are snapshot state,
    // so the next composition sees them together.
    swipeTargetId.value = model.profile.id
    swipeDirection.value = if (action == FindAction.Invite) FindSwipeDirection.Invite else FindSwipeDirection.Skip
    isSwiping.value = true
}

/**
 * Stacks the profile over the skip and invite row. The profile takes all the height the row leaves
 * and fades to 0.3 alpha for either leaving direction.
 */
@Composable
fun FindContent(
    model: CommunityFindUiModel,
    leaving: FindSwipeDirection?,
    canAct: Boolean,
    onAction: (FindAction) -> Unit,
    onReport: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        Box(modifier = Modifier.weight(1f).alpha(if (leaving != null) 0.3f else 1f)) {
            ProfileDetails(model = model, onReport = onReport)
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(FindScreenSpacing),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            // Both buttons share canAct, so while one swipe runs neither can start another.
            FindActionButton(label = getString2(R.string.community_find_skip), enabled = canAct) { onAction(FindAction.Skip) }
            FindActionButton(label = getString2(R.string.community_find_invite), enabled = canAct) { onAction(FindAction.Invite) }
        }
    }
}

/**
 * Scrollable profile body: a photo with a corner text, then name and age with an online dot, the
 * shared items, and four chip sections. The corner text reads close when showCloseButton is true
 * and report otherwise, but either way it calls onReport.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ProfileDetails(model: CommunityFindUiModel, onReport: () -> Unit, showCloseButton: Boolean = false) {
    val profile = model.profile
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = FindScreenSpacing),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // aspectRatio(0.8f) makes the photo's height 1.25 times its width, so a 320 dp wide box is
        // 400 dp tall. The tint shows behind the image while it loads or if it fails.
        Box(modifier = Modifier.fillMaxWidth().aspectRatio(0.8f).clip(RoundedCornerShape(16.dp)).background(iconTint)) {
            AsyncImage(
                model = profile.avatarUrl,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize(),
            )
            Text(
                modifier = Modifier.align(Alignment.TopEnd).clickable(onClick = onReport).padding(12.dp),
                text = getString2(if (showCloseButton) R.string.common__close else R.string.community_find_report),
                color = Color.White,
                fontSize = 14.sp,
                letterSpacing = zeroSp(),
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Null parts are dropped before joining: name Ana with age 27 gives "Ana, 27", and
            // with no age just "Ana".
            Text(
                text = listOfNotNull(profile.name, profile.age).joinToString(", "),
                color = textPrimary,
                fontFamily = getPrimaryFontFamily(),
                fontSize = 22.sp,
                letterSpacing = zeroSp(),
            )
            // The green dot is drawn for Online only; every other status shows no dot.
            if (profile.status == DiscoveryOnlineStatus.Online) {
                Box(modifier = Modifier.size(10.dp).clip(CircleShape).background(Color(0xFF2EB67D)))
            }
        }
        // Languages come before interests in one comma list after the label. The line shows
        // whenever common is non-null, even if both lists are empty, leaving the label alone.
        val common = model.common
        if (common != null) {
            Text(
                text = getString2(R.string.community_find_in_common) + " " + (common.languages + common.interests).joinToString(", "),
                color = textPrimary,
                fontFamily = getSecondaryFontFamily(),
                fontSize = 14.sp,
                letterSpacing = zeroSp(),
            )
        }
        // Each section hides itself when its list is empty.
        ChipSection(getString2(R.string.profile_languages_native), profile.nativeLanguages.map { it.name })
        ChipSection(getString2(R.string.profile_languages_speaks), profile.speakingLanguages.map { it.name })
        ChipSection(getString2(R.string.profile_languages_learning), profile.learningLanguages.map { it.name })
        ChipSection(getString2(R.string.profile_interests_title), profile.interests.map { it.title })
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Titled wrap of bordered chips; nothing, title included, is drawn for an empty list.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ChipSection(title: String, items: List<String>) {
    if (items.isEmpty()) return
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(text = title, color = iconTint, fontFamily = getSecondaryFontFamily(), fontSize = 13.sp, letterSpacing = zeroSp())
        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            items.forEach { item ->
                Text(
                    modifier = Modifier
                        .clip(RoundedCornerShape(14.dp))
                        .border(1.dp, iconTint, RoundedCornerShape(14.dp))
                        .padding(horizontal = 10.dp, vertical = 6.dp),
                    text = item,
                    color = textPrimary,
                    fontFamily = getSecondaryFontFamily(),
                    fontSize = 14.sp,
                    letterSpacing = zeroSp(),
                )
            }
        }
    }
}

/**
 * Circle of AverageSizeDp with its label below. Disabling it both greys it to iconTint and turns
 * off the click.
 */
@Composable
fun FindActionButton(label: String, enabled: Boolean, onClick: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Box(
            modifier = Modifier
                .size(AverageSizeDp)
                .clip(CircleShape)
                .background(if (enabled) textPrimary else iconTint)
                .clickable(enabled = enabled, onClick = onClick),
        )
        Text(text = label, color = textPrimary, fontFamily = getSecondaryFontFamily(), fontSize = 14.sp, letterSpacing = zeroSp())
    }
}

/**
 * Centred message; the action text is drawn and clickable only when action is non-null.
 */
@Composable
private fun FindMessage(text: String, action: String?, onAction: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = text, color = textPrimary, fontFamily = getSecondaryFontFamily(), fontSize = 16.sp, letterSpacing = zeroSp())
        if (action != null) {
            Text(
                modifier = Modifier.padding(top = 16.dp).clickable(onClick = onAction).padding(12.dp),
                text = action,
                color = textPrimary,
                fontFamily = getPrimaryFontFamily(),
                fontSize = 16.sp,
                letterSpacing = zeroSp(),
            )
        }
    }
}

/** First visit: how inviting and skipping work; closing it records the tutorial as seen. */
@Composable
fun FindTutorialOverlay(onFinish: () -> Unit) {
    // Starts hidden. An effect started once hands the flag to its closure, and a disposable effect
    // returns a handler built from the same flag. Nothing is drawn while the flag is false.
    val visible = remember { mutableStateOf(false) }
    LaunchedEffect(Unit, block = CommunityFindScreenFindTutorialOverlayClosure3x2x1(visible))
    DisposableEffect(Unit) { CommunityFindScreenFindTutorialOverlayLambdaInlinedOnDisposeClosure5x8x3x0x1(visible) }
    if (!visible.value) return
    // A tap anywhere on the dimmed layer calls onFinish.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.7f))
            .clickable(onClick = onFinish),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            modifier = Modifier.padding(32.dp),
            text = getString2(R.string.community_find_tutorial),
            color = Color.White,
            fontFamily = getSecondaryFontFamily(),
            fontSize = 18.sp,
            letterSpacing = zeroSp(),
        )
    }
}

/** A mutual invite: both photos, then start practising or go on finding. */
@Composable
fun FindMatchOverlay(match: CommunityFindMatch, onStart: () -> Unit, onDismissed: () -> Unit) {
    // Starts hidden at zero alpha and 0.9 scale. The first effect, keyed on the match, hands the
    // match and the flag to its closure. The second runs the entrance closure with alpha, a no-op
    // callback and scale each time the flag turns true. Nothing is drawn while the flag is false.
    val visible = remember { mutableStateOf(false) }
    val alpha = remember { Animatable(0f) }
    val scale = remember { Animatable(0.9f) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(match, block = CommunityFindScreenFindMatchOverlayClosure1x1(match, visible))
    LaunchedEffect(visible.value) {
        if (visible.value) CommunityFindScreenFindMatchOverlayClosure3x1(alpha, {}, scale).invoke(this)
    }
    if (!visible.value) return
    Column(
        modifier = Modifier
            .fillMaxSize()
            .alpha(alpha.value)
            .background(Color.Black.copy(alpha = 0.85f))
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Scale applies to the two photos only, while alpha fades the whole column.
        Row(modifier = Modifier.scale(scale.value), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            AsyncImage(model = match.youPhotoUrl, contentDescription = null, modifier = Modifier.size(96.dp).clip(CircleShape).background(iconTint))
            AsyncImage(model = match.partnerPhotoUrl, contentDescription = null, modifier = Modifier.size(96.dp).clip(CircleShape).background(iconTint))
        }
        Text(
            modifier = Modifier.padding(top = 24.dp),
            text = getString2(R.string.community_find_match_title) + " " + match.partnerName,
            color = Color.White,
            fontFamily = getPrimaryFontFamily(),
            fontSize = 22.sp,
            letterSpacing = zeroSp(),
        )
        // Each exit launches its closure in the overlay's own scope, handing over alpha, the
        // caller's callback and the flag; keep finding also receives the scale.
        Text(
            modifier = Modifier
                .padding(top = 24.dp)
                .clickable { scope.launch { CommunityFindScreenFindMatchOverlayStartPracticingClosure1x1x1(alpha, onStart, visible).invoke(this) } }
                .padding(12.dp),
            text = getString2(R.string.community_find_match_start),
            color = Color.White,
            fontSize = 16.sp,
            letterSpacing = zeroSp(),
        )
        Text(
            modifier = Modifier
                .clickable { scope.launch { CommunityFindScreenFindMatchOverlayDismissToFindClosure1x1x1(alpha, onDismissed, scale, visible).invoke(this) } }
                .padding(12.dp),
            text = getString2(R.string.community_find_match_keep_finding),
            color = Color.White,
            fontSize = 16.sp,
            letterSpacing = zeroSp(),
        )
    }
}
