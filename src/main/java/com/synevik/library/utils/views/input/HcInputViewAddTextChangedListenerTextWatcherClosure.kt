/*
 * Turns three function values into a TextWatcher, and each callback passes its arguments unchanged
 * to the matching property. All three are lateinit, so each must be assigned before the watcher is
 * attached. Otherwise the first edit throws UninitializedPropertyAccessException.
 */
package com.synevik.library.utils.views.input

import android.text.Editable
import android.text.TextWatcher

internal class HcInputViewAddTextChangedListenerTextWatcherClosure: TextWatcher {

    lateinit var beforeTextChangedCallback: TextChangedFun
    lateinit var onTextChangedCallback: TextChangedFun
    lateinit var afterTextChangedCallback: AfterTextChangedFun

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
        beforeTextChangedCallback(s, start, count, after)
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        onTextChangedCallback(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable) {
        afterTextChangedCallback(s)
    }
}
