/*
 * Refreshes the user, applies the returned language code as the app locale, broadcasts a classroom
 * reload and navigates to the classroom, in that order.
 */
package com.dalrivan.speakly.feature.onboarding.guestsignup

import android.content.Context
import com.dalrivan.speakly.core.androidutils.LocaleManager
import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent
import kotlinx.coroutines.CoroutineScope

internal class GuestSignUpViewModelSetLocaleAndProceedClosure(
    private val context: Context,
    private val viewModel: GuestSignUpViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val lang = viewModel.userRepository.refreshUser()
        // When refreshUser returns null, applyLanguage still runs and receives null.
        LocaleManager.applyLanguage(context, lang?.code)
        broadcastAppEvent(SpeaklyAppEvent.ClassroomReload)
        viewModel.navigator.navigateToClassroom()
    }
}
