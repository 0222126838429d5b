/*
 * Builds and shows the payment-success popup, storing it on the fragment. It uses the
 * purchase-status layout with one view made invisible, another hidden, and both button texts
 * cleared. A tap anywhere on its root dismisses it. Every dismissal then reports to the view model
 * as a close, so the screen's exit goes through that listener rather than through a button.
 */
package com.dalrivan.speakly.features.onboarding.view

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.dialog.alertDialog.SpeaklyAlertDialog
import com.dalrivan.speakly.libraries.speaklyView.functions.bloop as bloopWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.makeInvisible
import com.dalrivan.speakly.libraries.speaklyView.functions.requireViewById
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes

internal class StartTrialFragmentDisplayPaymentSuccessDialogClosure(
    private val dialogFragment: Fragment,
    private val fragment: StartTrialFragment,
) : (Context) -> SpeaklyAlertDialog {
    override fun invoke(context: Context): SpeaklyAlertDialog {
        return SpeaklyAlertDialog(
            dialogFragment as DialogFragment,
            com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.R.layout.start_trial_purchase_status
        ).also { dialog ->
            fragment.successDialog = dialog
            dialog.cancelable = true

            // makeInvisible is used here and hide further down, so the two views are handled by
            // different helpers.
            dialog.root.requireViewById<View>(com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.R.id.l0).makeInvisible()
            dialog.root.requireViewById<View>(R.id.L).bloopWithDefaults(tension = 3.0f)
            dialog.root.requireViewById<TextView>(R.id.C3)
                .setTextRes(R.string.v3)
            dialog.root.requireViewById<View>(R.id.y1).hide()
            // Clearing both texts means this dialog offers no positive or negative text. The root
            // click handler becomes its way out.
            dialog.positiveText = null
            dialog.negativeText = null

            // The handler is on the root view, so a tap anywhere inside the dialog starts the
            // animated dismissal.
            dialog.root.setOnClickAction {
                dialog.animateDismiss()
            }

            // The listener is registered before show, so the dismissal started by the root tap
            // reaches onCloseClicked.
            dialog.onDismissListener = {
                fragment.viewModel.onCloseClicked()
            }

            dialog.show(context)
        }
    }
}
