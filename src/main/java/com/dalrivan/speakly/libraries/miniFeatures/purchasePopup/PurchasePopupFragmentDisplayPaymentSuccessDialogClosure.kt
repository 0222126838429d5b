/*
 * Shows the purchase popup's payment-success alert. It uses the status layout, makes the progress
 * view invisible, animates the icon, sets only the title and hides the message. It stores the
 * dialog on PurchasePopupFragment.paymentSuccessDialog and turns both button actions into no-ops.
 * A tap on the root closes it, and onDismissListener passes the dismissal on to the view model
 * through onDismissClicked.
 */
package com.dalrivan.speakly.libraries.miniFeatures.purchasePopup

import android.content.Context
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.R as SpeaklyViewR
import com.dalrivan.speakly.libraries.speaklyView.dialog.alertDialog.SpeaklyAlertDialog
import com.dalrivan.speakly.libraries.speaklyView.functions.bloop as bloopWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.findChildView
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.makeInvisible
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes

internal class PurchasePopupFragmentDisplayPaymentSuccessDialogClosure(
    private val hostFragment: Fragment,
    private val purchasePopupFragment: PurchasePopupFragment
) : (Context) -> SpeaklyAlertDialog {

    override fun invoke(context: Context): SpeaklyAlertDialog {
        // Throws ClassCastException unless hostFragment is a DialogFragment.
        val dialog = SpeaklyAlertDialog(hostFragment as DialogFragment,
            R.layout.dialog_purchase_status
        )
        val fragment = purchasePopupFragment
        fragment.paymentSuccessDialog = dialog
        dialog.cancelable = true
        // The validation dialog uses the same layout and leaves statusProgress untouched; here it
        // is made invisible.
        dialog.root.findChildView<android.view.View>(R.id.statusProgress).makeInvisible()
        dialog.root.findChildView<android.view.View>(R.id.statusIcon).bloopWithDefaults(tension = 3.0f)
        (dialog.root.findChildView<android.view.View>(R.id.statusTitle) as TextView)
            .setTextRes(SpeaklyViewR.string.payment_success_title)
        dialog.root.findChildView<android.view.View>(R.id.statusMessage).hide()
        // With both actions empty, the root tap below is the only close path this code wires up.
        dialog.positiveAction = {}
        dialog.negativeAction = {}
        // Tapping anywhere on the dialog closes it
        dialog.root.setOnClickAction {
            dialog.animateDismiss()
        }
        dialog.onDismissListener = {
            fragment.viewModel.onDismissClicked()
        }
        dialog.show(context)
        return dialog
    }
}
