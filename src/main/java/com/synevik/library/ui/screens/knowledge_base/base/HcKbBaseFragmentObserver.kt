/*
 * Wraps a function as a LiveData observer of config view states. Equality and hash follow the
 * wrapped function.
 */
package com.synevik.library.ui.screens.knowledge_base.base

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class HcKbBaseFragmentObserver(private val function: (HcKbConfigViewState) -> Unit): Observer<HcKbConfigViewState>, FunctionAdapter {
    override fun onChanged(value: HcKbConfigViewState) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Any observer that is also a FunctionAdapter matches when its delegate equals this
        // function.
        return if (other is Observer<*> && other is FunctionAdapter) {
            function == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int = function.hashCode()
}
