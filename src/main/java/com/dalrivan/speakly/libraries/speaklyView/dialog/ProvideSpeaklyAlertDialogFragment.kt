/*
 * Hosts an alert-dialog object supplied through provideDialog and shows the dialog that object
 * holds. The object is stored when created so that onDismiss, after the framework's own dismissal
 * handling, can invoke its onDismissListener. provideDialog must be assigned before onCreateDialog
 * runs.
 */
package com.dalrivan.speakly.libraries.speaklyView.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.dalrivan.speakly.libraries.speaklyView.dialog.alertDialog.SpeaklyAlertDialog

class ProvideSpeaklyAlertDialogFragment : DialogFragment() {
    companion object {
        fun newInstance() = ProvideSpeaklyAlertDialogFragment()
    }

    lateinit var provideDialog: (Context) -> SpeaklyAlertDialog
    private lateinit var speaklyAlertDialog: SpeaklyAlertDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return if (context == null) super.onCreateDialog(savedInstanceState) else {
            speaklyAlertDialog = provideDialog(requireContext())
            // The inner dialog must already exist here, or the !! throws.
            speaklyAlertDialog.dialog!!
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        speaklyAlertDialog.onDismissListener.invoke()
    }
}
