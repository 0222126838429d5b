/*
 * Saves init data and options unless skipSaving is set, then starts initialization with the given
 * user and callback.
 */
package com.synevik.library.core

import com.synevik.library.core.models.user.HCUser
import com.synevik.library.core.options.HCOptions
import com.synevik.library.repository.models.local.InitModel

/**
 * Data save and the whole initialization runner
 */
internal class InitTask(
    private val skipSaving: Boolean,
    private val viewModel: SyneVikViewModel,
    private val initModel: InitModel,
    private val options: HCOptions,
    private val user: HCUser?,
    private val callback: Callback?
) {
    suspend fun run() {
        // When skipSaving is true the stored data is reused, and the same flag is passed on to
        // runInitialization.
        if (!skipSaving) {
            viewModel.saveInitDataUseCase(initModel)
            viewModel.saveOptionsUseCase(options)
        }
        viewModel.runInitialization(user, callback, skipSaving)
    }
}
