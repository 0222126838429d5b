package com.dalrivan.speakly.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.dalrivan.speakly.feature.leagues.LeaguesNavigator
import com.dalrivan.speakly.feature.leagues.WeeklyResetSummaryViewModel
import com.dalrivan.speakly.feature.leagues.ui.weeklyResetContent
import com.dalrivan.speakly.ui.SystemBarsState

// The weekly-reset entry of SpeaklyNavigation.kt (in leaguesKeyEntries), kept out of the build: the
// weekly reset summary screen (weeklyResetContent) stays out this session. In the graph it reads:
//     entry<LeaguesKey.WeeklyResetSummaryScreenKey>(metadata = crossFade()) { key ->
//         CreateWeeklyResetSummaryScreen(
//             values,
//             provider.leaguesNavigator,
//             key.leagueName,
//             key.subleagueId,
//             key.periodEnd,
//             key.status,
//             onSystemBarStateChange,
//         )
//     }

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
                subleagueId = divisionId,
                leagueName = leagueName,
                tierName = divisionName,
            )
        }
    }
    val viewModel: WeeklyResetSummaryViewModel = hiltViewModel(creationCallback = factory)

    weeklyResetContent(
        contentPadding = paddingValues,
        viewModel = viewModel,
    )
}
