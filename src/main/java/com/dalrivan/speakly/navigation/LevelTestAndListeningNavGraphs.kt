/*
 * Registers navigation destinations for a placement-test flow, a listening exercise, a word-bank
 * listening screen and a live-situation screen. Each NavGraphBuilder extension reads route
 * arguments from the back stack entry's Bundle. It wraps the shared NavHostController in a feature
 * navigator and takes audio players from composition locals. It then calls a Create composable,
 * which sets light system bars, gets a Hilt view model through its assisted factory and hands it
 * to the screen. Each view model is stored in its destination's back stack entry, and the host's
 * padding is passed through unchanged.
 */
package com.dalrivan.speakly.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.feature.leveltest.LevelTestNavigator
import com.dalrivan.speakly.feature.leveltest.LevelTestViewModel
import com.dalrivan.speakly.feature.leveltest.ui.LevelTestScreen
import com.dalrivan.speakly.feature.leveltest.ui.introContent
import com.dalrivan.speakly.feature.listeningexercise.ListeningExerciseNavigator
import com.dalrivan.speakly.feature.listeningexercise.ListeningExerciseViewModel
import com.dalrivan.speakly.feature.listeningexercise.ui.ListeningExerciseScreen
import com.dalrivan.speakly.feature.livesituation.LiveSituationNavigator
import com.dalrivan.speakly.feature.livesituation.LiveSituationScreen
import com.dalrivan.speakly.feature.livesituation.LiveSituationViewModel
import com.dalrivan.speakly.feature.wordbank.WordBankNavigator
import com.dalrivan.speakly.feature.wordbank.WordBankTab
import com.dalrivan.speakly.feature.wordbank.ui.listening.ListeningScreen
import com.dalrivan.speakly.feature.wordbank.viewmodel.ListeningViewModel
import com.dalrivan.speakly.feature.wordbank.viewmodel.WhichWordsOption
import com.dalrivan.speakly.ui.SystemBarsState

private fun NavGraphBuilder.levelTestGraph(
    paddingValues: PaddingValues,
    navController: NavHostController,
    systemUiSetter: @Composable (SystemBarsState) -> Unit,
) {
    // A nested graph whose start destination is the intro, so navigating to LEVEL_TEST_GRAPH lands
    // on the intro first; each destination builds its own LevelTestNavigator over the same
    // controller.
    navigation(startDestination = LEVEL_TEST_INTRO_SCREEN, route = LEVEL_TEST_GRAPH) {
        composable(LEVEL_TEST_INTRO_SCREEN) {
            CreateLevelTestIntroScreen(
                paddingValues,
                LevelTestNavigator(navController),
                systemUiSetter
            )
        }
        // The players are read from LocalPlayer and LocalSoundPlayer inside the destination, so
        // they are whatever the enclosing composition provides.
        composable(LEVEL_TEST_SCREEN) {
            CreateLevelTestScreen(
                paddingValues,
                LevelTestNavigator(navController),
                LocalPlayer.current,
                LocalSoundPlayer.current,
                systemUiSetter
            )
        }
    }
}

@Composable
private fun CreateLevelTestIntroScreen(
    paddingValues: PaddingValues,
    levelTestNavigator: LevelTestNavigator,
    systemUiSetter: @Composable (SystemBarsState) -> Unit
) {

    // This runs on every recomposition, so light bars are reapplied each time the destination
    // composes.
    systemUiSetter(SystemBarsState.Light)
    // The factory lambda only runs when the view model is first created in this back stack entry.
    // On later recompositions the stored instance is returned, keeping its first navigator even
    // though a new LevelTestNavigator is passed in.
    val viewModel =
        hiltViewModel<LevelTestViewModel, LevelTestViewModel.Factory> { factory ->
            factory.create(levelTestNavigator)
        }
    // Keyed on Unit, so the view event and the current-screen update run once when the destination
    // enters composition, not on each recomposition.
    LaunchedEffect(Unit) {
        viewModel.analytics.event(
            "View:PlacementTest/PlacementTestIntro",
            "Flang" to viewModel.languageCode
        )
        viewModel.userRepository.setCurrentScreenView(ScreenView.LevelTest)
    }

    // The first lambda goes back. The second logs the start intent before asking the navigator for
    // the test, and the language comes from findBy on the view model's code.
    introContent(
        paddingValues,
        SpeaklyLanguage.findBy(viewModel.languageCode),
        { viewModel.navigator.navigateBack() },
        {
            viewModel.analytics.event(
                "Intent:PlacementTest/StartClicked",
                "Flang" to viewModel.languageCode
            )
            viewModel.navigator.navigateToLevelTest()
        }
    )
}

@Composable
private fun CreateLevelTestScreen(
    paddingValues: PaddingValues,
    levelTestNavigator: LevelTestNavigator,
    audioPlayer: AudioPlayer,
    soundPlayer: SoundPlayer,
    systemUiSetter: @Composable (SystemBarsState) -> Unit
) {

    systemUiSetter(SystemBarsState.Light)
    // This destination has its own back stack entry, so it gets a separate LevelTestViewModel
    // rather than the intro's instance.
    val viewModel =
        hiltViewModel<LevelTestViewModel, LevelTestViewModel.Factory> { factory ->
            factory.create(levelTestNavigator)
        }
    LevelTestScreen(
        paddingValues = paddingValues,
        levelTestViewModel = viewModel,
        audioPlayer = audioPlayer,
        soundPlayer = soundPlayer
    )
}

private fun NavGraphBuilder.listeningExerciseGraph(
    paddingValues: PaddingValues,
    navController: NavHostController,
    systemUiSetter: @Composable (SystemBarsState) -> Unit,

    ) {
    composable(LISTENING_EXERCISE_SCREEN) {
        // Bundle.getLong returns 0 for an absent key, so this let is skipped only when the entry
        // has no arguments Bundle; otherwise the level is passed on as read.
        it.arguments?.getLong(BUNDLE_LEARN_WORDS_LEVEL_KEY)?.let { level ->
            CreateListeningExerciseScreen(
                paddingValues,
                level,
                ListeningExerciseNavigator(navController),
                LocalSoundPlayer.current,
                systemUiSetter
            )
        }

    }
}

@Composable
private fun CreateListeningExerciseScreen(
    paddingValues: PaddingValues,
    level: Long,
    listeningExerciseNavigator: ListeningExerciseNavigator,
    soundPlayer: SoundPlayer,
    systemUiSetter: @Composable (SystemBarsState) -> Unit
) {

    systemUiSetter(SystemBarsState.Light)
    // Both the navigator and the level go into the assisted factory, so they stay fixed for the
    // life of this view model.
    val viewModel =
        hiltViewModel<ListeningExerciseViewModel, ListeningExerciseViewModel.Factory> { factory ->
            factory.create(listeningExerciseNavigator, level)
        }
    ListeningExerciseScreen(
        paddingValues,
        viewModel,
        soundPlayer
    )

}

private fun NavGraphBuilder.listeningGraph(
    paddingValues: PaddingValues,
    navController: NavHostController,
    systemUiSetter: @Composable (SystemBarsState) -> Unit,

    ) {
    composable(LISTENING_SCREEN) {
        // Bundle.getInt returns 0 for an absent key, so -1 applies only when arguments is null.
        // The value is then used as an index into WordBankTab.entries, so it must be a valid
        // ordinal.
        val categoryId = it.arguments?.getInt(BUNDLE_CATEGORY_ID_KEY) ?: -1
        val wordLevel = it.arguments?.getInt(BUNDLE_LEARN_WORDS_LEVEL_KEY) ?: -1
        val level = it.arguments?.getLong(BUNDLE_LEVEL_KEY)
        // The option is null only without a Bundle. Null or NOT_ASSIGNED selects ALL_WORDS, and
        // any other int selects STARRED_WORDS; for example, a missing key reads as 0 and gives
        // STARRED_WORDS unless NOT_ASSIGNED is 0.
        val option = it.arguments?.getInt(BUNDLE_WHICH_WORDS_OPTION)
        val whichWordOption: WhichWordsOption =
            if (option == null || option == NOT_ASSIGNED) WhichWordsOption.ALL_WORDS else WhichWordsOption.STARRED_WORDS
        // A missing level becomes 0 here, so the factory always receives a non-null
        // listeningLevelId.
        CreateListeningScreen(
            paddingValues,
            WordBankTab.entries[categoryId],
            wordLevel,
            level ?: 0,
            whichWordOption,
            WordBankNavigator(navController),
            systemUiSetter
        )

    }
}

@Composable
private fun CreateListeningScreen(
    paddingValues: PaddingValues,
    wordBankTab: WordBankTab,
    wordLevelInt: Int,
    level: Long,
    whichWordOption: WhichWordsOption?,
    wordBankNavigator: WordBankNavigator,
    systemUiSetter: @Composable (SystemBarsState) -> Unit
) {

    systemUiSetter(SystemBarsState.Light)
    // Named arguments map the route values onto the factory: the word level becomes filterLevel
    // and the level becomes listeningLevelId.
    val viewModel =
        hiltViewModel<ListeningViewModel, ListeningViewModel.Factory> { factory ->
            factory.create(
                wordBankTab = wordBankTab,
                filterLevel = wordLevelInt,
                listeningLevelId = level,
                whichWordsOption = whichWordOption,
                navigator = wordBankNavigator
            )
        }
    ListeningScreen(
        paddingValues = paddingValues,
        listeningViewModel = viewModel
    )

}

private fun NavGraphBuilder.listeningSituationGraph(
    paddingValues: PaddingValues,
    navController: NavHostController,
    systemUiSetter: @Composable (SystemBarsState) -> Unit,

    ) {
    composable(LISTENING_SITUATION_SCREEN) {
        // The level is read from the same key as the listening exercise, and the screen is skipped
        // only when arguments is null.
        it.arguments?.getLong(BUNDLE_LEARN_WORDS_LEVEL_KEY)?.let { level ->
            CreateLiveSituationScreen(
                paddingValues,
                level,
                LiveSituationNavigator(navController),
                LocalPlayer.current,
                systemUiSetter
            )
        }

    }
}

@Composable
private fun CreateLiveSituationScreen(
    paddingValues: PaddingValues,
    level: Long,
    liveSituationNavigator: LiveSituationNavigator,
    player: AudioPlayer,
    systemUiSetter: @Composable (SystemBarsState) -> Unit
) {
    systemUiSetter(SystemBarsState.Light)
    // Here it is the assisted factory, which receives the navigator and level as the view model is
    // created.
    val viewModel = hiltViewModel<LiveSituationViewModel, LiveSituationViewModel.Factory> {
        it.create(
            liveSituationNavigator, level
        )
    }

    // This screen gets only the AudioPlayer from LocalPlayer, not a SoundPlayer.
    LiveSituationScreen(paddingValues, viewModel, player)

}
