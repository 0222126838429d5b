/*
 * Runs the onboarding step after a base language is picked, as a suspend function of a coroutine
 * scope. It turns on loading, logs the choice, stores the language for subscription and UI, and
 * updates the locale on the main dispatcher only when it differs from the system language. It then
 * signs up as a guest with the earlier target language and this one, and on success finishes
 * sign-up, passing the start time and a pending free-trial check to the collector.
 */
package com.dalrivan.speakly.feature.onboarding.chooselanguage

import android.content.Context
import com.dalrivan.speakly.core.androidutils.LocaleManager
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent
import com.dalrivan.speakly.core.speaklymodel.Lang
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal class ChooseLanguageViewModelOnBlangSelectedClosure(
    private val viewModel: ChooseLanguageViewModel,
    private val lang: Lang,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingState.value = true
        viewModel.analytics.event("OB_ChooseBlang_Chosen", "blang" to lang.info.code)
        viewModel.screenViewTracker.trackWithPairs(
            view = ScreenView.Welcome,
            action = ScreenAction.WELCOME_ONBOARDING_MOTHER_TONGUE_SELECT,
            "language" to lang.info.code
        )
        // Taken before any repository work, so the sign-up collector can measure time elapsed
        // since the selection.
        val startTime = System.currentTimeMillis()
        val localeManager = LocaleManager
        // Compares only the system locale's language part with the chosen code.
        val isCmsLanguageTheSameWithLocale = (lang.info.code == localeManager.getSystemLocale().language)

        // refresh subscription with known language id
        viewModel.userRepository.refreshSubscription(lang.id)
        viewModel.globalRepository.setUiLang(lang)


        // the locale only needs updating when the selected language differs from the system one
        if (!isCmsLanguageTheSameWithLocale) {
            withContext(
                viewModel.dispatcherProvider.main(),
                ChooseLanguageViewModelOnBlangSelectedClosure1x1(context, lang)
            )
            broadcastAppEvent(SpeaklyAppEvent.BlangChange)
        }

        // The target language chosen on the first step.
        val langId = viewModel.globalRepository.getTargetLang()!!.id
        viewModel.onboardingRepository.signUpAsGuest(langId, lang.id).collect {
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    // Starts the free-trial check in the given scope so it runs alongside
                    // completeUserSignUp rather than after it.
                    val offerDeferred = scope.async { viewModel.hasFreeTrialOffer() }

                    viewModel.onboardingRepository.completeUserSignUp().collect(
                        ChooseLanguageViewModelOnBlangSelectedClosure1x2x1(
                            context,
                            viewModel,
                            startTime,
                            offerDeferred,
                            lang
                        )
                    )
                }
                is Resource.Error -> {
                    // Here only an error clears the loading flag, and Loading and Idle emissions
                    // are ignored.
                    viewModel.loadingState.value = false
                }
                is Resource.Idle -> {
                }
            }
        }
    }
}
