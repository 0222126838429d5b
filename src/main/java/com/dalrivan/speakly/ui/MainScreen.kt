/*
 * Defines the home tabs and draws several of them. MainScreen lists the tabs with their icon and
 * label resources, and openTab maps a bar index to the matching navigator call. Each composable
 * navigator extension reports the light bar style before drawing its screen, and most of them
 * build a view model from that navigator through an assisted factory.
 */
package com.dalrivan.speakly.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import com.dalrivan.speakly.R
import com.dalrivan.speakly.feature.community.CommunityNavigator
import com.dalrivan.speakly.feature.community.ui.main.CommunityMainScreen
import com.dalrivan.speakly.feature.community.ui.main.CommunityProfileDeletedScreen
import com.dalrivan.speakly.feature.community.ui.main.CommunityProfileDeletedViewModel
import com.dalrivan.speakly.feature.explore.ExploreNavigator
import com.dalrivan.speakly.feature.explore.UncompletedExerciseListViewModel
import com.dalrivan.speakly.feature.explore.ui.UncompletedExerciseListScreen
import com.dalrivan.speakly.feature.myresults.MyResultsNavigator
import com.dalrivan.speakly.feature.myresults.MyResultsScreen
import com.dalrivan.speakly.feature.myresults.MyResultsViewModel
import com.dalrivan.speakly.feature.wordbank.WordBankNavigator
import com.dalrivan.speakly.feature.wordbank.WordBankScreen
import com.dalrivan.speakly.feature.wordbank.WordBankViewModel
import com.dalrivan.speakly.navigation.ExploreKey
import com.dalrivan.speakly.navigation.WordBankKey
import com.dalrivan.speakly.navigation.navigators.MainScreenNavigator

/** The home tabs, in the order the bottom bar shows them. */
enum class MainScreen(val iconRes: Int, val labelRes: Int) {
    /**
     * Declaration order is the index order openTab uses, so CLASSROOM is index 0 and MY_RESULTS is
     * index 4. Reordering here changes which tab a given index opens.
     */
    CLASSROOM(R.drawable.ic_classroom_nav, R.string.main_screen_classroom),
    WORD_BANK(R.drawable.ic_word_bank_nav, R.string.main_screen_word_bank),
    COMMUNITY(R.drawable.ic_community_nav, R.string.main_screen_community),
    EXPLORE(R.drawable.ic_explore_nav, R.string.main_screen_explore),
    MY_RESULTS(R.drawable.ic_my_results_nav, R.string.main_screen_my_results),
}

/** Opens the tab at [index] of [MainScreen.entries]. */
fun MainScreenNavigator.openTab(stack: NavBackStack<NavKey>, index: Int) {
    // Indexing entries throws IndexOutOfBoundsException for an index outside 0 to 4. For example,
    // index 2 gives COMMUNITY and calls navigateToCommunity. The when covers every entry, so a new
    // tab must get its own branch here.
    when (MainScreen.entries[index]) {
        MainScreen.CLASSROOM -> navigateToClassroom()
        MainScreen.WORD_BANK -> navigateToWordBank()
        MainScreen.COMMUNITY -> navigateToCommunity()
        MainScreen.EXPLORE -> navigateToExplore()
        MainScreen.MY_RESULTS -> navigateToMyResults()
    }
}

@Composable
fun WordBankNavigator.Content(
    key: WordBankKey.WordBankScreenKey,
    paddingValues: PaddingValues,
    content: @Composable (SystemBarsState) -> Unit,
) {
    content(SystemBarsState.Light)
    val model = hiltViewModel<WordBankViewModel, WordBankViewModel.Factory> { factory -> factory.create(this) }
    // The effect starts on first composition and restarts only when initialChapterIndex changes. A
    // new key with the same index keeps the running effect, and the remembered block object is
    // rebuilt only when key or model changes.
    LaunchedEffect(key.initialChapterIndex, remember(key, model) { HomeScreenHomeScreenClosure3x1x1x2x1x1(key, model) })
    WordBankScreen(paddingValues, model)
}

@Composable
fun CommunityNavigator.Content(paddingValues: PaddingValues, content: @Composable (SystemBarsState) -> Unit) {
    content(SystemBarsState.Light)
    // No view model is made here; the navigator itself is handed to the screen.
    CommunityMainScreen(paddingValues, this)
}

@Composable
fun CommunityNavigator.ProfileDeletedScreenContent(paddingValues: PaddingValues, content: @Composable (SystemBarsState) -> Unit) {
    content(SystemBarsState.Light)
    CommunityProfileDeletedScreen(
        paddingValues,
        hiltViewModel<CommunityProfileDeletedViewModel, CommunityProfileDeletedViewModel.Factory> { factory -> factory.create(this) },
    )
}

@Composable
fun MyResultsNavigator.Content(paddingValues: PaddingValues, content: @Composable (SystemBarsState) -> Unit) {
    content(SystemBarsState.Light)
    MyResultsScreen(
        paddingValues,
        hiltViewModel<MyResultsViewModel, MyResultsViewModel.Factory> { factory -> factory.create(this) },
    )
}

@Composable
fun ExploreNavigator.UncompletedExerciseListContent(
    key: ExploreKey.UncompletedExerciseListScreenKey,
    paddingValues: PaddingValues,
    content: @Composable (SystemBarsState) -> Unit,
) {
    content(SystemBarsState.Light)
    // The key's isListeningExercise flag goes to the factory together with the navigator, and is
    // read only when the view model is first created.
    UncompletedExerciseListScreen(
        paddingValues,
        hiltViewModel<UncompletedExerciseListViewModel, UncompletedExerciseListViewModel.Factory> { factory ->
            factory.create(this, key.isListeningExercise)
        },
    )
}
