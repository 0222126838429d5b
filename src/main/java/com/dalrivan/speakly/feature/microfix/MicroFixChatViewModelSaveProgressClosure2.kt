/*
 * Collects the result of a save-progress request. A Success logs and sets the shared flag to true,
 * an Error only logs, and other states are ignored. The flag therefore changes only when the save
 * succeeded.
 */
package com.dalrivan.speakly.feature.microfix

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.logEvent
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector

internal class MicroFixChatViewModelSaveProgressClosure2(
    private val viewModel: MicroFixChatViewModel,
    private val saved: AtomicReference<Boolean?>
) : FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        when (value) {
            is Resource.Success -> {
                viewModel.logEvent("[micro-fix] session ${viewModel.sessionId} saved on server")
                saved.set(true)
            }

            is Resource.Error -> viewModel.logEvent("[micro-fix] save error: ${value.throwable}")

            else -> {}
        }
    }
}
