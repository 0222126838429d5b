/*
 * Zero-argument callback bound to a results view model; invoking it calls close on that view
 * model's navigator.
 */
package com.dalrivan.speakly.feature.aileveltest.ui

import com.dalrivan.speakly.feature.aileveltest.AiLevelTestResultsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AiLevelTestResultsScreenAiLevelTestResultsScreenClosure1x3x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {
    /**
     * The cast fails if the bound receiver is missing or of another type.
     */
    override fun invoke() {
        (receiver as AiLevelTestResultsViewModel).navigator.close()
    }
}
