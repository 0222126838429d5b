/*
 * Adapts a plain function to a LiveData Observer, passing each emitted value straight to it.
 */
package com.dalrivan.speakly.features.wordbank.view

import androidx.lifecycle.Observer

class WordBankFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function(t)
    }

    // Two observers wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean {
        return other is WordBankFragmentObserver && function == other.function
    }

    /**
     * This keeps hashCode consistent with equals, so hashed collections treat two wrappers of the
     * same function as one entry.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }

}
