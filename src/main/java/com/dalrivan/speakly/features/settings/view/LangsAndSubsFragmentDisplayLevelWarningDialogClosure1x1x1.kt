/*
 * Click handler that opens the subscription options, then releases the fragment's alert dialog,
 * which must be non-null.
 */
package com.dalrivan.speakly.features.settings.view

import android.view.View

internal class LangsAndSubsFragmentDisplayLevelWarningDialogClosure1x1x1(
    private val fragment: LangsAndSubsFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.viewModel.openSubscriptionOptions()
        fragment.alertDialog!!.release()
    }
}
