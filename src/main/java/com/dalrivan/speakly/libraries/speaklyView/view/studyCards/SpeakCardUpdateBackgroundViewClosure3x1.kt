/*
 * Takes a text view, which it ignores, and shows a hide-this-card confirmation dialog in the speak
 * card's context.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

import android.widget.TextView
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.dialogs.HideThisStudyCardAlertDialog

internal class SpeakCardUpdateBackgroundViewClosure3x1(
  private val card: SpeakCard
) : (TextView) -> Unit {

  override fun invoke(it: TextView) {
    HideThisStudyCardAlertDialog(
      listener = SpeakCardUpdateBackgroundViewHideListener(card)
    ).show(context = card.context)
  }
}
