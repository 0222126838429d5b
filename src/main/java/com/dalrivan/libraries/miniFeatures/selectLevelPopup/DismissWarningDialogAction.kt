/*
 * Click action that calls animateDismiss on the popup fragment's stored alertDialog. It ignores
 * the clicked view, and a null alertDialog throws.
 */
package com.dalrivan.libraries.miniFeatures.selectLevelPopup

import android.view.View

internal class DismissWarningDialogAction(
    private val fragment: SelectLevelPopupFragment
) : (View) -> Unit {

    fun dismissWarningDialog(it: View) {
        fragment.alertDialog!!.animateDismiss()
    }

    override fun invoke(it: View) {
        dismissWarningDialog(it)
    }
}
