/*
 * A callback bound to one memorize card that reveals its main content, then asks it to show the
 * keyboard.
 */
package com.dalrivan.speakly.features.debug.view

import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.MemorizeCard

internal class DebugStudyCardsFragmentShowMemorizeCardClosure4(private val card: MemorizeCard) : () -> Unit {
    override fun invoke() {
        card.showMainContent()
        card.requestShowKeyboard()
    }
}
