package com.dalrivan.speakly.features.settings.view

import android.widget.TextView

internal class LangsAndSubsFragmentDisplayLevelWarningDialogClosure1x1x1(
    private val fragment: LangsAndSubsFragment
) : (TextView) -> Unit {
    /**
     * Confirms the level test and then closes the dialog; alertDialog must already be set when the
     * button is pressed.
     */
    override fun invoke(it: TextView) {
        fragment.viewModel.onLevelTestConfirmed()
        fragment.alertDialog!!.release()
    }
}
