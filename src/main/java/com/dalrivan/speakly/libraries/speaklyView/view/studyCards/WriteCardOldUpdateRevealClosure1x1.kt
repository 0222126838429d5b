/*
 * Callback that marks a WriteCardOld correct. It sets MainContentState.CorrectReadyToContinue,
 * then dispatches the GoToReadyForNext event, in that order.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

internal class WriteCardOldUpdateRevealClosure1x1(
    private val card: WriteCardOld
) : () -> Unit {

    override fun invoke() {
        markCorrectAndContinue()
    }

    private fun markCorrectAndContinue() {
        card.setMainContentState(WriteCardOld.MainContentState.CorrectReadyToContinue)
        card.dispatchEvent(WriteCardOld.Event.GoToReadyForNext)
    }
}
