/*
 * Handles a language tap: it finds the previous language code and logs two analytics events and a
 * screen action with the old and new codes. Only if the code changed does it refresh the
 * subscription for the new lang id, broadcast BlangChange and navigate back.
 */
package com.dalrivan.speakly.feature.onboarding.chooseinterfacelanguage

import com.dalrivan.speakly.core.androidutils.LocaleManager
import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent
import com.dalrivan.speakly.core.speaklymodel.Lang
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import kotlinx.coroutines.CoroutineScope

internal class ChooseInterfaceLanguageViewModelOnLangSelectedClosure(
    private val viewModel: ChooseInterfaceLanguageViewModel,
    private val lang: Lang,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The previous code is the refreshed user's code, or else the device locale's language,
        // e.g. "en" with no user on an en-US device.
        val previousLanguage =
            viewModel.userRepository.refreshUser()?.code ?: LocaleManager.getSystemLocale().language

        viewModel.analytics.event(
            "Intent:Onboarding/LanguageChanged",
            "FromBlang" to previousLanguage,
            "ToBlang" to lang.info.code
        )

        viewModel.analytics.event(
            "OB_ChangeBlang_BlangSelected",
            "from" to previousLanguage,
            "to" to lang.info.code
        )

        viewModel.screenViewTracker.trackWithPairs(
            view = ScreenView.Welcome,
            action = ScreenAction.WELCOME_LANGUAGE_CHANGE,
            "language" to lang.info.code
        )
        // Picking the current language stops here, leaving the screen open.
        if (lang.info.code == previousLanguage) return
        viewModel.userRepository.refreshSubscription(lang.id)
        broadcastAppEvent(SpeaklyAppEvent.BlangChange)
        viewModel.navigator.navigateBack()
    }
}
