/*
 * Click handler that only releases the fragment's alert dialog, which must be non-null when
 * clicked.
 */
package com.dalrivan.speakly.features.settings.view

import android.view.View

internal class LangsAndSubsFragmentDisplayLevelWarningDialogClosure1x1x2(
    private val fragment: LangsAndSubsFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.alertDialog!!.release()
    }
}
