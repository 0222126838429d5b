package com.dalrivan.speakly.feature.studyarea.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.VisibilityState
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.feature.classroom.ui.StreakInfoBottomSheet
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel

/**
 * The streak info sheet the flame opens: [isSheetVisible] is the screen's request flag (as the
 * classroom's), true from the tap until the sheet has hidden. The study area's StreakInfoUi (its
 * sheet, content, loading and error parts) is the classroom's
 * StreakUi under another name, so the classroom's sheet draws it; the callbacks are the study
 * area's own (unnamed/StudyAreaClickAction cases 4 to 8).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun StudyAreaStreakInfoSection(viewModel: StudyAreaViewModel, isSheetVisible: MutableState<Boolean>) {
    val delegate = viewModel.streakDelegate
    val streakState by delegate.streakState.collectAsStateWithLifecycle()
    val resource by delegate.streakCount.collectAsStateWithLifecycle()
    val visibility = remember { mutableStateOf<VisibilityState>(VisibilityState.Hidden) }
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    LaunchedEffect(streakState) { visibility.value = streakState }
    LaunchedEffect(visibility.value, block = StudyAreaScreenStudyAreaStreakInfoSectionClosure1x1(visibility, isSheetVisible, scope, sheetState))

    if (isSheetVisible.value) {
        val dismiss = { with(delegate) { viewModel.viewModelScope.onDismissStreakInfo() } }
        StreakInfoBottomSheet(
            isSheetVisible,
            sheetState,
            resource,
            dismiss,
            {
                viewModel.screenViewTracker.postEvent(ScreenView.DailyStreak, ScreenAction.GET_MORE_RECOVERIES)
                dismiss()
                viewModel.navigator.navigateToPaywall(PaywallOpenedFrom.StreakInfo)
            },
            { with(delegate) { viewModel.viewModelScope.onStreakInfoRequested() } },
            {
                dismiss()
                viewModel.navigator.navigateToPaywall(PaywallOpenedFrom.StreakInfo)
            },
            {
                viewModel.screenViewTracker.postEvent(ScreenView.DailyStreak, ScreenAction.USE_FREE_RECOVERY)
                with(delegate) { viewModel.viewModelScope.onRecoverClick() }
            },
        )
    }
}
