@file:JvmName("MyResultsScreenKt")

package com.dalrivan.speakly.feature.myresults

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklyremote.dto.LeaguePositionDto
import com.dalrivan.speakly.feature.myresults.model.MyResultsUiModel
import com.dalrivan.speakly.feature.myresults.model.PointUiModel
import com.dalrivan.speakly.feature.myresults.model.PointsTab

/**
 * My results (tab 4): the user's stats, points of the last seven or fourteen days and the league
 * entry. Loading, error (with retry) and content follow the view model's userStats resource.
 */
@Composable
fun MyResultsScreen(paddingValues: PaddingValues, viewModel: MyResultsViewModel) {
    val results by viewModel.userStats.collectAsStateWithLifecycle()
    val selectedTab by viewModel.selectedPointsTab.collectAsStateWithLifecycle()
    val leaguePosition by viewModel.leaguesPosition.collectAsStateWithLifecycle()

    Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
        when (val resource = results) {
            is Resource.Success -> MyResultsContent(
                model = resource.data,
                selectedTab = selectedTab,
                // The league card shows only once its own request succeeded.
                leaguePosition = (leaguePosition as? Resource.Success)?.data,
                onSettingsClick = { viewModel.navigator.navigateToSettings() },
                onTabSelected = viewModel::selectPointsTab,
                onLeagueClick = { viewModel.openLeaderboard() },
            )
            is Resource.Error -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                EmptyStateButton(onClick = { viewModel.loadUserStats() })
            }
            else -> Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CircularProgressIndicator(modifier = Modifier.size(40.dp))
                Spacer(Modifier.height(16.dp))
                Text(stringResource(R.string.my_results_loading))
            }
        }
    }
}

/** Opens the leaderboard when the league, its sub-league id and the period end are all known. */
internal fun MyResultsViewModel.openLeaderboard() {
    val position = (leaguesPositionState.value as? Resource.Success)?.data ?: return
    val leagueName = position.league?.name ?: return
    val subLeagueId = position.subLeague?.id ?: return
    val periodEnd = position.periodEnd ?: return
    navigator.navigateToLeagueLeaderboard(leagueName, subLeagueId, periodEnd)
}

@Composable
fun MyResultsContent(
    model: MyResultsUiModel,
    selectedTab: PointsTab,
    leaguePosition: LeaguePositionDto?,
    onSettingsClick: () -> Unit,
    onTabSelected: (PointsTab) -> Unit,
    onLeagueClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
    ) {
        MyResultsHeader(model.userName, onSettingsClick)
        Spacer(Modifier.height(16.dp))
        StatsHeader(stringResource(R.string.my_results_learned_words), "${model.learnedWords} (${model.percentWords})")
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.fillMaxWidth()) {
            ResultStatCard(stringResource(R.string.my_results_active_days), model.activeDays, Modifier.weight(1f))
            ResultStatCard(stringResource(R.string.my_results_sessions), model.totalSessions, Modifier.weight(1f))
        }
        Spacer(Modifier.height(8.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.fillMaxWidth()) {
            ResultStatCard(stringResource(R.string.my_results_points), model.totalPoints, Modifier.weight(1f))
            ResultStatCard(stringResource(R.string.my_results_best_streak), model.bestStreak, Modifier.weight(1f))
        }
        Spacer(Modifier.height(16.dp))
        if (leaguePosition?.userInLeague == true) {
            LeagueCard(leaguePosition, onLeagueClick)
            Spacer(Modifier.height(16.dp))
        }
        PointsTabsContent(model, selectedTab, onTabSelected)
    }
}

@Composable
fun MyResultsHeader(userName: String, onSettingsClick: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.my_results_title) + if (userName.isNotEmpty()) ", $userName" else "",
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.weight(1f),
        )
        TextButton(onClick = onSettingsClick) { Text(stringResource(R.string.my_results_settings)) }
    }
}

@Composable
fun StatsHeader(title: String, value: String) {
    Column(Modifier.fillMaxWidth().padding(bottom = 8.dp)) {
        Text(title, fontSize = 14.sp)
        Text(value, fontSize = 28.sp, fontWeight = FontWeight.Bold)
    }
}

@Composable
fun ResultStatCard(title: String, value: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(12.dp))
            .padding(12.dp),
    ) {
        Text(value, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Text(title, fontSize = 13.sp)
    }
}

@Composable
fun LeagueCard(position: LeaguePositionDto, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.secondaryContainer, RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(12.dp),
    ) {
        Text(position.league?.name.orEmpty(), fontSize = 18.sp, fontWeight = FontWeight.Bold)
        position.position?.currentPosition?.let {
            Text(stringResource(R.string.my_results_league_position, it), fontSize = 14.sp)
        }
    }
}

@Composable
fun PointsTabs(selectedTab: PointsTab, showFourteenDays: Boolean, onTabSelected: (PointsTab) -> Unit) {
    val tabs = if (showFourteenDays) PointsTab.entries else listOf(PointsTab.SevenDays)
    TabRow(selectedTabIndex = tabs.indexOf(selectedTab).coerceAtLeast(0)) {
        tabs.forEach { tab ->
            Tab(
                selected = tab == selectedTab,
                onClick = { onTabSelected(tab) },
                text = {
                    Text(stringResource(if (tab == PointsTab.SevenDays) R.string.my_results_seven_days else R.string.my_results_fourteen_days))
                },
            )
        }
    }
}

@Composable
fun PointsTabsContent(model: MyResultsUiModel, selectedTab: PointsTab, onTabSelected: (PointsTab) -> Unit) {
    PointsTabs(selectedTab, model.shouldShowFourteenDays, onTabSelected)
    val points = if (selectedTab == PointsTab.FourteenDays && model.shouldShowFourteenDays) model.fourteenDaysPoints else model.sevenDaysPoints
    PointsBars(points)
}

/** One bar a day, its height the day's points against the largest of the daily goal and points. */
@Composable
fun PointsBars(points: List<PointUiModel>) {
    val max = points.maxOfOrNull { maxOf(it.dailyGoal, it.dailyPoints) }?.coerceAtLeast(1) ?: 1
    Row(
        modifier = Modifier.fillMaxWidth().height(140.dp).padding(top = 12.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Bottom,
    ) {
        points.forEach { point ->
            Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.weight(1f).fillMaxHeight()) {
                Box(Modifier.weight(1f), contentAlignment = Alignment.BottomCenter) {
                    Box(
                        Modifier
                            .size(width = 12.dp, height = (100f * point.dailyPoints / max).dp)
                            .background(
                                if (point.dailyPoints >= point.dailyGoal) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline,
                                RoundedCornerShape(4.dp),
                            )
                    )
                }
                Text(stringResource(point.dayLetterRes), fontSize = 12.sp)
            }
        }
    }
}

@Composable
fun EmptyStateButton(onClick: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.my_results_error))
        Spacer(Modifier.height(8.dp))
        Button(onClick = onClick) { Text(stringResource(R.string.my_results_retry)) }
    }
}
