package com.dalrivan.speakly.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionScreen
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsNavigator
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsViewModel
import com.dalrivan.speakly.ui.SystemBarsState

// The languages-and-subscription entries of SpeaklyNavigation.kt and HomeScreenKt.kt, kept out of the
// build: LanguagesAndSubscriptionScreen and its view model stay out (the view model, its load closure and
// the screen are of three versions; the data-layer calls they make exist nowhere). In HomeScreen's
// graph it reads
//     entry<LanguagesAndSubscriptionKey.LanguagesAndSubscriptionScreenKey>(metadata = scaleFade()) {
//         CreateLanguagesAndSubscriptionScreen(paddingValues, provider.languagesAndSubscriptionsNavigator, content)
//     }
// and in SpeaklyNavDisplay's graph:
//     entry<LanguagesAndSubscriptionKey.LanguagesAndSubscriptionScreenKey>(metadata = scaleFade()) { key ->
//         LanguagesAndSubscriptionScreenContent(values, navigator, function, key)
//     }

@Composable
internal fun CreateLanguagesAndSubscriptionScreen(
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
private fun LanguagesAndSubscriptionScreenContent(
    values: PaddingValues,
    navigator: LanguagesAndSubscriptionsNavigator,
    content: @Composable (SystemBarsState) -> Unit,
    key: LanguagesAndSubscriptionKey.LanguagesAndSubscriptionScreenKey,
) {
    CreateLanguagesAndSubscriptionScreen(
        values,
        navigator,
        content,
    )
}
