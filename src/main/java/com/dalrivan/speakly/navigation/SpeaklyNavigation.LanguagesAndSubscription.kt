/*
 * Builds the languages-and-subscription screen for both navigation graphs: it sets light system
 * bars, then shows the screen with a Hilt view model created through its assisted factory from the
 * given navigator.
 */
package com.dalrivan.speakly.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionScreen
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsNavigator
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsViewModel
import com.dalrivan.speakly.ui.SystemBarsState

// The languages-and-subscription entries: in SpeaklyNavDisplay's graph (SpeaklyNavigation.kt), reached
// from the settings menu,
//     entry<LanguagesAndSubscriptionKey.LanguagesAndSubscriptionScreenKey>(metadata = scaleFade()) { key ->
//         LanguagesAndSubscriptionScreenContent(values, navigator, function, key)
//     }
// and in HomeScreen's graph (HomeScreenKt.kt), reached from the classroom and announcements,
//     entry<LanguagesAndSubscriptionKey.LanguagesAndSubscriptionScreenKey>(metadata = scaleFade()) {
//         CreateLanguagesAndSubscriptionScreen(paddingValues, provider.languagesAndSubscriptionsNavigator, content)
//     }

@Composable
internal fun CreateLanguagesAndSubscriptionScreen(
    paddings: PaddingValues,
    navigator: LanguagesAndSubscriptionsNavigator,
    setSystemBarsState: @Composable (SystemBarsState) -> Unit,
) {
    // This call runs during composition, so the bars are set again each time this function
    // recomposes.
    setSystemBarsState(SystemBarsState.Light)
    // hiltViewModel uses creationCallback only when it creates the view model; a view model
    // already kept for this owner stays bound to the navigator it was first given.
    LanguagesAndSubscriptionScreen(
        paddings,
        hiltViewModel<LanguagesAndSubscriptionsViewModel, LanguagesAndSubscriptionsViewModel.Factory>(
            creationCallback = { factory -> factory.create(navigator) }
        )
    )
}

@Composable
internal fun LanguagesAndSubscriptionScreenContent(
    values: PaddingValues,
    navigator: LanguagesAndSubscriptionsNavigator,
    content: @Composable (SystemBarsState) -> Unit,
    key: LanguagesAndSubscriptionKey.LanguagesAndSubscriptionScreenKey,
) {
    // Forwards to CreateLanguagesAndSubscriptionScreen, passing content as the system bars setter.
    CreateLanguagesAndSubscriptionScreen(
        values,
        navigator,
        content,
    )
}
