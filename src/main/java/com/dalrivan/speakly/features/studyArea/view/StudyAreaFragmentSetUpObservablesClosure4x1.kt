/*
 * Logs an analytics event for the chat view, with OpenedFrom set to ContentErrorReport, on each
 * call; it holds no state, so one shared object serves.
 */
package com.dalrivan.speakly.features.studyArea.view

import com.dalrivan.speakly.libraries.analytics.Analytics

internal object StudyAreaFragmentSetUpObservablesClosure4x1 : () -> Unit {

    override fun invoke() {
        logContentErrorReportOpened()
    }

    private fun logContentErrorReportOpened() {
        Analytics.logEventWithPairs("View:Chat/Chat", "OpenedFrom" to "ContentErrorReport")
    }
}
