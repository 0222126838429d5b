/*
 * Wraps a Kotlin function as a LiveData Observer, passing each changed value straight to it.
 */
package com.dalrivan.speakly.features.classroom.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ClassroomFragmentSamAndroidxLifecycleObserverClosure0(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    //region Override Methods.
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    /**
     * Exposing the wrapped function lets wrappers be compared by what they call.
     */
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Two wrappers around the same function count as equal, so a fresh wrapper still matches a
     * registered observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashes the delegate to agree with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
    //endregion Override Methods.
}
