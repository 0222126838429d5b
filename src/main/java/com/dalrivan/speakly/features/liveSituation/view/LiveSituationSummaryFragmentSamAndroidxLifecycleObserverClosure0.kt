/*
 * Wraps a Kotlin function as an androidx Observer that forwards each changed value to that
 * function.
 */
package com.dalrivan.speakly.features.liveSituation.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveSituationSummaryFragmentSamAndroidxLifecycleObserverClosure0(
        private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers are equal when both wrap equal delegate functions, so wrapping one function
     * twice still matches; hashCode follows the delegate to stay consistent.
     */
    override fun equals(other: Any?): Boolean =
            if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
