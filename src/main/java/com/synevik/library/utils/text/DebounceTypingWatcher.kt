/*
 * Debounces text edits. Each onTextChanged cancels the pending task, and afterTextChanged reposts
 * it 500 ms later on the main looper. The callback therefore gets the latest Editable only after
 * typing pauses. Edits at 0 and 300 ms yield one callback near 800 ms.
 */
package com.synevik.library.utils.text

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher

class DebounceTypingWatcher(private val callback: (Editable?) -> Unit): Handler(Looper.getMainLooper()), TextWatcher {
    private val delayMillis: Short = 500
    private var lastEditTime: Long = 0
    private var lastText: Editable? = null
    private val debounceTask = Runnable {
        callback.invoke(lastText)
    }

    override fun afterTextChanged(s: Editable?) {
        lastEditTime = System.currentTimeMillis()
        lastText = s
        postDelayed(debounceTask, delayMillis.toLong())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        removeCallbacks(debounceTask) //Обнуляем таймер, если он еще не закончился
    }

    companion object
}
