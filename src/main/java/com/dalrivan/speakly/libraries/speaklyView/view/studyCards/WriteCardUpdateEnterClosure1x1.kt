/*
 * Callback that passes GoToReadyForNext to the card's handleEvent without touching
 * mainContentState.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

internal class WriteCardUpdateEnterClosure1x1(
    private val card: WriteCard
) : () -> Unit {

    override fun invoke() {
        goToReadyForNext()
    }

    private fun goToReadyForNext() {
        card.handleEvent(WriteCard.Event.GoToReadyForNext)
    }
}
