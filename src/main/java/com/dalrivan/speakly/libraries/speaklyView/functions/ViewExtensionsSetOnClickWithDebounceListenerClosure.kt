/*
 * Click listener that runs action unless fewer than debounceInterval milliseconds of
 * elapsedRealtime have passed since it last ran; action must be set before the first click.
 */
package com.dalrivan.speakly.libraries.speaklyView.functions

import android.os.SystemClock
import android.view.View

class ViewExtensionsSetOnClickWithDebounceListenerClosure(
): View.OnClickListener {
    lateinit var action: () -> Unit
    var debounceInterval: Long = 0
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < debounceInterval) {
            return
        } else {
            action()
        }
        // Only a click that ran the action updates the time, so ignored taps don't extend the
        // wait.
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
