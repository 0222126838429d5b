/*
 * Adapts a Kotlin function to an androidx Observer and calls it with each new value. Equality and
 * hash code come from the wrapped function, so two wrappers around the same function count as the
 * same observer.
 */
package com.dalrivan.speakly.features.reviewMode.view.listening_review

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ListeningReviewFragmentSamAndroidxLifecycleObserverClosure0<T>(
    private val function: Function1<T, Unit>,
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> && other is FunctionAdapter) && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
