/*
 * Loads blangs by combining the selected-lang and UI-langs streams. It keeps the blangs paired
 * with the user's id, sorts them, and publishes each result to blangsState.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang

import com.dalrivan.speakly.core.androidutils.combineLatestResources
import com.dalrivan.speakly.core.androidutils.mapSuccess
import com.dalrivan.speakly.core.speaklymodel.Lang
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal class ChangeBlangViewModelLoadBlangsClosure(
    private val viewModel: ChangeBlangViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Read once, so later setting changes do not reach this collection.
        val user = viewModel.userRepository.fetchSettings()
        viewModel.globalRepository.observeSelectedLang().combineLatestResources(
            viewModel.globalRepository.observeUiLangs(),
            { blangs, pairings -> blangs to pairings }
        ).mapSuccess(Dispatchers.Default) { (blangs, pairings) ->
            // Keeps the blangs paired with the user's flang, ordered by their localized names
            val pairedIds = pairings.flangsPairings.firstOrNull { it.lang.id == user?.id }
                ?.pairings.orEmpty().map { it.id }
            // If the user is null or no pairing matches its id, pairedIds is empty and the list
            // comes out empty.
            val blangs = ArrayList<Pair<SpeaklyLanguage, Lang>>().apply {
                blangs.filter { it.id in pairedIds }
                    .sortedWith(ChangeBlangViewModelFilterBlangsInlinedSortedByClosure(viewModel))
                    .forEach { language ->
                        add(SpeaklyLanguage.findBy(language.info.code) to language)
                    }
            }
            ChangeBlangViewModel.BlangsData(blangs)
        }.flowOn(viewModel.dispatcherProvider.default).collect {
            // collect suspends while the flow runs, so each new emission replaces the state.
            viewModel.blangsState.emit(it)
        }
    }
}
