/*
 * Zero-argument callback bound to a level test view model; invoking it forwards to that view
 * model's onCompleteTaskClick.
 */
package com.dalrivan.speakly.feature.aileveltest.ui

import com.dalrivan.speakly.feature.aileveltest.AiLevelTestViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AiLevelTestScreenAiLevelTestScreenClosure1x1x3x1x1(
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
        (receiver as AiLevelTestViewModel).onCompleteTaskClick()
    }
}
