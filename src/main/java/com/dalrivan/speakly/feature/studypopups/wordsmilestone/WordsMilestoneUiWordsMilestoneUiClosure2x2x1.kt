/*
 * Calls onShareClick on the bound receiver, cast to WordsMilestoneViewModel, each time it is
 * invoked.
 */
package com.dalrivan.speakly.feature.studypopups.wordsmilestone


internal class WordsMilestoneUiWordsMilestoneUiClosure2x2x1(
    arity: Int,
    private val boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : () -> Unit {

    override fun invoke() {
        (boundReceiver as WordsMilestoneViewModel).onShareClick()
    }
}
