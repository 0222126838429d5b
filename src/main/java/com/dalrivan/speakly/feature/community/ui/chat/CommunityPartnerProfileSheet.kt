/*
 * Shows a community partner's profile in a modal bottom sheet whose content follows the view
 * model's state flow. On first entry a launched effect starts the load in the view model's scope.
 * It fetches the user's own profile alongside the partner's details and writes Content, or Error
 * when the partner fetch fails. Error hides the sheet and then calls onDismiss, the same
 * hide-then-dismiss path the close action takes.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.viewModelScope

import com.dalrivan.speakly.core.speaklyui.theme.SheetBackgroundColor
import com.dalrivan.speakly.feature.community.ui.main.buildFindUiModel

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import com.dalrivan.speakly.core.androidutils.logError
import com.dalrivan.speakly.feature.community.ui.main.ProfileDetails

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CommunityPartnerProfileSheet(
    partnerId: Long,
    showReportButton: Boolean,
    onDismiss: () -> Unit,
    onReport: () -> Unit,
    viewModel: CommunityPartnerProfileViewModel = hiltViewModel()
) {
    val state by viewModel.state.collectAsState()
    // Skipping the partial state makes the sheet open fully and hide straight to hidden, so
    // isVisible is false once a hide completes.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    LaunchedEffect(Unit) {
        // The profile is loaded only once per ViewModel.
        if (!viewModel.loadStarted) {
            viewModel.loadStarted = true
            // Running in viewModelScope rather than the effect's scope lets the load finish and
            // store its result even if the sheet leaves composition first.
            viewModel.viewModelScope.launch {
                // Started first so the own-profile request runs concurrently with the partner
                // fetch; a failure here yields null rather than an error state.
                val ownProfileDeferred = async {
                    runCatching { viewModel.repository.getProfile() }.getOrNull()
                }
                val partnerProfile = runCatching {
                    viewModel.repository.getProfileDetail(partnerId)
                }.onFailure { err ->
                    logError("[community-chat] failed to load partner profile: ${err.message}")
                }.getOrNull()
                // Only a missing partner profile is fatal; this path returns without awaiting the
                // own-profile result.
                if (partnerProfile == null) {
                    viewModel._state.value = CommunityPartnerProfileState.Error
                    return@launch
                }
                val ownProfile = ownProfileDeferred.await()
                val uiModel = buildFindUiModel(partnerProfile, ownProfile)
                viewModel._state.value = CommunityPartnerProfileState.Content(
                    model = uiModel
                )
            }
        }
    }
    // Keyed on state, so it reruns on each state change and acts only once Error arrives.
    LaunchedEffect(state) {
        if (state is CommunityPartnerProfileState.Error) {
            scope.launch { sheetState.hide() }.invokeOnCompletion {
                // Dismisses only if the sheet really ended hidden; if the hide was cut short, the
                // sheet stays shown and onDismiss is not called.
                if (!sheetState.isVisible) {
                    onDismiss()
                }
            }
        }
    }
    // Swipe-down or scrim taps call onDismiss directly, with no extra hide step.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 38.dp, topEnd = 38.dp),
        containerColor = SheetBackgroundColor,
        dragHandle = {
            Box(
                modifier = Modifier
                    .size(width = 60.dp, height = 4.dp)
                    .background(Color(0x261D252C), RoundedCornerShape(999.dp))
            )
        }
    ) {
        PartnerProfileContent(
            state = state,
            onClose = {
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    if (!sheetState.isVisible) {
                        onDismiss()
                    }
                }
            },
            onReport = onReport,
            showReportButton = showReportButton
        )
    }
}

/** The partner's profile in the sheet: a spinner until it has loaded, then the details. */
@Composable
private fun PartnerProfileContent(
    state: CommunityPartnerProfileState,
    onClose: () -> Unit,
    onReport: () -> Unit,
    showReportButton: Boolean,
) {
    // Error also lands here, so the spinner stays on screen while the sheet animates away.
    if (state !is CommunityPartnerProfileState.Content) {
        Box(modifier = Modifier.fillMaxWidth().height(200.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        return
    }
    Box(modifier = Modifier.fillMaxWidth().fillMaxHeight(0.9f)) {
        // With the report button hidden, the details' action closes the sheet instead and a close
        // button is requested.
        ProfileDetails(model = state.model, onReport = if (showReportButton) onReport else onClose, showCloseButton = !showReportButton)
    }
}
