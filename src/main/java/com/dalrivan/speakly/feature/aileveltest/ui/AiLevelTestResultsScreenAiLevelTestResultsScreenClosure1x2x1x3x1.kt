/*
 * Zero-argument callback bound to a results view model; invoking it asks that view model's
 * navigator to retake the test.
 */
package com.dalrivan.speakly.feature.aileveltest.ui

import com.dalrivan.speakly.feature.aileveltest.AiLevelTestResultsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AiLevelTestResultsScreenAiLevelTestResultsScreenClosure1x2x1x3x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {
    override fun invoke() {
        // Both ids are read from the receiver at call time, so the retake targets whatever level
        // and chapter it holds then.
        val vm = receiver as AiLevelTestResultsViewModel
        vm.navigator.retakeTest(vm.levelId, vm.chapterId)
    }
}
