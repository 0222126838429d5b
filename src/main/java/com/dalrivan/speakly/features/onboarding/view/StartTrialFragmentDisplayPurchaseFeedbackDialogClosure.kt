/*
 * Builds and shows the purchase-feedback alert, stored on the fragment so its buttons can dismiss
 * it. Two buttons only dismiss it. The third dismisses it and then asks the view model to start
 * the subscription with the hosting activity.
 */
package com.dalrivan.speakly.features.onboarding.view

import android.content.Context
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.dialog.alertDialog.SpeaklyAlertDialog
import com.dalrivan.speakly.libraries.speaklyView.functions.requireViewById
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction

internal class StartTrialFragmentDisplayPurchaseFeedbackDialogClosure(
    private val dialogFragment: Fragment,
    private val fragment: StartTrialFragment,
) : (Context) -> SpeaklyAlertDialog {
    override fun invoke(context: Context): SpeaklyAlertDialog {
        return SpeaklyAlertDialog(dialogFragment as DialogFragment, R.layout.d).also { dialog ->
            fragment.feedbackDialog = dialog
            dialog.cancelable = true
            // The !! requires fragment.feedbackDialog to still hold the dialog when tapped.
            dialog.root.requireViewById<View>(R.id.O).setOnClickAction {
                fragment.feedbackDialog!!.animateDismiss()
            }
            dialog.root.requireViewById<View>(R.id.C).setOnClickAction {
                fragment.feedbackDialog!!.animateDismiss()
            }
            dialog.root.requireViewById<View>(R.id.K).setOnClickAction {
                // The safe call lets this button go on to subscribe even if the field was already
                // cleared. Dismissal is requested before the purchase starts.
                fragment.feedbackDialog?.animateDismiss()
                fragment.viewModel.onSubscribeClicked(fragment.requireActivity())
            }
            dialog.show(context)
        }
    }
}
