/*
 * Records a welcome-screen tap on the interface language button, tagged with the current language
 * under "current_language".
 */
package com.dalrivan.speakly.feature.onboarding.landing

import com.dalrivan.speakly.core.androidutils.LocaleManager
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import kotlinx.coroutines.CoroutineScope

internal class LandingViewModelOnChooseInterfaceLanguageButtonClickClosure(
    private val model: LandingViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null refreshed user falls back to the system locale's language.
        val currentLanguage =
            model.userRepository.refreshUser()?.code ?: LocaleManager.getSystemLocale().language
        model.screenViewTracker.trackWithPairs(
            ScreenView.Welcome,
            ScreenAction.WELCOME_LANGUAGE_BUTTON,
            "current_language" to currentLanguage
        )
    }
}
