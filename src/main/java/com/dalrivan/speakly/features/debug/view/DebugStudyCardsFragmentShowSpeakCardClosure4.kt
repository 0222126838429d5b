/*
 * A callback bound to one speak card that shows that card's main content on each call.
 */
package com.dalrivan.speakly.features.debug.view

import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.SpeakCard

internal class DebugStudyCardsFragmentShowSpeakCardClosure4(private val card: SpeakCard) : () -> Unit {
  override fun invoke() {
    card.showMainContent()
  }
}
