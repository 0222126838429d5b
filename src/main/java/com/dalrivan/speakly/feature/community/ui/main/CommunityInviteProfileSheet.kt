package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryProfile
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklyOutlineVariant
import com.dalrivan.speakly.core.speaklyui.theme.SpeaklySheetBackground
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CommunityInviteProfileSheet(
    candidates: ArrayList<DiscoveryProfile>,
    startIndex: Int,
    isAuthenticated: Boolean,
    onDismiss: () -> Unit,
    onLoginClick: () -> Unit,
    onProfileClick: (DiscoveryProfile) -> Unit,
    viewModel: CommunityInviteProfileViewModel = hiltViewModel()
) {
    val state = viewModel.state.collectAsState()
    val connectivityState = viewModel.connectivityState.collectAsState()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // Hides the sheet first and dismisses once the hide animation is done.
    fun animatedClose() {
        // onDismiss is called only when hide() has left the sheet invisible, so an interrupted
        // hide does not dismiss it.
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            if (!sheetState.isVisible) onDismiss()
        }
    }

    // Keyed on Unit, so the load runs once per composition of the sheet and not again when the
    // arguments change.
    LaunchedEffect(Unit) {
        if (candidates.isNotEmpty()) {
            // Rotates the list to begin at the chosen card and wrap round. With 4 candidates and
            // startIndex 2 the order is 2, 3, 0, 1. An out-of-range startIndex is clamped first,
            // and an empty list loads nothing.
            val startIndex = startIndex.coerceIn(0, candidates.lastIndex)
            val reordered = List(candidates.size) { offset ->
                candidates[(startIndex + offset) % candidates.size]
            }
            viewModel.load(reordered)
        }
    }

    // Once the state reaches Finished, the sheet animates closed instead of disappearing at once.
    LaunchedEffect(state.value) {
        if (state.value is CommunityInviteProfileState.Finished) {
            animatedClose()
        }
    }

    val pendingSwipe = remember { mutableStateOf(false) }
    val swipeAction = remember { mutableStateOf<FindAction?>(null) }
    val swipeProfileId = remember { mutableStateOf<String?>(null) }
    val stampProgress = animateFloatAsState(
        targetValue = if (pendingSwipe.value) 1f else 0f,
        animationSpec = tween(durationMillis = if (pendingSwipe.value) 120 else 90),
        label = "invite_stamp"
    )

    // Runs each time pendingSwipe flips; the false flip exits at once, so only a newly started
    // swipe does the work below.
    LaunchedEffect(pendingSwipe.value) {
        if (!pendingSwipe.value) return@LaunchedEffect
        // The 220 ms wait outlasts the 120 ms stamp tween, so the stamp is fully shown before the
        // result is awaited.
        delay(220)
        val success = viewModel.awaitSwipeSucceeded()
        pendingSwipe.value = false
        // On failure the swipe markers are cleared and the current candidate is kept, so the same
        // card stays up for another try.
        if (!success) {
            swipeAction.value = null
            swipeProfileId.value = null
            return@LaunchedEffect
        }
        viewModel.dropCurrentCandidate()
        // When the dropped card was the last one, the state is marked Finished, which the effect
        // above turns into a close.
        if (viewModel.isCandidatesExhausted()) {
            viewModel.markFinished()
        } else {
            viewModel.notifyCandidateChanged()
        }
        onLoginClick()
    }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 38.dp, topEnd = 38.dp),
        containerColor = SpeaklySheetBackground,
        dragHandle = { DragHandle() }
    ) {
        InviteProfileSheetContent(
            scope = scope,
            sheetState = sheetState,
            onDismiss = onDismiss,
            state = state,
            stampProgress = stampProgress,
            viewModel = viewModel,
            isAuthenticated = isAuthenticated,
            onProfileClick = onProfileClick,
            swipeAction = swipeAction,
            swipeProfileId = swipeProfileId,
            connectivityState = connectivityState,
            pendingSwipe = pendingSwipe,
        )
    }
}

// Starts a swipe on the current profile unless one is already running or still animating.
internal fun requestSwipe(
    viewModel: CommunityInviteProfileViewModel,
    state: State<CommunityInviteProfileState>,
    pendingSwipe: MutableState<Boolean>,
    stampProgress: State<Float>,
    swipeAction: MutableState<FindAction?>,
    swipeProfileId: MutableState<String?>,
    action: FindAction
) {
    val value = state.value
    // A new swipe is refused while one is pending or while the stamp is still above 0 and fading
    // out, which blocks double swipes during the animation.
    if (!pendingSwipe.value && !(stampProgress.value > 0f) &&
        value is CommunityInviteProfileState.Content && viewModel.canStartSwipe()
    ) {
        swipeAction.value = action
        swipeProfileId.value = value.model.profile.id
        pendingSwipe.value = true
        viewModel.startSwipe(action == FindAction.Invite)
    }
}

@Composable
private fun DragHandle() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp, bottom = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .size(width = 36.dp, height = 5.dp)
                .clip(RoundedCornerShape(2.5.dp))
                .background(SpeaklyOutlineVariant)
        )
    }
}

/** The sheet's body: the current candidate with the skip and invite buttons, or a loader. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun InviteProfileSheetContent(
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    state: State<CommunityInviteProfileState>,
    stampProgress: State<Float>,
    viewModel: CommunityInviteProfileViewModel,
    isAuthenticated: Boolean,
    onProfileClick: (DiscoveryProfile) -> Unit,
    swipeAction: MutableState<FindAction?>,
    swipeProfileId: MutableState<String?>,
    connectivityState: State<Boolean>,
    pendingSwipe: MutableState<Boolean>,
) {
    val value = state.value
    if (value !is CommunityInviteProfileState.Content) {
        Box(modifier = Modifier.fillMaxWidth().height(200.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        return
    }
    // The card being stamped fades like the find screen's leaving card.
    val leaving = swipeAction.value?.takeIf { swipeProfileId.value == value.model.profile.id }?.let {
        if (it == FindAction.Invite) FindSwipeDirection.Invite else FindSwipeDirection.Skip
    }
    Box(modifier = Modifier.fillMaxWidth().fillMaxHeight(0.9f)) {
        FindContent(
            model = value.model,
            leaving = leaving,
            canAct = connectivityState.value && !pendingSwipe.value,
            onAction = { action ->
                requestSwipe(viewModel, state, pendingSwipe, stampProgress, swipeAction, swipeProfileId, action)
            },
            onReport = { onProfileClick(value.model.profile) },
        )
    }
}
