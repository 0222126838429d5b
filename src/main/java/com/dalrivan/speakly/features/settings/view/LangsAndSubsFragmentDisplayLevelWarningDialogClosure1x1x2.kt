package com.dalrivan.speakly.features.settings.view

import android.widget.TextView

internal class LangsAndSubsFragmentDisplayLevelWarningDialogClosure1x1x2(
    private val fragment: LangsAndSubsFragment
) : (TextView) -> Unit {
    /**
     * Cancel only closes the dialog; alertDialog must be non-null at this point.
     */
    override fun invoke(it: TextView) {
        fragment.alertDialog!!.release()
    }
}
