/*
 * Sets the view model's isFreeUser flag from the user's motivation. It is true only when a
 * motivation is fetched and isFree holds for it, so a null motivation counts as not free.
 */
package com.dalrivan.speakly.feature.explore

import com.dalrivan.speakly.core.speaklymodel.isFree
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class ExploreViewModelLoadIsFreeUserClosure(
    private val viewModel: ExploreViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val motivation = viewModel.userRepository.fetchMotivation()
        val isFreeUser = motivation != null && motivation.isFree()
        viewModel.mutableState.update { it.copy(isFreeUser = isFreeUser) }
    }
}
