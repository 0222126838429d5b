/*
 * Holds a flow and a text and, when invoked as a coroutine block, emits that text into the flow;
 * the scope argument is unused.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Emits [message] into [flow].
 */
internal class StudyAreaScreenStudyAreaScreenClosure13x11x1x1x1(
    private val flow: MutableSharedFlow<String>,
    private val message: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.emit(message)
    }
}
