/*
 * Zero-argument callback bound to a results view model; invoking it calls continueLearning on that
 * view model's navigator, passing no ids.
 */
package com.dalrivan.speakly.feature.aileveltest.ui

import com.dalrivan.speakly.feature.aileveltest.AiLevelTestResultsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AiLevelTestResultsScreenAiLevelTestResultsScreenClosure1x2x1x2x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {
    /**
     * Returns Unit, which satisfies the Function0<Any?> contract.
     */
    override fun invoke() {
        (receiver as AiLevelTestResultsViewModel).navigator.continueLearning()
    }
}
