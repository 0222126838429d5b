/*
 * A callback bound to one multiple-choice memorize card that reveals its main content, with no
 * keyboard request.
 */
package com.dalrivan.speakly.features.debug.view

import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.MultipleChoiceMemorizeCard

internal class DebugStudyCardsFragmentShowMultipleChoiceMemorizeCardClosure4(private val card: MultipleChoiceMemorizeCard) : () -> Unit {
  override fun invoke() {
    card.showMainContent()
  }
}
