/*
 * Wraps a Kotlin function as an androidx lifecycle Observer and forwards each changed value to it.
 */
package com.dalrivan.speakly.features.onboarding.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class AuthFragmentSamAndroidxLifecycleObserverClosure0(private val function: Function1<Any?, Unit>): Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters are equal when they wrap equal functions, and hashCode uses the same delegate,
     * so separate wrappers of one function match each other.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
