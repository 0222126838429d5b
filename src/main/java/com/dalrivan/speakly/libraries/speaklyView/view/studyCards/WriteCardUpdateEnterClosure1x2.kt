/*
 * Callback that sets the card's mainContentState to CorrectReadyToContinue, then passes
 * GoToReadyForNext to handleEvent, in that order.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

internal class WriteCardUpdateEnterClosure1x2(
    private val card: WriteCard
) : () -> Unit {

    override fun invoke() {
        markCorrectAndContinue()
    }

    private fun markCorrectAndContinue() {
        card.mainContentState = WriteCard.MainContentState.CorrectReadyToContinue
        card.handleEvent(WriteCard.Event.GoToReadyForNext)
    }
}
