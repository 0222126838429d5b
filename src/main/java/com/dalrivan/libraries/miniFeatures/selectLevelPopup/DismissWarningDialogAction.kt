package com.dalrivan.libraries.miniFeatures.selectLevelPopup

import android.widget.TextView

internal class DismissWarningDialogAction(
    private val fragment: SelectLevelPopupFragment
) : (TextView) -> Unit {

    fun dismissWarningDialog(it: TextView) {
        // Throws if no warning dialog was stored on the fragment before the dismiss button was
        // clicked.
        fragment.alertDialog!!.animateDismiss()
    }

    override fun invoke(it: TextView) {
        dismissWarningDialog(it)
    }
}
