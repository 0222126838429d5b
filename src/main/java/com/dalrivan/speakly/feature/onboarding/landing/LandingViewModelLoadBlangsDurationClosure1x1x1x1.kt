/*
 * Refreshes the user through the view model's repository and passes that user's language code,
 * with the app context, to LocaleManager.applyLanguage; it fits as a coroutine block, ignoring its
 * scope.
 */
package com.dalrivan.speakly.feature.onboarding.landing

import android.content.Context
import com.dalrivan.speakly.core.androidutils.LocaleManager
import kotlinx.coroutines.CoroutineScope

internal class LandingViewModelLoadBlangsDurationClosure1x1x1x1(
    private val appContext: Context,
    private val viewModel: LandingViewModel,
) : suspend (CoroutineScope) -> Context {
    /** Returns a Context with the user's language applied. */
    override suspend fun invoke(scope: CoroutineScope): Context {
        // When refreshUser yields no user, blang is null and is passed on unchanged.
        val blang = viewModel.userRepository.refreshUser()?.code
        return LocaleManager.applyLanguage(appContext, blang)
    }
}
