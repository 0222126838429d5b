/*
 * String listener that ignores every message it receives and returns Unit.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

internal object SpeakCardLogsListenerClosure : (String) -> Unit {
    override fun invoke(p1: String) = Unit
}
