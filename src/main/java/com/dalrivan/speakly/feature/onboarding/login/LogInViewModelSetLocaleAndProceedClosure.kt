/*
 * Runs as a suspend function value that refreshes the user, applies the returned language code to
 * the app locale, then navigates to the classroom, each step in order.
 */
package com.dalrivan.speakly.feature.onboarding.login

import android.content.Context
import com.dalrivan.speakly.core.androidutils.LocaleManager
import kotlinx.coroutines.CoroutineScope

// Applies the user's language to the app locale, then opens the classroom.
internal class LogInViewModelSetLocaleAndProceedClosure(
    val context: Context,
    val model: LogInViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val localeManager = LocaleManager
        // If this returns null, null is passed on as the language code.
        val lang = model.userRepository.refreshUser()
        localeManager.applyLanguage(context, lang?.code)
        // Navigation comes only after the locale is applied.
        model.navigator.navigateToClassroom()
    }
}
