/*
 * Runnable that, when run, gives the stored view the same height the card's newWordCardView has at
 * that moment, so both match.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

import android.view.View
import androidx.cardview.widget.CardView
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.functions.requireViewById
import com.dalrivan.speakly.libraries.speaklyView.functions.setLayoutSizeDefaulted

class NewWordCardUpdateCardFullTranslationInlinedDoOnPreDrawClosure(
  private val view: View,
  private val card: NewWordCard
) : Runnable {
  override fun run() {
    // The cast throws if that id is not a CardView, and the height read is 0 before layout.
    view.setLayoutSizeDefaulted(height = (card.requireViewById(R.id.newWordCardView) as CardView).height)
  }
}
