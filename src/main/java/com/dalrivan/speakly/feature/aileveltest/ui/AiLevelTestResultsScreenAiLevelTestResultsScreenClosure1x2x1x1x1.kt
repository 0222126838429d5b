/*
 * Zero-argument callback bound to a results view model; invoking it passes that view model's level
 * and chapter ids to its navigator's reviewChapter.
 */
package com.dalrivan.speakly.feature.aileveltest.ui

import com.dalrivan.speakly.feature.aileveltest.AiLevelTestResultsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AiLevelTestResultsScreenAiLevelTestResultsScreenClosure1x2x1x1x1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {
    override fun invoke() {
        // The cast fails if the bound receiver is missing or of another type.
        val vm = receiver as AiLevelTestResultsViewModel
        vm.navigator.reviewChapter(vm.levelId, vm.chapterId)
    }
}
