/*
 * A Flow over the StateFlow of trial reminder announcements. Each collection subscribes to the
 * source and routes every value through TrialReminderMapCollector, which may turn it into null.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.speaklyrepository.notifications.TrialReminderAnnouncement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class ClassroomViewModelSpecialInlinedMapClosure(
    private val source: StateFlow<TrialReminderAnnouncement?>,
    private val viewModel: ClassroomViewModel,
) : Flow<TrialReminderAnnouncement?> {
    override suspend fun collect(collector: FlowCollector<TrialReminderAnnouncement?>) {
        // Collecting a StateFlow never completes normally, so this call suspends until it is
        // cancelled.
        source.collect(TrialReminderMapCollector(collector, viewModel))
    }
}
