/*
 * A callback bound to one write card that shows that card's main content on each call.
 */
package com.dalrivan.speakly.features.debug.view

import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.WriteCard

internal class DebugStudyCardsFragmentShowWriteCardClosure4(private val card: WriteCard) : () -> Unit {
    override fun invoke() {
        card.showMainContent()
    }
}
