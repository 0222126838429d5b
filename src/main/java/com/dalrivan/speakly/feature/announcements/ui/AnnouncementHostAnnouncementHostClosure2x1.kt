/*
 * Shows a long toast with the resubscribe message each time dialogEventsFlow emits. invoke
 * suspends while collecting, so it ends only when the flow completes or the calling scope is
 * cancelled.
 */
package com.dalrivan.speakly.feature.announcements.ui

import android.content.Context
import com.dalrivan.speakly.feature.announcements.AnnouncementsViewModel
import kotlinx.coroutines.CoroutineScope

internal class AnnouncementHostAnnouncementHostClosure2x1(
    private val viewModel: AnnouncementsViewModel,
    private val context: Context,
    private val alreadyPlannedToResubscribeMessage: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dialogEventsFlow.collect(
            AnnouncementToastCollector(
                context,
                alreadyPlannedToResubscribeMessage
            )
        )
    }
}
