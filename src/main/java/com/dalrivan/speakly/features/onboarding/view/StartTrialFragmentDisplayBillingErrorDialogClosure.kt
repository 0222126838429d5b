/*
 * Builds, wires and shows the billing-error alert for the start-trial screen. The alert is stored
 * on the fragment so that its buttons can dismiss it later. The message is chosen from the failure
 * currently held in the view model's purchase state. One button starts the subscription again
 * through the view model.
 */
package com.dalrivan.speakly.features.onboarding.view

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.core.speaklymodel.billing.PurchaseException
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.dialog.alertDialog.SpeaklyAlertDialog
import com.dalrivan.speakly.libraries.speaklyView.functions.requireViewById
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes

internal class StartTrialFragmentDisplayBillingErrorDialogClosure(
    private val dialogFragment: Fragment,
    private val fragment: StartTrialFragment,
) : (Context) -> SpeaklyAlertDialog {
    override fun invoke(context: Context): SpeaklyAlertDialog {
        // The cast needs dialogFragment to be a DialogFragment, or it throws ClassCastException
        // before any dialog exists.
        return SpeaklyAlertDialog(dialogFragment as DialogFragment, R.layout.d).also { dialog ->
            fragment.billingErrorDialog = dialog
            dialog.cancelable = true
            dialog.root.requireViewById<TextView>(R.id.C3).setTextRes(R.string.u4)

            // Message depends on the failure of the current purchase state
            val throwable =
                (fragment.viewModel.purchaseLiveData.value as? Resource.Failure<*>)?.throwable
            // For example, ValidationFailure gives l3, and OtherFailure with responseCode -1 gives
            // j3. OtherFailure with any other code gives k3, as does a state that is not a
            // Failure, where throwable is null.
            val errorLabelRes = when {
                throwable is PurchaseException.ValidationFailure -> R.string.l3
                throwable is PurchaseException.OtherFailure && throwable.responseCode == -1 -> R.string.j3
                else -> R.string.k3
            }
            dialog.root.requireViewById<TextView>(R.id.y1).setTextRes(errorLabelRes)

            // Action buttons
            dialog.root.requireViewById<View>(R.id.O).setOnClickAction {
                // This reads the dialog back through the fragment field, which must still be
                // non-null when tapped.
                fragment.billingErrorDialog!!.animateDismiss()
            }
            dialog.root.requireViewById<View>(R.id.C).setOnClickAction {
                fragment.billingErrorDialog!!.animateDismiss()
            }
            dialog.root.requireViewById<View>(R.id.K).setOnClickAction {
                // Unlike the close buttons, this one leaves the dialog open while the subscription
                // flow starts.
                fragment.viewModel.onSubscribeClicked(fragment.requireActivity())
            }

            // Showing comes last, so the text and handlers are already set when the dialog
            // appears.
            dialog.show(context)
        }
    }
}
