package com.dalrivan.speakly.libraries.speaklyView.view.studyCards.dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.dialog.alertDialog.SpeaklySimpleAlertDialog

/**
 * Asks whether to hide the study card (for the write and speak cards): hide reaches [listener],
 * cancel closes.
 */
class HideThisStudyCardAlertDialog(private val listener: Listener) {

    interface Listener {
        fun onHide()
    }

    fun show(context: Context): AlertDialog = SpeaklySimpleAlertDialog(
        titleRes = R.string.hide_card_title,
        messageRes = R.string.hide_card_message,
        positiveTextRes = R.string.hide_card_hide,
        positive = { listener.onHide() },
        negativeTextRes = R.string.hide_card_cancel
    ).show(context)
}
