/*
 * Runnable that, when run, gives the stored view the same height the card's multipleChoiceCardView
 * has at that moment, so the two line up.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

import android.view.View
import androidx.cardview.widget.CardView
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.functions.requireViewById
import com.dalrivan.speakly.libraries.speaklyView.functions.setLayoutSizeDefaulted

class MultipleChoiceMemorizeCardOnCardShowMainContentInlinedDoOnPreDrawClosure(
  private val view: View,
  private val card: MultipleChoiceMemorizeCard
) : Runnable {
  override fun run() {
    // The cast throws if that id is not a CardView, and the height read is 0 if the card has not
    // been laid out yet.
    view.setLayoutSizeDefaulted(height = (card.requireViewById(R.id.multipleChoiceCardView) as CardView).height)
  }
}
