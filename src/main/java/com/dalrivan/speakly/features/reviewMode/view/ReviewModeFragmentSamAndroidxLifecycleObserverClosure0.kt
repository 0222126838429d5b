/*
 * Wraps a Kotlin function as a LiveData Observer that passes each changed value to it, and takes
 * its equality and hash from the wrapped function.
 */
package com.dalrivan.speakly.features.reviewMode.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ReviewModeFragmentSamAndroidxLifecycleObserverClosure0<T>(val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Only an object that is both an Observer and a FunctionAdapter can match; any other
        // object, including null, is unequal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
