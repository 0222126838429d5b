package com.dalrivan.speakly.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.dalrivan.speakly.feature.aitutorchat.AiTutorChatNavigator
import com.dalrivan.speakly.feature.aitutorchat.TopicListViewModel
import com.dalrivan.speakly.feature.aitutorchat.ui.TopicListScreen
import com.dalrivan.speakly.feature.leagues.LeaguesNavigator
import com.dalrivan.speakly.feature.leagues.WeeklyResetSummaryViewModel
import com.dalrivan.speakly.feature.leagues.ui.weeklyResetContent
import com.dalrivan.speakly.feature.settings.SettingsNavigator
import com.dalrivan.speakly.feature.settings.ui.StudySettingsScreen
import com.dalrivan.speakly.feature.settings.ui.TimezonesScreen
import com.dalrivan.speakly.feature.settings.viewmodel.StudySettingsViewModel
import com.dalrivan.speakly.feature.settings.viewmodel.TimezonesViewModel
import com.dalrivan.speakly.feature.studyreminders.StudyReminderNavigator
import com.dalrivan.speakly.feature.studyreminders.StudyReminderViewModel
import com.dalrivan.speakly.feature.studyreminders.ui.StudyReminderScreen
import com.dalrivan.speakly.feature.todaydiscovery.TodayDiscoveryNavigator
import com.dalrivan.speakly.feature.todaydiscovery.TodayDiscoveryViewModel
import com.dalrivan.speakly.feature.todaydiscovery.ui.TodayDiscoveryScreen
import com.dalrivan.speakly.ui.SystemBarsState

/**
 * Each Create*Screen sets light system bars, builds its ViewModel through an assisted Hilt
 * factory, and hands it to the screen with the given padding.
 */
@Composable
private fun CreateStudyReminderScreen(
    paddingValues: PaddingValues,
    navigator: StudyReminderNavigator,
    setSystemBarsState: SetSystemBarsState,
) {
    // This call runs during composition, so it repeats on every recomposition of this function.
    setSystemBarsState(SystemBarsState.Light)
    // Keyed on navigator so the callback keeps the same identity across recompositions and is
    // rebuilt only when a different navigator is passed in.
    val factory = remember(navigator) {
        { factory: StudyReminderViewModel.Factory -> factory.create(navigator) }
    }
    // hiltViewModel returns the ViewModel already stored for the current ViewModelStoreOwner when
    // one exists; the creation callback is used only the first time, to pass the navigator into
    // the assisted Factory.
    val viewModel: StudyReminderViewModel = hiltViewModel(creationCallback = factory)

    StudyReminderScreen(
        paddingValues = paddingValues,
        viewModel = viewModel,
    )
}

@Composable
private fun CreateStudySettingsScreen(
    paddingValues: PaddingValues,
    navigator: com.dalrivan.speakly.feature.settings.SettingsNavigator,
    setSystemBarsState: SetSystemBarsState,
) {
    setSystemBarsState(SystemBarsState.Light)
    val factory = remember(navigator) {
        { factory: StudySettingsViewModel.Factory -> factory.create(navigator) }
    }
    val viewModel: StudySettingsViewModel = hiltViewModel(creationCallback = factory)

    StudySettingsScreen(
        paddingValues = paddingValues,
        viewModel = viewModel,
    )
}

@Composable
private fun CreateTimezonesScreen(
    paddingValues: PaddingValues,
    navigator: com.dalrivan.speakly.feature.settings.SettingsNavigator,
    setSystemBarsState: SetSystemBarsState,
) {
    setSystemBarsState(SystemBarsState.Light)
    val factory = remember(navigator) {
        { factory: TimezonesViewModel.Factory -> factory.create(navigator) }
    }
    val viewModel: TimezonesViewModel = hiltViewModel(creationCallback = factory)

    TimezonesScreen(
        paddingValues = paddingValues,
        viewModel = viewModel,
    )
}

@Composable
private fun CreateTodayDiscoveryScreen(
    paddingValues: PaddingValues,
    navigator: TodayDiscoveryNavigator,
    setSystemBarsState: SetSystemBarsState,
) {
    setSystemBarsState(SystemBarsState.Light)
    val factory = remember(navigator) {
        { factory: TodayDiscoveryViewModel.Factory -> factory.create(navigator) }
    }
    val viewModel: TodayDiscoveryViewModel = hiltViewModel(creationCallback = factory)

    TodayDiscoveryScreen(
        paddingValues = paddingValues,
        viewModel = viewModel,
    )
}

@Composable
private fun CreateTopicListScreen(
    paddingValues: PaddingValues,
    navigator: AiTutorChatNavigator,
    shouldScroll: Boolean,
    setSystemBarsState: SetSystemBarsState,
) {
    setSystemBarsState(SystemBarsState.Light)
    // shouldScroll is a key as well as navigator because both are passed to the assisted factory.
    val factory = remember(navigator, shouldScroll) {
        { factory: TopicListViewModel.Factory -> factory.create(navigator, shouldScroll) }
    }
    val viewModel: TopicListViewModel = hiltViewModel(creationCallback = factory)

    TopicListScreen(
        paddingValues = paddingValues,
        viewModel = viewModel,
    )
}

@Composable
private fun CreateWeeklyResetSummaryScreen(
    paddingValues: PaddingValues,
    navigator: LeaguesNavigator,
    leagueId: String,
    divisionId: Long,
    leagueName: String,
    divisionName: String,
    setSystemBarsState: SetSystemBarsState,
) {
    setSystemBarsState(SystemBarsState.Light)
    // Every creation argument is a remember key, so the callback always carries the current
    // values. The callback only runs when no WeeklyResetSummaryViewModel exists yet for this
    // owner, so changed ids or names after that do not reach an existing ViewModel.
    val factory = remember(navigator, leagueId, divisionId, leagueName, divisionName) {
        { factory: WeeklyResetSummaryViewModel.Factory ->
            factory.create(
                navigator = navigator,
                leagueId = leagueId,
                divisionId = divisionId,
                leagueName = leagueName,
                divisionName = divisionName,
            )
        }
    }
    val viewModel: WeeklyResetSummaryViewModel = hiltViewModel(creationCallback = factory)

    weeklyResetContent(
        paddingValues = paddingValues,
        viewModel = viewModel,
    )
}
