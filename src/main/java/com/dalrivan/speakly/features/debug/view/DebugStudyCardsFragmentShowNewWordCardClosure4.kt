/*
 * A callback bound to one new word card that shows that card's main content on each call.
 */
package com.dalrivan.speakly.features.debug.view

import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.NewWordCard

internal class DebugStudyCardsFragmentShowNewWordCardClosure4(private val card: NewWordCard) : () -> Unit {
  override fun invoke() {
    card.showMainContent()
  }
}
