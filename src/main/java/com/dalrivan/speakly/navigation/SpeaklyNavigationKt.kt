package com.dalrivan.speakly.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionScreen
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsNavigator
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsViewModel
import com.dalrivan.speakly.feature.leagues.LeaguesNavigator
import com.dalrivan.speakly.feature.leagues.LeaguesViewModel
import com.dalrivan.speakly.feature.leagues.ui.LeaderboardScreen
import com.dalrivan.speakly.feature.learningjourney.LearningJourneyNavigator
import com.dalrivan.speakly.feature.learningjourney.LearningJourneyViewModel
import com.dalrivan.speakly.feature.learningjourney.ui.LearningJourneyScreen
import com.dalrivan.speakly.feature.leveltest.LevelTestEndViewModel
import com.dalrivan.speakly.feature.leveltest.LevelTestNavigator
import com.dalrivan.speakly.feature.leveltest.LevelTestViewModel
import com.dalrivan.speakly.feature.leveltest.ui.KeyboardSuggestionContent
import com.dalrivan.speakly.feature.leveltest.ui.LevelTestEndScreen
import com.dalrivan.speakly.feature.onboarding.OnboardingNavigator
import com.dalrivan.speakly.feature.onboarding.landing.LandingScreen
import com.dalrivan.speakly.feature.onboarding.landing.LandingViewModel
import com.dalrivan.speakly.ui.SystemBarsState

// Each destination first sets the system bars style, then gets its view model
// from the Hilt assisted factory of the current ViewModelStoreOwner and passes
// it to the matching screen.
@Composable
private fun CreateKeyboardSuggestionScreen(
    paddings: PaddingValues,
    suggestionId: String,
    navigator: LevelTestNavigator,
    setSystemBarsState: @Composable (SystemBarsState) -> Unit,
) {
    // The bar style is set on every composition, before the view model is looked up.
    setSystemBarsState(SystemBarsState.Light)
    // The creation callback runs only when this ViewModelStoreOwner has no LevelTestViewModel yet.
    // Later compositions reuse that instance, so a different navigator passed in afterwards is not
    // picked up.
    val viewModel = hiltViewModel<LevelTestViewModel, LevelTestViewModel.Factory>(
        creationCallback = { factory -> factory.create(navigator) }
    )
    // This uses the navigator held by the view model, which is the one from when it was created,
    // not necessarily the current parameter.
    KeyboardSuggestionContent(paddings, suggestionId, { viewModel.navigator.navigateToLevelTest() })
}

@Composable
private fun CreateLandingScreen(
    paddings: PaddingValues,
    navigator: OnboardingNavigator,
    setSystemBarsState: @Composable (SystemBarsState) -> Unit,
) {
    // Landing is the only destination here that uses the dark bar style. The rest use light.
    setSystemBarsState(SystemBarsState.Dark)
    LandingScreen(
        paddings,
        hiltViewModel<LandingViewModel, LandingViewModel.Factory>(
            creationCallback = { factory -> factory.create(navigator) }
        )
    )
}

@Composable
private fun CreateLanguagesAndSubscriptionScreen(
    paddings: PaddingValues,
    navigator: LanguagesAndSubscriptionsNavigator,
    setSystemBarsState: @Composable (SystemBarsState) -> Unit,
) {
    setSystemBarsState(SystemBarsState.Light)
    LanguagesAndSubscriptionScreen(
        paddings,
        hiltViewModel<LanguagesAndSubscriptionsViewModel, LanguagesAndSubscriptionsViewModel.Factory>(
            creationCallback = { factory -> factory.create(navigator) }
        )
    )
}

@Composable
private fun CreateLeaderboardScreen(
    paddings: PaddingValues,
    navigator: LeaguesNavigator,
    leagueId: String,
    participantId: Long,
    leagueName: String,
    setSystemBarsState: @Composable (SystemBarsState) -> Unit,
) {
    // leagueId, participantId and leagueName are only read when the view model is first created
    // for this owner. A reused instance keeps its original values.
    setSystemBarsState(SystemBarsState.Light)
    LeaderboardScreen(
        paddings,
        hiltViewModel<LeaguesViewModel, LeaguesViewModel.Factory>(
            creationCallback = { factory -> factory.create(navigator, leagueId, participantId, leagueName) }
        )
    )
}

@Composable
private fun CreateLearningJourneyScreen(
    paddings: PaddingValues,
    navigator: LearningJourneyNavigator,
    setSystemBarsState: @Composable (SystemBarsState) -> Unit,
) {
    setSystemBarsState(SystemBarsState.Light)
    LearningJourneyScreen(
        paddings,
        hiltViewModel<LearningJourneyViewModel, LearningJourneyViewModel.Factory>(
            creationCallback = { factory -> factory.create(navigator) }
        )
    )
}

@Composable
private fun CreateLevelTestEndScreen(
    paddings: PaddingValues,
    correctAnswerCount: Int,
    questionCount: Int,
    testId: Long,
    navigator: LevelTestNavigator,
    setSystemBarsState: @Composable (SystemBarsState) -> Unit,
) {
    // The answer counts and testId are fixed at creation. A recomposition with new values does not
    // update an existing view model.
    setSystemBarsState(SystemBarsState.Light)
    LevelTestEndScreen(
        paddings,
        hiltViewModel<LevelTestEndViewModel, LevelTestEndViewModel.Factory>(
            creationCallback = { factory -> factory.create(navigator, correctAnswerCount, questionCount, testId) }
        )
    )
}
