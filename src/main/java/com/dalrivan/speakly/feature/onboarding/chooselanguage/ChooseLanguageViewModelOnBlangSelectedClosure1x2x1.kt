/*
 * Collects the resource stream of a blang selection. On success it reapplies the locale from the
 * refreshed user, holds the loading state for a minimum time and enables the study reminder. It
 * then locks the onboarding flow with the awaited flag, logs analytics and navigates to the
 * all-set-up screen. On error it clears the loading state, and Loading and Idle are ignored.
 */
package com.dalrivan.speakly.feature.onboarding.chooselanguage

import android.content.Context
import com.dalrivan.speakly.core.androidutils.LocaleManager
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklymodel.Lang
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class ChooseLanguageViewModelOnBlangSelectedClosure1x2x1(
    val context: Context,
    val viewModel: ChooseLanguageViewModel,
    val startTime: Long,
    val deferred: Deferred<Boolean>,
    val lang: Lang,
) : FlowCollector<Resource<Any?>> {
    override suspend fun emit(value: Resource<Any?>) {
        when (value) {
            is Resource.Success -> {
                // The locale code comes from the refreshed user, and null is passed when
                // refreshUser returns null.
                LocaleManager.applyLanguage(
                    context,
                    viewModel.userRepository.refreshUser()?.code,
                )
                // Keep the loading state visible for at least this long.
                val elapsedTime = System.currentTimeMillis() - startTime
                val minimumLoadingTime = 300L
                if (elapsedTime < minimumLoadingTime) {
                    // Example: a startTime 120 ms ago gives a 180 ms delay, while 300 ms or more
                    // gives no delay.
                    delay(minimumLoadingTime - elapsedTime)
                }
                viewModel.studyReminderLocalDataSource.setShouldShowStudyReminder(true)
                val flowFeature = viewModel.onboardingFlowFeature
                // Suspends until deferred completes; if it failed, await rethrows and the
                // remaining steps are skipped.
                flowFeature.lockForNewOnboarding(deferred.await())
                val feature = viewModel.onboardingFlowFeature
                val analytics = viewModel.analytics
                if (feature.isEnrolledInExperiment) {
                    analytics.event(
                        "OB_Exp2_Enrolled",
                        "onboarding_variant" to feature.current.value,
                    )
                }
                // A missing target lang gives an empty flang in the event.
                val flangCode = viewModel.globalRepository.getTargetLang()?.info?.code.orEmpty()
                analytics.event(
                    "OB_AllSetUp_Open",
                    "flang" to flangCode,
                    "blang" to lang.info.code,
                    "onboarding_variant" to feature.current.value,
                )
                viewModel.navigator.navigateToOnboardingAllSetUp()
            }

            is Resource.Error -> viewModel.loadingState.value = false
            is Resource.Loading, is Resource.Idle -> Unit
        }
    }
}
