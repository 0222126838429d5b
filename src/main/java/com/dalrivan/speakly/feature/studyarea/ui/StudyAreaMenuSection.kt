package com.dalrivan.speakly.feature.studyarea.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.R
import com.dalrivan.speakly.core.speaklyui.shared.dailygoal.ChooseDailyGoalCase
import com.dalrivan.speakly.core.speaklyui.theme.LocalSpeaklyColors
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel

/**
 * The top bar's end icon, the cog, and the study area's menu under it: the cog toggles the menu
 * (unnamed/ScreenActionCallback kind 1, the toolbar's Cog icon), and the menu
 * (StudyAreaDropdownMenu) takes the actions of unnamed/ComposableScreenLambda case 1. Its first row changes the
 * learning focus (StudyAreaClickAction kind 9: the delegate's one call taking only a scope besides loadChoices, which
 * opens the learning-focus sheet in its ChangeChoice case); its second opens the choose-daily-goal sheet while
 * studying (StudyAreaActionLambda kind 0: the case set to WhileStudying, then [dailyGoalVisible], the flag the
 * daily-goal section draws its sheet by). The menu's body does not use its second parameter.
 */
@Composable
internal fun StudyAreaMenuSection(viewModel: StudyAreaViewModel, dailyGoalVisible: MutableState<Boolean>) {
    val menuExpanded = remember { mutableStateOf(false) }
    Box {
        Icon(
            painterResource(R.drawable.ic_cog_head_16),
            null,
            modifier = Modifier.size(24.dp).clickable { menuExpanded.value = !menuExpanded.value },
            tint = LocalSpeaklyColors.current.studyArea.toolbarEndIconTint,
        )
        StudyAreaDropdownMenu(
            menuExpanded,
            {},
            remember(viewModel) { { viewModel.learningFocusDelegate.onChangeLearningFocusClick(viewModel.viewModelScope) } },
            remember(viewModel) {
                {
                    viewModel.chooseDailyGoalCase = ChooseDailyGoalCase.WhileStudying
                    dailyGoalVisible.value = true
                }
            },
        )
    }
}
