package com.dalrivan.speakly.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer
import com.dalrivan.speakly.feature.onboarding.OnboardingNavigator
import com.dalrivan.speakly.feature.onboarding.requestlanguage.RequestLanguageContent
import com.dalrivan.speakly.feature.onboarding.requestlanguage.RequestLanguageViewModel
import com.dalrivan.speakly.feature.onboarding.selectlevel.SelectLevelContent
import com.dalrivan.speakly.feature.sentencechallenge.SentenceChallengeNavigator
import com.dalrivan.speakly.feature.sentencechallenge.SentenceChallengeViewModel
import com.dalrivan.speakly.feature.sentencechallenge.ui.SentenceChallengeScreen
import com.dalrivan.speakly.feature.settings.SettingsNavigator
import com.dalrivan.speakly.feature.settings.ui.SettingsMenuScreen
import com.dalrivan.speakly.feature.settings.viewmodel.SettingsMenuViewModel
import com.dalrivan.speakly.feature.splashscreen.SplashScreen
import com.dalrivan.speakly.feature.splashscreen.SplashScreenNavigator
import com.dalrivan.speakly.feature.splashscreen.SplashScreenViewModel
import com.dalrivan.speakly.feature.studyarea.StudyAreaNavigator
import com.dalrivan.speakly.feature.studyarea.ui.StudyAreaScreen
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel
import com.dalrivan.speakly.ui.SystemBarsState

// These helpers build the top-level composable screens for onboarding, sentence
// challenge, settings, splash and study area, each wired to its Hilt view model.

@Composable
private fun CreateRequestLanguageScreen(
    values: PaddingValues,
    navigator: OnboardingNavigator,
    origin: String,
    content: @Composable (systemBar: SystemBarsState) -> Unit,
) {
    // Every builder here reports SystemBarsState.Light to the caller's content before emitting its
    // own screen. A screen that needs other system bar colours would pass a different state at
    // this point.
    content(SystemBarsState.Light)
    // The factory lambda runs only when no view model of this type exists yet in the current
    // ViewModelStoreOwner. Later recompositions reuse that instance, so a different navigator or
    // origin passed in afterwards is not seen by it.
    RequestLanguageContent(
        values = values,
        viewModel = hiltViewModel<RequestLanguageViewModel, RequestLanguageViewModel.Factory>(
            creationCallback = { factory -> factory.create(navigator, origin) }
        )
    )
}

@Composable
private fun CreateSelectLevelScreen(
    values: PaddingValues,
    navigator: OnboardingNavigator,
    content: @Composable (systemBar: SystemBarsState) -> Unit,
) {
    content(SystemBarsState.Light)
    SelectLevelContent(
        values = values,
        viewModel = hiltViewModel<com.dalrivan.speakly.feature.onboarding.selectlevel.SelectLevelViewModel, com.dalrivan.speakly.feature.onboarding.selectlevel.SelectLevelViewModel.Factory>(
            creationCallback = { factory -> factory.create(navigator) }
        )
    )
}

@Composable
private fun CreateSentenceChallengeScreen(
    values: PaddingValues,
    navigator: SentenceChallengeNavigator,
    content: @Composable (systemBar: SystemBarsState) -> Unit,
) {
    content(SystemBarsState.Light)
    // As with the other builders, the navigator is bound once, when the view model is first
    // created.
    SentenceChallengeScreen(
        values = values,
        viewModel = hiltViewModel<SentenceChallengeViewModel, SentenceChallengeViewModel.Factory>(
            creationCallback = { factory -> factory.create(navigator) }
        )
    )
}

@Composable
private fun CreateSettingsMenuScreen(
    values: PaddingValues,
    navigator: SettingsNavigator,
    content: @Composable (systemBar: SystemBarsState) -> Unit,
) {
    content(SystemBarsState.Light)
    SettingsMenuScreen(
        values = values,
        viewModel = hiltViewModel<SettingsMenuViewModel, SettingsMenuViewModel.Factory>(
            creationCallback = { factory -> factory.create(navigator) }
        )
    )
}

@Composable
private fun CreateSplashScreen(
    values: PaddingValues,
    navigator: SplashScreenNavigator,
    content: @Composable (systemBar: SystemBarsState) -> Unit,
) {
    content(SystemBarsState.Light)
    SplashScreen(
        values = values,
        viewModel = hiltViewModel<SplashScreenViewModel, SplashScreenViewModel.Factory>(
            creationCallback = { factory -> factory.create(navigator) }
        )
    )
}

/**
 * This is the only builder that also takes audio and sound players from its caller.
 */
@Composable
private fun CreateStudyAreaScreen(
    values: PaddingValues,
    navigator: StudyAreaNavigator,
    audioPlayer: AudioPlayer,
    soundPlayer: SoundPlayer,
    content: @Composable (systemBar: SystemBarsState) -> Unit,
) {
    content(SystemBarsState.Light)
    // The factory receives only the navigator. The players go straight to the screen alongside the
    // view model, so they come from the caller rather than from the view model's creation.
    StudyAreaScreen(
        values = values,
        viewModel = hiltViewModel<StudyAreaViewModel, StudyAreaViewModel.Factory>(
            creationCallback = { factory -> factory.create(navigator) }
        ),
        audioPlayer = audioPlayer,
        soundPlayer = soundPlayer,
    )
}
