/*
 * Invoking it asks the card to show the keyboard, but only while the fragment is not hidden;
 * fragment and card must be set beforehand.
 */
package com.dalrivan.speakly.features.levelTest.view.studyCards

import com.dalrivan.speakly.features.levelTest.view.LevelTestFragment
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.MemorizeCard

internal class CreateMemorizeCardCreateMemorizeCardClosure3 : () -> Unit {
    lateinit var fragment: LevelTestFragment
    lateinit var card: MemorizeCard

    override fun invoke() {
        refreshIfVisible()
    }

    fun refreshIfVisible() {
        if (!fragment.isHidden) {
            card.requestShowKeyboard()
        }
    }
}
