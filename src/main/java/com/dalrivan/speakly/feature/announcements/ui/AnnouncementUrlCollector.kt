package com.dalrivan.speakly.feature.announcements.ui

import android.content.Context
import com.dalrivan.speakly.core.androidutils.browser.openInCustomTab
import kotlinx.coroutines.flow.FlowCollector

/**
 * Opens every emitted URL in a custom tab, passing the same urlRequestId for each one.
 */
internal class AnnouncementUrlCollector(
    private val context: Context,
    private val urlRequestId: Long
) : FlowCollector<String> {
    /**
     * Emits one tab per value, so duplicate emissions open duplicate tabs.
     */
    override suspend fun emit(value: String) {
        openInCustomTab(context, value, urlRequestId)
    }
}
