/*
 * Renders the Explore screen: a header, a tab row with one tab per ExploreTab entry and a
 * horizontal pager whose pages are the tab bodies, with an optional in-app message drawn over
 * them. The pager's current page drives selection. Tab clicks only scroll the pager, and a
 * collector on the page number writes selectedTab into the view model's state and starts a tab's
 * data load only while that tab's loaded flag is false. A second collector asks for an in-app
 * review the first time the grammar page is shown. Three more effects, keyed on Unit, receive the
 * view model, the pager state and the message holder that drives the overlay.
 */
package com.dalrivan.speakly.feature.explore

import com.dalrivan.speakly.R
import android.os.Looper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.getString
import com.dalrivan.speakly.core.speaklyui.shared.inappmessages.InAppMessage
import com.dalrivan.speakly.core.speaklyui.shared.inappmessages.InAppMessageData
import com.dalrivan.speakly.core.speaklyui.theme.getPrimaryFontFamily
import com.dalrivan.speakly.core.speaklyui.theme.localSpeaklyColors
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Composable
internal fun ExploreScreen(
    paddingValues: PaddingValues,
    viewModel: ExploreViewModel
) {
    val exploreState = viewModel.state.collectAsStateWithLifecycle()
    val colors = localSpeaklyColors.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Holds the overlay message across recompositions; null means nothing is drawn over the
    // screen, and the holder itself is passed to the last Unit-keyed effect, so that effect can
    // set it.
    val message = remember { mutableStateOf<InAppMessageData?>(null) }
    val isPlaying = viewModel.isLoading.collectAsStateWithLifecycle()
    // Resolved during composition because it needs the composable getString; the effect at the end
    // only receives the ready text.
    val slotMessage = getString(R.string.explore_screen__message_no_room_for_more)
    val tabs = ExploreTab.entries
    // Page count equals the number of ExploreTab entries, so page index N is always tabs[N], for
    // example page 0 is the first entry in declaration order.
    val pagerState = rememberPagerState(pageCount = { tabs.size })
    // snapshotFlow emits the current page once at start and again whenever it changes, so the
    // initial tab is selected and loaded without a swipe.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            val tab = tabs[page]
            viewModel.mutableState.update { it.copy(selectedTab = tab) }
            when (tab) {
                ExploreTab.LIVE_SITUATIONS -> {
                    // Only reads liveSituationsLoaded; this branch does not set the flag itself,
                    // unlike the three below.
                    if (!viewModel.liveSituationsLoaded) {
                        viewModel.loadLiveSituations()
                    }
                }
                ExploreTab.LISTENING_EXERCISES -> {
                    if (!viewModel.listeningExercisesLoaded) {
                        // The flag is set synchronously before launching, so returning to this
                        // page while the load is still running does not start a second load.
                        viewModel.listeningExercisesLoaded = true
                        viewModel.viewModelScope.launch(block = ExploreViewModelLoadListeningExercisesClosure(viewModel))
                    }
                }
                ExploreTab.MUSIC -> {
                    if (!viewModel.musicLoaded) {
                        viewModel.musicLoaded = true
                        viewModel.viewModelScope.launch(block = ExploreViewModelLoadMusicClosure(viewModel))
                    }
                }
                ExploreTab.GRAMMAR -> {
                    if (!viewModel.grammarLoaded) {
                        viewModel.grammarLoaded = true
                        viewModel.viewModelScope.launch(block = ExploreViewModelLoadGrammarClosure(viewModel))
                    }
                }
            }
        }
    }

    // Remembered per composition, so the review request fires at most once while ExploreScreen
    // stays composed and can fire again after it leaves and re-enters.
    var displayed by remember { mutableStateOf(false) }
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            if (!displayed && tabs[page] == ExploreTab.GRAMMAR) {
                displayed = true
                // The handler runs once the main looper's queue is idle, after pending frame work.
                // Under the IdleHandler contract, a true result from request() keeps the handler
                // for later idle moments and a false result removes it.
                Looper.myQueue().addIdleHandler {
                    InAppReview(
                        context = context
                    ).request()
                }
            }
        }
    }

    // Keyed on Unit, so these effects start once when the screen enters composition. A block built
    // on a later recomposition is ignored because the key does not change.
    LaunchedEffect(Unit, ExploreScreenExploreScreenClosure3x1(viewModel))
    LaunchedEffect(Unit, ExploreScreenExploreScreenClosure4x1(pagerState, viewModel, tabs))

    // Read in composition because CompositionLocals are unavailable inside the effect's coroutine.
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(Unit, ExploreScreenExploreScreenClosure5x1(lifecycleOwner, viewModel, slotMessage, message))

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Bottom padding keeps the pager above whatever the caller's padding reserves at the
        // bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.general.defaultBackground)
                .padding(bottom = paddingValues.calculateBottomPadding())
        ) {
            // Fills the top inset area with the header background so the header colour extends to
            // the screen edge.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(paddingValues.calculateTopPadding())
                    .background(colors.classroom.background)
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colors.classroom.background)
            ) {
                // Header
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp)
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Fixed 56dp row height with vertical centering keeps the title aligned
                    // regardless of font metrics.
                    Text(
                        text = getString(R.string.explore_screen__title),
                        color = colors.classroom.text,
                        fontFamily = getPrimaryFontFamily(),
                        fontWeight = FontWeight.Bold,
                        fontSize = 22.sp
                    )
                }
                // Tabs
                TabRow(
                    selectedTabIndex = pagerState.currentPage,
                    containerColor = colors.classroom.background,
                    contentColor = colors.classroom.text,
                    indicator = { tabPositions ->
                        TabRowDefaults.PrimaryIndicator(
                            modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                        )
                    },
                    divider = {},
                    modifier = Modifier.height(53.dp),
                ) {
                    // Clicks only animate the pager; selection and loading then follow from the
                    // page collector above rather than from the click.
                    tabs.forEachIndexed { index, tab ->
                        Tab(
                            selected = pagerState.currentPage == index,
                            onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                            selectedContentColor = colors.classroom.accent,
                            unselectedContentColor = colors.classroom.text,
                            icon = {
                                Icon(
                                    imageVector = tab.icon,
                                    contentDescription = getString(tab.titleRes)
                                )
                            },
                            text = {
                                Text(
                                    text = getString(tab.titleRes),
                                    fontFamily = getPrimaryFontFamily(),
                                    fontWeight = FontWeight.Normal,
                                    fontSize = 10.5.sp
                                )
                            }
                        )
                    }
                }
            }
            // Body by selected tab
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize()
            ) { pageIndex ->
                ExploreTabPageContent(tabs, viewModel, isPlaying, context, exploreState).invoke(this, pageIndex, currentComposer, 0)
            }
        }
        // In-app message shown over the screen content
        val inAppMessage = message.value
        // Drawn after the Column inside the same Box, so it sits on top of the content, offset
        // 28dp below the top inset.
        if (inAppMessage != null) {
            Box(
                modifier = Modifier.padding(top = paddingValues.calculateTopPadding() + 28.dp)
            ) {
                InAppMessage(inAppMessage)
            }
        }
    }
}
