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
        val user = viewModel.userRepository.fetchSettings()
        combineLatestResources(
            viewModel.globalRepository.observeSelectedLang(),
            viewModel.globalRepository.observeUiLangs(),
            { interfaceLanguages, uiLangs -> interfaceLanguages to uiLangs }
        ).mapSuccess(Dispatchers.Default) { (interfaceLanguages, uiLangs) ->
            // Pairs each language with the ui lang at the same position
            val blangs = ArrayList<Pair<SpeaklyLanguage, Lang>>().apply {
                // uiLangs must be at least as long as interfaceLanguages, or indexing throws;
                // extra uiLangs entries are dropped.
                interfaceLanguages.forEachIndexed { index, language ->
                    add(language to uiLangs[index])
                }
            }
            ChangeBlangViewModel.BlangsData(blangs)
        }.flowOn(viewModel.dispatcherProvider.default).collect {
            viewModel.blangsState.emit(it)
        }
    }
}
