package com.dalrivan.speakly.libraries.miniFeatures.purchasePopup

import android.content.Context
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.dalrivan.speakly.libraries.speaklyView.R as SpeaklyViewR
import com.dalrivan.speakly.libraries.speaklyView.dialog.alertDialog.SpeaklyAlertDialog
import com.dalrivan.speakly.libraries.speaklyView.functions.bloopWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.findChild
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.makeInvisible
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes

internal class PurchasePopupFragmentDisplayPaymentSuccessDialogClosure(
    private val hostFragment: Fragment,
    private val purchasePopupFragment: PurchasePopupFragment
) : (Context) -> SpeaklyAlertDialog {

    override fun invoke(context: Context): SpeaklyAlertDialog {
        val dialog = SpeaklyAlertDialog(hostFragment as DialogFragment,
            R.layout.dialog_purchase_status
        )
        val fragment = purchasePopupFragment
        fragment.paymentSuccessDialog = dialog
        dialog.setCancelable(true)
        // The shared status layout also serves the validation dialog; hiding the progress view
        // keeps its space, so the layout does not shift.
        dialog.view.findChild(R.id.statusProgress).makeInvisible()
        dialog.view.findChild(R.id.statusIcon).bloopWithDefaults(scale = 3.0f)
        (dialog.view.findChild(R.id.statusTitle) as TextView)
            .setTextRes(SpeaklyViewR.string.payment_success_title)
        dialog.view.findChild(R.id.statusMessage).hide()
        // Both actions are cleared so that the only ways out are tapping the dialog or cancelling.
        dialog.setPositiveAction(null)
        dialog.setNegativeAction(null)
        // Tapping anywhere on the dialog closes it
        dialog.view.setOnClickAction {
            dialog.dismiss()
        }
        // The view model is told on every dismissal, whether by tap or by cancel, so its follow-up
        // runs exactly once per close.
        dialog.setOnDismiss {
            fragment.viewModel.onPaymentSuccessDialogDismissed()
        }
        dialog.show(context)
        return dialog
    }
}
