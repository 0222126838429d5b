/*
 * Feeds the flangs state from the target-lang stream, keeping only active langs and wrapping each
 * as a LangItem.
 */
package com.dalrivan.speakly.feature.onboarding.chooselanguage

import com.dalrivan.speakly.core.androidutils.mapSuccess
import com.dalrivan.speakly.core.speaklymodel.Lang
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

internal class ChooseLanguageViewModelLoadFlangsClosure(
    val viewModel: ChooseLanguageViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.globalRepository.observeTargetLangs()
            .mapSuccess(Dispatchers.Default) {
                it.filter(Lang::isActive).map(ChooseLanguageViewModel::LangItem)
            }
            .collect(viewModel.flangsState::emit)
    }
}
