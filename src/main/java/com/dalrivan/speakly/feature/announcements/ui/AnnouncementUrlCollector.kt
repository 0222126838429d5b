package com.dalrivan.speakly.feature.announcements.ui

import android.content.Context
import androidx.compose.ui.graphics.Color
import com.dalrivan.speakly.core.androidutils.browser.openInCustomTab
import kotlinx.coroutines.flow.FlowCollector

/**
 * Opens every emitted URL in a custom tab, with the same toolbar colour for each one.
 */
internal class AnnouncementUrlCollector(
    private val context: Context,
    private val toolbarColor: Color
) : FlowCollector<String> {
    /**
     * Emits one tab per value, so duplicate emissions open duplicate tabs.
     */
    override suspend fun emit(value: String) {
        context.openInCustomTab(value, toolbarColor)
    }
}
