/*
 * Loads the active learning languages and turns each update from the selected-language stream into
 * a landing screen state. The mapping runs on the default dispatcher, and each resulting state is
 * emitted into model.mutableResourceState. Which state is built depends on the model's
 * Portuguese-to-Brazilian check first and its English-default check second. The scope argument is
 * used only to log how long loading took.
 */
package com.dalrivan.speakly.feature.onboarding.landing

import android.content.Context
import com.dalrivan.speakly.core.androidutils.LocaleManager
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.androidutils.mapSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.time.TimeSource

internal class LandingViewModelLoadBlangsClosure(
    private val context: Context,
    private val model: LandingViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val startTime = TimeSource.Monotonic.markNow()
        // collect suspends until the stream finishes, so the duration at the end is logged only
        // after collection completes.
        model.globalRepository.observeSelectedLang().mapSuccess(model.dispatcherProvider.default) { langs ->
            val activeLangs = langs.filter { it.isActive }
            // Starts as the device's system language; only the last branch keeps it, the first two
            // replace it with the refreshed user's code.
            var currentLanguage = LocaleManager.getSystemLocale().language
            if (model.checkIfNeededSwitchFromPortugueseToBrazilian(activeLangs)) {
                // Runs the block on the main dispatcher and waits for it before the user is
                // refreshed.
                withContext(
                    model.dispatcherProvider.main,
                    LandingViewModelLoadBlangsDurationClosure1x1x1x1(context, model)
                )
                // Without a user interface language the code stays empty
                currentLanguage = model.userRepository.refreshUser()?.code ?: ""
                LandingViewModel.LandingUiState.Brazilian(LandingViewModel.getLanguageName(currentLanguage, activeLangs))
            } else if (model.checkIfNeededSwitchToEnglishDefault(activeLangs)) {
                currentLanguage = model.userRepository.refreshUser()?.code ?: ""
                LandingViewModel.LandingUiState.Other(LandingViewModel.getLanguageName(currentLanguage, activeLangs))
            } else {
                // If no active language has this code, no subscription is refreshed, but the state
                // is still emitted.
                val activeBlang = activeLangs.find { it.info.code == currentLanguage }
                activeBlang?.id?.let {
                    model.userRepository.refreshSubscription(it)
                }
                LandingViewModel.LandingUiState.Other(LandingViewModel.getLanguageName(currentLanguage, activeLangs))
            }
        }.collect { model.mutableResourceState.emit(it) }
        scope.logEvent("load blangs duration = ${startTime.elapsedNow()}")
    }
}
