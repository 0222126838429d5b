package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

/**
 * A log sink that discards every message, so invoking it has no effect.
 */
internal object WriteCardOldLogsListenerClosure: (String) -> Unit {
    override fun invoke(p1: String) {
        onLog(p1)
    }

    private fun onLog(it: String) {
        // Log messages are ignored.
    }
}
