/*
 * Builds, fills and shows the purchase popup's billing-error alert when invoked with a Context. It
 * stores the dialog on PurchasePopupFragment.paymentErrorDialog, and the close and negative
 * buttons dismiss it through that field. The message comes from the failure held in the view
 * model's productsLiveData. The positive button asks the view model for support chat. The dialog
 * is shown before it is returned.
 */
package com.dalrivan.speakly.libraries.miniFeatures.purchasePopup

import android.content.Context
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.core.speaklymodel.billing.PurchaseException
import com.dalrivan.speakly.libraries.speaklyView.R as SpeaklyViewR
import com.dalrivan.speakly.libraries.speaklyView.dialog.alertDialog.SpeaklyAlertDialog
import com.dalrivan.speakly.libraries.speaklyView.functions.findChildView
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes

internal class PurchasePopupFragmentDisplayBillingErrorDialogClosure(
    private val hostFragment: Fragment,
    private val purchasePopupFragment: PurchasePopupFragment
) : (Context) -> SpeaklyAlertDialog {

    override fun invoke(context: Context): SpeaklyAlertDialog {
        // The cast throws ClassCastException unless hostFragment is a DialogFragment, so callers
        // must pass one.
        val dialog = SpeaklyAlertDialog(hostFragment as DialogFragment,
            SpeaklyViewR.layout.pp_dialog_purchase_alert
        )
        val fragment = purchasePopupFragment
        // Both dismiss handlers below read the dialog back through this field with !!, so it must
        // still be set when they are tapped.
        fragment.paymentErrorDialog = dialog
        dialog.cancelable = true
        (dialog.root.findChildView<android.view.View>(SpeaklyViewR.id.alertTitle) as TextView)
            .setTextRes(SpeaklyViewR.string.billing_error_title)
        // This default stays when productsLiveData does not hold a Failure, has no throwable, or
        // holds an error of another type. For example, OtherFailure with responseCode 3 keeps the
        // generic text, and responseCode -1 switches it to the disconnected text.
        var messageRes = SpeaklyViewR.string.billing_error_generic
        val failure = fragment.viewModel.productsLiveData.value as? Resource.Failure<*>
        val error = failure?.throwable
        if (error is PurchaseException.ValidationFailure) {
            messageRes = SpeaklyViewR.string.billing_error_validation
        } else if (error is PurchaseException.OtherFailure) {
            // -1 is the billing client's "service disconnected" response code
            val responseCode = error.responseCode
            if (responseCode != null && responseCode == -1) {
                messageRes = SpeaklyViewR.string.billing_error_service_disconnected
            }
        }
        (dialog.root.findChildView<android.view.View>(SpeaklyViewR.id.alertMessage) as TextView).setTextRes(messageRes)
        dialog.root.findChildView<android.view.View>(SpeaklyViewR.id.alertClose).setOnClickAction {
            fragment.paymentErrorDialog!!.animateDismiss()
        }
        dialog.root.findChildView<android.view.View>(SpeaklyViewR.id.alertNegative).setOnClickAction {
            fragment.paymentErrorDialog!!.animateDismiss()
        }
        // Unlike the close and negative buttons, this one only requests support chat and leaves
        // the dialog open.
        dialog.root.findChildView<android.view.View>(SpeaklyViewR.id.alertPositive).setOnClickAction {
            fragment.viewModel.onSupportChatRequested()
        }
        dialog.show(context)
        return dialog
    }
}
