/*
 * Shows a status dialog, which cannot be cancelled, with the validation title and message. It
 * saves the dialog on PurchasePopupFragment.validationDialog before showing it and then returns
 * it. No click or dismiss actions are attached here, so those two references are the only handles
 * for closing it.
 */
package com.dalrivan.speakly.libraries.miniFeatures.purchasePopup

import android.content.Context
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.R as SpeaklyViewR
import com.dalrivan.speakly.libraries.speaklyView.dialog.alertDialog.SpeaklyAlertDialog
import com.dalrivan.speakly.libraries.speaklyView.functions.findChildView
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes

internal class PurchasePopupFragmentDisplayPurchaseValidationDialogClosure(
    private val hostFragment: Fragment,
    private val purchasePopupFragment: PurchasePopupFragment
) : (Context) -> SpeaklyAlertDialog {

    override fun invoke(context: Context): SpeaklyAlertDialog {
        // Uses the same status layout as the success dialog, but leaves statusProgress and
        // statusIcon as the layout defines them. Throws ClassCastException unless hostFragment is
        // a DialogFragment.
        val dialog = SpeaklyAlertDialog(hostFragment as DialogFragment,
            R.layout.dialog_purchase_status
        )
        purchasePopupFragment.validationDialog = dialog
        // Validation must not be dismissed by the user
        dialog.cancelable = false
        (dialog.root.findChildView<android.view.View>(R.id.statusTitle) as TextView)
            .setTextRes(SpeaklyViewR.string.purchase_validation_title)
        (dialog.root.findChildView<android.view.View>(R.id.statusMessage) as TextView)
            .setTextRes(SpeaklyViewR.string.purchase_validation_message)
        dialog.show(context)
        return dialog
    }
}
