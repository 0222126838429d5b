package com.dalrivan.speakly.feature.studyarea.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.core.androidutils.ResourceContent
import com.dalrivan.speakly.core.speaklyui.shared.dailygoal.ChooseDailyGoalBottomSheet
import com.dalrivan.speakly.core.speaklyui.shared.dailygoal.ChooseDailyGoalData
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel
import kotlinx.coroutines.launch

/**
 * The choose-daily-goal sheet while [visible] holds (the view model's shouldShowChooseDailyGoal sets it, through the
 * screen's collector), drawn as DailyGoalSectionContent draws it: its data is asked for on opening,
 * closing or continuing saves the goal (onDailyGoalSelected), and a picked goal goes to onDailyGoalChange, whose
 * callback hides the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun StudyAreaDailyGoalSection(values: PaddingValues, viewModel: StudyAreaViewModel, visible: MutableState<Boolean>) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    if (visible.value) {
        LaunchedEffect(Unit) { viewModel.onDailyGoalRequested() }
        ResourceContent(stateFlow = viewModel.dailyGoalResourceFlow.collectAsStateWithLifecycle(), onSuccess = { data ->
            val padding = remember { values.calculateBottomPadding().value }
            ChooseDailyGoalBottomSheet(
                visible, sheetState, data as ChooseDailyGoalData, true, padding,
                onDismiss = remember(viewModel) {
                    StudyAreaScreenStudyAreaDailyGoalSectionClosure1x1x1(
                        0, viewModel, StudyAreaViewModel::class.java, "onDailyGoalSelected", "onDailyGoalSelected()V", 0,
                    ).let { f -> { f() } }
                },
                onSelect = { item ->
                    viewModel.onDailyGoalChange(item.dailyGoal) {
                        scope.launch(block = StudyAreaScreenStudyAreaDailyGoalSectionClosure1x2x1x1x1(sheetState, visible))
                    }
                },
            )
        })
    }
}
