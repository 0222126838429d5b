/*
 * Wraps a dialog factory supplied by the caller. provideDialog must be set before onCreateDialog;
 * if there is no context or the factory returns null, the default DialogFragment dialog is used.
 */
package com.dalrivan.speakly.libraries.speaklyView.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment

class ProvideDialogFragment : DialogFragment() {
    companion object {
        fun newInstance() = ProvideDialogFragment()
    }

    lateinit var provideDialog: (Context) -> Dialog?

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return context?.run { provideDialog(this) } ?: super.onCreateDialog(savedInstanceState)
    }
}
