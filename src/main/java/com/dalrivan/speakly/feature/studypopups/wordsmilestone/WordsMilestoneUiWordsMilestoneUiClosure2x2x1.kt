package com.dalrivan.speakly.feature.studypopups.wordsmilestone

import kotlin.jvm.internal.FunctionReferenceImpl

internal class WordsMilestoneUiWordsMilestoneUiClosure2x2x1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    () -> Unit {

    /**
     * Forwards the click to onShareClick on the bound view model receiver.
     */
    override fun invoke() {
        (this.receiver as WordsMilestoneViewModel).onShareClick()
    }
}
