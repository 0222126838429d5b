/*
 * Suspend block that collects appEvents through a BlangChangeCollector for the view model,
 * suspending until the flow ends or the coroutine is cancelled.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.speaklylocal.event.appEvents
import kotlinx.coroutines.CoroutineScope

internal class ClassroomViewModelCollectBlangChangeEventClosure(
    private val viewModel: ClassroomViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        appEvents.collect(BlangChangeCollector(viewModel))
    }
}
