/*
 * Callback for a WriteCardOld retry. It sets MainContentState.InputAnotherAttempt, then dispatches
 * the GoToInputAnotherAttempt event, in that order.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

internal class WriteCardOldUpdateRevealClosure1x2(
    private val card: WriteCardOld
) : () -> Unit {

    override fun invoke() {
        goToInputAnotherAttempt()
    }

    private fun goToInputAnotherAttempt() {
        card.setMainContentState(WriteCardOld.MainContentState.InputAnotherAttempt)
        card.dispatchEvent(WriteCardOld.Event.GoToInputAnotherAttempt)
    }
}
