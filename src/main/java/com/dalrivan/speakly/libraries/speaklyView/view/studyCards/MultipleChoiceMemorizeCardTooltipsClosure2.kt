/*
 * Returns a fresh one-element list holding the card's audio error tooltip, read anew on each call.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

import com.dalrivan.speakly.libraries.speaklyView.view.Tooltip

internal class MultipleChoiceMemorizeCardTooltipsClosure2(
  private val card: MultipleChoiceMemorizeCard
) : () -> List<Tooltip> {

  override fun invoke(): List<Tooltip> {
    return listOf(
      card.audioErrorTooltip
    )
  }
}
