/*
 * Shows a blocking status popup while a purchase is validated, and stores it on the fragment. It
 * sets only a title and message and has no click handlers.
 */
package com.dalrivan.speakly.features.onboarding.view

import android.content.Context
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.dialog.alertDialog.SpeaklyAlertDialog
import com.dalrivan.speakly.libraries.speaklyView.functions.requireViewById
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes

internal class StartTrialFragmentDisplayPurchaseValidationDialogClosure(
    private val dialogFragment: Fragment,
    private val fragment: StartTrialFragment,
) : (Context) -> SpeaklyAlertDialog {
    override fun invoke(context: Context): SpeaklyAlertDialog {
        return SpeaklyAlertDialog(
            dialogFragment as DialogFragment,
            com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.R.layout.start_trial_purchase_status
        ).also { dialog ->
            fragment.validationDialog = dialog
            // Since it cannot be cancelled and wires no buttons, it stays up until other code
            // dismisses it through fragment.validationDialog.
            dialog.cancelable = false
            dialog.root.requireViewById<TextView>(R.id.C3).setTextRes(R.string.A8)
            dialog.root.requireViewById<TextView>(R.id.y1).setTextRes(R.string.z8)
            dialog.show(context)
        }
    }
}
