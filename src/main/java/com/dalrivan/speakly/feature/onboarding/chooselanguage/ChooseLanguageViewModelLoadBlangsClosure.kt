/*
 * Sets the blangs state to Loading, then keeps it updated by combining the selected-lang and
 * UI-lang streams through the view model's compareBlangs.
 */
package com.dalrivan.speakly.feature.onboarding.chooselanguage

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.combineLatestResources
import kotlinx.coroutines.CoroutineScope

internal class ChooseLanguageViewModelLoadBlangsClosure(
    val viewModel: ChooseLanguageViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Set before collecting so observers see Loading until the first combined resource
        // arrives; collect returns only when the combined flow completes.
        viewModel.blangsState.value = Resource.Loading
        viewModel.globalRepository.observeSelectedLang().combineLatestResources(
            viewModel.globalRepository.observeUiLangs(),
            viewModel::compareBlangs,
        )
            .collect(viewModel.blangsState::emit)
    }
}
