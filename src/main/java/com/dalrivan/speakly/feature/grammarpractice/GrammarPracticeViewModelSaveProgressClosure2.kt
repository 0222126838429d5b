/*
 * Collects the resource flow of a save call and logs each success or error. It sets the shared
 * flag to true only on success. An error or any other state leaves the flag holding whatever value
 * it had before.
 */
package com.dalrivan.speakly.feature.grammarpractice

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.logEvent
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector

internal class GrammarPracticeViewModelSaveProgressClosure2(
    private val viewModel: GrammarPracticeViewModel,
    private val savedFlag: AtomicReference<Boolean?>
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when (value) {
            is Resource.Success -> {
                viewModel.logEvent("[grammar-practice] session ${viewModel.sessionId} saved on server")
                // This is the only branch that writes the flag, so a caller reading anything other
                // than true should treat the save as not confirmed.
                savedFlag.set(true)
                return
            }
            is Resource.Error -> {
                viewModel.logEvent("[grammar-practice] save error: ${value.throwable}")
                return
            }
            else -> return
        }
    }
}
