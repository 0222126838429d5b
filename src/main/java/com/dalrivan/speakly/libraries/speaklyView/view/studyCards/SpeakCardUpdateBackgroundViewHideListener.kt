/*
 * Dialog listener that passes the dialog's hide event on to the speak card's listener as
 * onHideCardConfirmed.
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.dialogs.HideThisStudyCardAlertDialog

class SpeakCardUpdateBackgroundViewHideListener internal constructor(
  private val card: SpeakCard
) : HideThisStudyCardAlertDialog.Listener {

  override fun onHide() {
    card.listener.onHideCardConfirmed()
  }
}
