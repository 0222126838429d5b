/*
 * Shows the purchase-feedback alert. It reuses the billing-error layout but sets no title or
 * message text, so those come from the layout as it is. It stores the dialog on
 * PurchasePopupFragment.purchaseFeedbackDialog. The close and negative buttons dismiss it through
 * that field. The positive button dismisses it and then asks the view model to open support chat.
 */
package com.dalrivan.speakly.libraries.miniFeatures.purchasePopup

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.dalrivan.speakly.libraries.speaklyView.R as SpeaklyViewR
import com.dalrivan.speakly.libraries.speaklyView.dialog.alertDialog.SpeaklyAlertDialog
import com.dalrivan.speakly.libraries.speaklyView.functions.findChildView
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction

internal class PurchasePopupFragmentDisplayPurchaseFeedbackDialogClosure(
    private val hostFragment: Fragment,
    private val purchasePopupFragment: PurchasePopupFragment
) : (Context) -> SpeaklyAlertDialog {

    override fun invoke(context: Context): SpeaklyAlertDialog {
        val dialog = SpeaklyAlertDialog(hostFragment as DialogFragment,
            SpeaklyViewR.layout.pp_dialog_purchase_alert
        )
        val fragment = purchasePopupFragment
        fragment.purchaseFeedbackDialog = dialog
        dialog.cancelable = true
        dialog.root.findChildView<android.view.View>(SpeaklyViewR.id.alertClose).setOnClickAction {
            fragment.purchaseFeedbackDialog!!.animateDismiss()
        }
        dialog.root.findChildView<android.view.View>(SpeaklyViewR.id.alertNegative).setOnClickAction {
            fragment.purchaseFeedbackDialog!!.animateDismiss()
        }
        dialog.root.findChildView<android.view.View>(SpeaklyViewR.id.alertPositive).setOnClickAction {
            // This is a safe call, unlike the !! in the other two handlers. If the field has been
            // cleared, the dismiss is skipped, but the support-chat request still runs.
            fragment.purchaseFeedbackDialog?.animateDismiss()
            fragment.viewModel.onSupportChatRequested()
        }
        dialog.show(context)
        return dialog
    }
}
