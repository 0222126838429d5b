/*
 * Switches the blang. If the chosen lang already matches the refreshed user's code, it only
 * navigates back. Otherwise it sets selectionState to Loading and follows the sentence settings
 * for that lang id.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent
import com.dalrivan.speakly.core.speaklymodel.Lang
import kotlinx.coroutines.CoroutineScope

internal class ChangeBlangViewModelSelectBlangClosure(
    private val lang: Lang,
    private val viewModel: ChangeBlangViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (lang.info.code == viewModel.userRepository.refreshUser()?.code) {
            viewModel.navigator.navigateBack()
            return
        }
        viewModel.selectionState.emit(Resource.Loading)

        viewModel.settingsRepository
            .observeSentenceSettings(lang.id)
            .collect {
                // On success, BlangChange is broadcast before the reload event and then the screen
                // closes; any other Resource is copied to selectionState.
                if (it is Resource.Success) {
                    broadcastAppEvent(SpeaklyAppEvent.BlangChange)
                    broadcastAppEvent(SpeaklyAppEvent.LanguagesAndSubscriptionsReload)
                    viewModel.navigator.navigateBack()
                } else {
                    viewModel.selectionState.emit(it)
                }
            }
    }
}
