/*
 * Turns an availability result for one topic into a non-persistent tooltip showing its struggle
 * area, records the topic as pending and sets the shared flag so the caller can tell a match
 * occurred.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.feature.microfix.remote.dto.AvailabilityResponse
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.atomic.AtomicReference

internal class ClassroomViewModelLoadMicroFixTopicClosure2(
    private val viewModel: ClassroomViewModel,
    private val topic: String,
    private val topicFound: AtomicReference<Boolean?>
) : FlowCollector<Resource<AvailabilityResponse>> {
    override suspend fun emit(value: Resource<AvailabilityResponse>) {
        // Any other result, including a blank struggle area, changes nothing and leaves the flag
        // as it was.
        if (value is Resource.Success && value.data.hasStruggleAreas && value.data.struggleArea.isNotBlank()) {
            viewModel._microFixTooltipState.value = ClassroomViewModel.MicroFixTooltipState.Visible(
                message = value.data.struggleArea,
                persistent = false
            )
            viewModel.pendingElementName = topic
            topicFound.set(true)
        }
    }
}
