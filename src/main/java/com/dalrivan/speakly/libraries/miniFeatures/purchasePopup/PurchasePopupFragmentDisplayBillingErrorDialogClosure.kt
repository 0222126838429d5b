package com.dalrivan.speakly.libraries.miniFeatures.purchasePopup

import android.content.Context
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.core.speaklymodel.billing.PurchaseException
import com.dalrivan.speakly.libraries.speaklyView.R as SpeaklyViewR
import com.dalrivan.speakly.libraries.speaklyView.dialog.alertDialog.SpeaklyAlertDialog
import com.dalrivan.speakly.libraries.speaklyView.functions.findChild
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes

internal class PurchasePopupFragmentDisplayBillingErrorDialogClosure(
    private val hostFragment: Fragment,
    private val purchasePopupFragment: PurchasePopupFragment
) : (Context) -> SpeaklyAlertDialog {

    override fun invoke(context: Context): SpeaklyAlertDialog {
        // The cast throws unless the host fragment is a DialogFragment.
        val dialog = SpeaklyAlertDialog(hostFragment as DialogFragment,
            SpeaklyViewR.layout.dialog_speakly_alert
        )
        val fragment = purchasePopupFragment
        // The field is assigned before the click handlers are attached, so the handlers' non-null
        // assertions hold once the dialog is shown.
        fragment.paymentErrorDialog = dialog
        dialog.setCancelable(true)
        (dialog.view.findChild(SpeaklyViewR.id.alertTitle) as TextView)
            .setTextRes(SpeaklyViewR.string.billing_error_title)
        var messageRes = SpeaklyViewR.string.billing_error_generic
        // Anything other than a failure state, including null, yields a null error and keeps the
        // generic message.
        val failure = fragment.viewModel.purchaseState.value as? Resource.Failure<*>
        val error = failure?.error
        if (error is PurchaseException.ValidationFailure) {
            messageRes = SpeaklyViewR.string.billing_error_validation
        } else if (error is PurchaseException.OtherFailure) {
            // -1 is the billing client's "service disconnected" response code
            val responseCode = error.responseCode
            // Only an OtherFailure whose response code is exactly -1 switches to the
            // service-disconnected message; a null code keeps the generic text.
            if (responseCode != null && responseCode == -1) {
                messageRes = SpeaklyViewR.string.billing_error_service_disconnected
            }
        }
        (dialog.view.findChild(SpeaklyViewR.id.alertMessage) as TextView).setTextRes(messageRes)
        dialog.view.findChild(SpeaklyViewR.id.alertClose).setOnClickAction {
            fragment.paymentErrorDialog!!.dismiss()
        }
        dialog.view.findChild(SpeaklyViewR.id.alertNegative).setOnClickAction {
            fragment.paymentErrorDialog!!.dismiss()
        }
        dialog.view.findChild(SpeaklyViewR.id.alertPositive).setOnClickAction {
            // Unlike close and negative, the positive action leaves this dialog open while
            // feedback is requested.
            fragment.viewModel.onSendFeedbackClicked()
        }
        dialog.show(context)
        return dialog
    }
}
