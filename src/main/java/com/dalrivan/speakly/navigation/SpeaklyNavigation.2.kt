package com.dalrivan.speakly.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.dalrivan.speakly.feature.aitutorchat.AiTutorChatNavigator
import com.dalrivan.speakly.feature.aitutorchat.AiTutorChatViewModel
import com.dalrivan.speakly.feature.aitutorchat.ui.AiTutorChatScreen
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsNavigator
import com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang.ChangeBlangViewModel
import com.dalrivan.speakly.feature.onboarding.OnboardingNavigator
import com.dalrivan.speakly.feature.onboarding.chooseinterfacelanguage.ChooseInterfaceLanguageViewModel
import com.dalrivan.speakly.feature.onboarding.chooselanguage.ChooseLanguageScreen
import com.dalrivan.speakly.feature.onboarding.chooselanguage.ChooseLanguageViewModel
import com.dalrivan.speakly.feature.settings.SettingsNavigator
import com.dalrivan.speakly.feature.settings.ui.DecidedToLeaveScreen
import com.dalrivan.speakly.feature.settings.ui.DeleteAccountScreen
import com.dalrivan.speakly.feature.settings.ui.DeletedAccountFeedbackScreen
import com.dalrivan.speakly.feature.settings.viewmodel.DeleteAccountViewModel
import com.dalrivan.speakly.ui.SystemBarsState

// Each screen switches to light system bars and gets its view model from Hilt,
// handing the navigator to the view model's assisted factory.
@Composable
private fun CreateAiTutorChatScreen(
    values: PaddingValues,
    navigator: AiTutorChatNavigator,
    showAll: Boolean,
    updateSystemBar: @Composable (SystemBarsState) -> Unit,
) {
    updateSystemBar(SystemBarsState.Light)
    // The factory lambda runs only when Hilt first creates the view model for the current store
    // owner. Later changes to navigator or showAll do not reach an instance that already exists.
    AiTutorChatScreen(
        values,
        hiltViewModel<AiTutorChatViewModel, AiTutorChatViewModel.Factory> { factory ->
            factory.create(navigator, showAll)
        }
    )
}

@Composable
private fun CreateChangeBlangScreen(
    values: PaddingValues,
    navigator: LanguagesAndSubscriptionsNavigator,
    updateSystemBar: @Composable (SystemBarsState) -> Unit,
) {
    updateSystemBar(SystemBarsState.Light)
    // ChangeBlangScreen is likewise called by its full package name instead of an import.
    com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang.ChangeBlangScreen(
        values,
        hiltViewModel<ChangeBlangViewModel, ChangeBlangViewModel.Factory> { factory ->
            factory.create(navigator)
        }
    )
}

@Composable
private fun CreateChooseInterfaceLanguageScreen(
    values: PaddingValues,
    navigator: OnboardingNavigator,
    updateSystemBars: @Composable (SystemBarsState) -> Unit,
) {
    updateSystemBars(SystemBarsState.Light)
    // ScreenContent is not imported, so the package is written out to select the onboarding one.
    com.dalrivan.speakly.feature.onboarding.chooseinterfacelanguage.ScreenContent(
        values,
        hiltViewModel<ChooseInterfaceLanguageViewModel, ChooseInterfaceLanguageViewModel.Factory> { factory ->
            factory.create(navigator)
        }
    )
}

@Composable
private fun CreateChooseLanguageScreen(
    values: PaddingValues,
    navigator: OnboardingNavigator,
    updateSystemBars: @Composable (SystemBarsState) -> Unit,
) {
    updateSystemBars(SystemBarsState.Light)
    ChooseLanguageScreen(
        values,
        hiltViewModel<ChooseLanguageViewModel, ChooseLanguageViewModel.Factory> { factory ->
            factory.create(navigator)
        }
    )
}

@Composable
private fun CreateDeleteAccountScreen(
    values: PaddingValues,
    navigator: SettingsNavigator,
    updateSystemBars: @Composable (SystemBarsState) -> Unit,
) {
    updateSystemBars(SystemBarsState.Light)
    DeleteAccountScreen(
        values,
        hiltViewModel<DeleteAccountViewModel, DeleteAccountViewModel.Factory> { factory ->
            factory.create(navigator)
        }
    )
}

@Composable
private fun CreateDecidedToLeaveScreen(
    values: PaddingValues,
    navigator: SettingsNavigator,
    updateSystemBars: @Composable (SystemBarsState) -> Unit,
) {
    updateSystemBars(SystemBarsState.Light)
    // This uses the same view model type as the delete account screen. Whether the two screens
    // share one instance depends on the current view model store owner.
    DecidedToLeaveScreen(
        values,
        hiltViewModel<DeleteAccountViewModel, DeleteAccountViewModel.Factory> { factory ->
            factory.create(navigator)
        }
    )
}

@Composable
private fun CreateDeletedAccountFeedbackScreen(
    values: PaddingValues,
    navigator: SettingsNavigator,
    updateSystemBars: @Composable (SystemBarsState) -> Unit,
) {
    updateSystemBars(SystemBarsState.Light)
    // This screen has no view model. Its only action is the back lambda, which calls the navigator
    // captured here.
    DeletedAccountFeedbackScreen(
        values,
        { navigator.navigateBack() }
    )
}
