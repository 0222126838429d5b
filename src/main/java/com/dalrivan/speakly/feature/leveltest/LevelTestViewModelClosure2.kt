/*
 * Suspend block that copies an id and a code from the user repository's results into the view
 * model's langId and langCode.
 */
package com.dalrivan.speakly.feature.leveltest

import kotlinx.coroutines.CoroutineScope

internal class LevelTestViewModelClosure2(
    private val viewModel: LevelTestViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val userRepository = viewModel.userRepository
        // A null settings result stores 0L instead.
        viewModel.langId = userRepository.fetchSettings()?.id ?: 0L
        viewModel.langCode = userRepository.refreshUser()?.code ?: ""
    }
}
