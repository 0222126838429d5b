/*
 * Registers the onboarding ChooseInterfaceLanguageScreen under
 * OnboardingKey.ChooseInterfaceLanguageScreenKey, supplying only its onNavigateToChooseUiLanguage
 * callback.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.EntryProviderScope

val ChooseInterfaceLanguageScreenEntry: EntryProviderScope<Any>.() -> Unit = {
    entry<OnboardingKey.ChooseInterfaceLanguageScreenKey> {
        ChooseInterfaceLanguageScreen(
            onNavigateToChooseUiLanguage = {}
        )
    }
}
