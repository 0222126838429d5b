/*
 * Builds the request-language onboarding screen for its back-stack entry:
 * RequestLanguageScreenContent takes the onboarding navigator from the provider and the key's
 * startStep. CreateRequestLanguageScreen then reports the light bar style and draws
 * RequestLanguageScreen with a view model built from both.
 */
package com.dalrivan.speakly.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.dalrivan.speakly.feature.onboarding.OnboardingNavigator
import com.dalrivan.speakly.feature.onboarding.requestlanguage.RequestLanguageScreen
import com.dalrivan.speakly.feature.onboarding.requestlanguage.RequestLanguageViewModel
import com.dalrivan.speakly.navigation.navigators.SpeaklyNavigatorProvider
import com.dalrivan.speakly.ui.SystemBarsState

// The request-language entry of SpeaklyNavigation.kt (OnboardingNavigatorImpl.navigateToRequestLanguage
// pushes its key):
//     entry<OnboardingKey.RequestLanguageScreenKey>(metadata = scaleFade()) { key ->
//         RequestLanguageScreenContent(values, provider, function, key)
//     }

@Composable
private fun CreateRequestLanguageScreen(
    values: PaddingValues,
    navigator: OnboardingNavigator,
    origin: String,
    content: @Composable (systemBar: SystemBarsState) -> Unit,
) {
    content(SystemBarsState.Light)
    // The view model is created inline as an argument. Its factory receives the navigator and
    // origin only when no instance exists yet for this owner.
    RequestLanguageScreen(
        paddings = values,
        viewModel = hiltViewModel<RequestLanguageViewModel, RequestLanguageViewModel.Factory>(
            creationCallback = { factory -> factory.create(navigator, origin) }
        )
    )
}

@Composable
internal fun RequestLanguageScreenContent(
    values: PaddingValues,
    provider: SpeaklyNavigatorProvider,
    content: @Composable (SystemBarsState) -> Unit,
    key: OnboardingKey.RequestLanguageScreenKey,
) {
    // The key's startStep becomes the origin string the view model is created with.
    CreateRequestLanguageScreen(
        values,
        provider.onboardingNavigator,
        key.startStep,
        content,
    )
}
