/*
 * Function object that takes log message strings and drops them, since onLog has an empty body.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

internal object WriteCardOldLogsListenerClosure: (String) -> Unit {
    override fun invoke(message: String) {
        onLog(message)
    }

    private fun onLog(it: String) {
        // Log messages are ignored.
    }
}
