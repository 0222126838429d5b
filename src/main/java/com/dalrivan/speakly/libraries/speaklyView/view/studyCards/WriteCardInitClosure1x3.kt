/*
 * Function object for a WriteCard's TextView that opens a HideThisStudyCardAlertDialog. The
 * dialog's onHide callback forwards to card.listener.onHideCard().
 */
package com.dalrivan.speakly.libraries.speaklyView.view.studyCards

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalrivan.speakly.libraries.speaklyView.view.studyCards.dialogs.HideThisStudyCardAlertDialog

internal class WriteCardInitClosure1x3(
    private val layout: ConstraintLayout,
    private val card: WriteCard
): (TextView) -> Unit {
    private fun showHideDialog(it: TextView) {
        val dialog = HideThisStudyCardAlertDialog(object :
            HideThisStudyCardAlertDialog.Listener {
            override fun onHide() {
                card.listener.onHideCard()
            }
        })
        // The ConstraintLayout supplies the context the dialog is shown in, and the card is hidden
        // only through the onHide callback.
        dialog.show(layout.context)
    }

    override fun invoke(textView: TextView) {
        showHideDialog(textView)
    }
}
