/*
 * Turns edits into two listener signals. onTypingThrottled(true) fires at the start of a typing
 * burst and then at most once every 1.5 seconds while the burst lasts. onTypingAllowedChanged
 * fires only when the text switches between blank and non-blank. A burst ends after 1000 ms
 * without edits, because each onTextChanged cancels stopTypingTask and each afterTextChanged
 * reposts it.
 */
package com.synevik.library.utils.text

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher

class ThrottleTypingWatcher(private val listener: Listener) : TextWatcher {
    init {
        // Starts the listener in the not-allowed state, which matches hasText starting as false.
        listener.onTypingAllowedChanged(false)
    }

    val handler = Handler(Looper.getMainLooper())
    private val stopTypingTask = Runnable {
        typingStarted = false
    }

    private var hasText = false
    private var typingStarted = false
    private var lastChangeTime: Long = 0
    private var burstStartTime: Long = 0

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        handler.removeCallbacks(stopTypingTask)
    }

    override fun afterTextChanged(s: Editable) {
        if (s.toString().isNotEmpty() && !typingStarted) {
            listener.onTypingThrottled(true)
        }

        if (!typingStarted){
            burstStartTime = System.currentTimeMillis()
        }

        //отсчитываем 1.5 сек с момента начала печати и отправляем груп
        if (System.currentTimeMillis() > burstStartTime + 1500 ){
            burstStartTime = System.currentTimeMillis()
            listener.onTypingThrottled(true)
        }

        typingStarted = true
        lastChangeTime = System.currentTimeMillis()
        handler.postDelayed(stopTypingTask, 1000)

        if (s.isBlank() && hasText) {
            hasText = false
            listener.onTypingAllowedChanged(false)
        } else if (s.isNotBlank() && !hasText) {
            hasText = true
            listener.onTypingAllowedChanged(true)
        }
    }

    companion object

    interface Listener {

        fun onTypingAllowedChanged(allowed: Boolean)

        fun onTypingThrottled(typing: Boolean)
    }
}
