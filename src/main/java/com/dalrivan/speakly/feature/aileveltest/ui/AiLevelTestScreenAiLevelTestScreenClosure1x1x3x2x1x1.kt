/*
 * One-argument callback bound to a level test view model; each call stores the given text in that
 * view model's inputFlow.
 */
package com.dalrivan.speakly.feature.aileveltest.ui

import com.dalrivan.speakly.feature.aileveltest.AiLevelTestViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AiLevelTestScreenAiLevelTestScreenClosure1x1x3x2x1x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<String, Unit> {
    override fun invoke(text: String) {
        val vm = receiver as AiLevelTestViewModel
        // Overwrites the previous value rather than appending to it.
        vm.inputFlow.value = text
    }
}
