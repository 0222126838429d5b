package com.dalrivan.speakly.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.dalrivan.speakly.feature.microfix.MicroFixChatViewModel
import com.dalrivan.speakly.feature.microfix.MicroFixNavigator
import com.dalrivan.speakly.feature.microfix.ui.MicroFixChatScreen
import com.dalrivan.speakly.feature.onboarding.OnboardingNavigator
import com.dalrivan.speakly.feature.onboarding.allsetup.OnboardingAllSetUpScreen
import com.dalrivan.speakly.feature.onboarding.featuretour.OnboardingFeatureTourScreen
import com.dalrivan.speakly.feature.onboarding.featuretour.OnboardingFeatureTourViewModel
import com.dalrivan.speakly.feature.onboarding.login.logInScreen
import com.dalrivan.speakly.feature.onboarding.login.LogInViewModel
import com.dalrivan.speakly.feature.onboarding.passwordrecovery.PasswordRecoveryViewModel
import com.dalrivan.speakly.feature.onboarding.passwordrecovery.passwordRecoveryScreen
import com.dalrivan.speakly.myaitutor.MyAiTutorNavigator
import com.dalrivan.speakly.myaitutor.MyAiTutorViewModel
import com.dalrivan.speakly.myaitutor.ui.MyAiTutorScreen
import com.dalrivan.speakly.ui.SystemBarsState

@Composable
private fun CreateOnboardingAllSetUpScreen(
    values: PaddingValues,
    stack: SavedStateNavBackStack,
    setSystemBars: @Composable (systemBars: SystemBarsState) -> Unit,
) {
    // This is the only screen here that asks for dark system bars. The others request light bars
    // on each composition.
    setSystemBars(SystemBarsState.Dark)
    OnboardingAllSetUpScreen(
        values,
        {
            // Replace the onboarding back stack with home, then level selection on top
            stack.backStack.clear()
            stack.backStack.add(HomeKey.HomeScreenKey)
            // Added after Home so it becomes the top entry. The earlier clear() leaves Home
            // directly beneath it.
            stack.backStack.add(OnboardingKey.SelectLevelScreenKey)
        },
    )
}

@Composable
private fun CreateOnboardingFeatureTourScreen(
    values: PaddingValues,
    navigator: OnboardingNavigator,
    setSystemBars: @Composable (systemBars: SystemBarsState) -> Unit,
) {
    setSystemBars(SystemBarsState.Light)
    OnboardingFeatureTourScreen(
        values,
        hiltViewModel<OnboardingFeatureTourViewModel, OnboardingFeatureTourViewModel.Factory> { factory ->
            factory.create(navigator)
        },
    )
}

@Composable
private fun CreatePasswordRecoveryScreen(
    values: PaddingValues,
    navigator: OnboardingNavigator,
    setSystemBars: @Composable (systemBars: SystemBarsState) -> Unit,
) {
    setSystemBars(SystemBarsState.Light)
    passwordRecoveryScreen(
        values,
        hiltViewModel<PasswordRecoveryViewModel, PasswordRecoveryViewModel.Factory> { factory ->
            factory.create(navigator)
        },
    )
}

/**
 * source and fromSignUp reach LogInViewModel only through its assisted factory. Hilt runs this
 * creation callback only when the ViewModel is first created for this entry, so an existing
 * instance never sees later values.
 */
@Composable
private fun CreateLogInScreen(
    values: PaddingValues,
    navigator: OnboardingNavigator,
    setSystemBars: @Composable (systemBars: SystemBarsState) -> Unit,
    source: String,
    fromSignUp: Boolean,
) {
    setSystemBars(SystemBarsState.Light)
    logInScreen(
        values,
        hiltViewModel<LogInViewModel, LogInViewModel.Factory> { factory ->
            factory.create(navigator, source, fromSignUp)
        },
    )
}

@Composable
private fun CreateMicroFixChatScreen(
    values: PaddingValues,
    navigator: MicroFixNavigator,
    microFixId: Long,
    source: String,
    setSystemBars: @Composable (systemBars: SystemBarsState) -> Unit,
) {
    setSystemBars(SystemBarsState.Light)
    MicroFixChatScreen(
        values,
        hiltViewModel<MicroFixChatViewModel, MicroFixChatViewModel.Factory> { factory ->
            factory.create(navigator, microFixId, source)
        },
    )
}

@Composable
private fun CreateMyAiTutorScreen(
    values: PaddingValues,
    navigator: MyAiTutorNavigator,
    studyAreaId: Long,
    setSystemBars: @Composable (systemBars: SystemBarsState) -> Unit,
) {
    setSystemBars(SystemBarsState.Light)
    MyAiTutorScreen(
        values,
        hiltViewModel<MyAiTutorViewModel, MyAiTutorViewModel.Factory> { factory ->
            factory.create(navigator, studyAreaId)
        },
    )
}
