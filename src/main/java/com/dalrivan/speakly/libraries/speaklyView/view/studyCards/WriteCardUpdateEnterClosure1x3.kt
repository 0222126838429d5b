/*
 * Callback that sets the card's mainContentState to InputAnotherAttempt, then passes
 * GoToInputAnotherAttempt to handleEvent, in that order.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

internal class WriteCardUpdateEnterClosure1x3(
    private val card: WriteCard
) : () -> Unit {

    override fun invoke() {
        goToInputAnotherAttempt()
    }

    private fun goToInputAnotherAttempt() {
        card.mainContentState = WriteCard.MainContentState.InputAnotherAttempt
        card.handleEvent(WriteCard.Event.GoToInputAnotherAttempt)
    }
}
