package com.dalrivan.speakly.feature.announcements.ui

import android.content.Context
import androidx.compose.ui.graphics.Color
import com.dalrivan.speakly.feature.announcements.AnnouncementsViewModel
import kotlinx.coroutines.CoroutineScope

internal class AnnouncementHostAnnouncementHostClosure1x1(
    private val viewModel: AnnouncementsViewModel,
    private val context: Context,
    private val toolbarColor: Color
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends for as long as openUrlFlow keeps emitting; cancelling the caller's scope is
     * what stops the collection.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.openUrlFlow.collect(AnnouncementUrlCollector(context, toolbarColor))
    }
}
