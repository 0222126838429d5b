/*
 * Builds and shows a level-warning alert dialog for the languages-and-subscriptions fragment. The
 * new dialog is stored on that fragment before any view setup, so the fragment holds the live
 * dialog. Click handlers on two views pass control back to the same fragment through separate
 * closure objects.
 */
package com.dalrivan.speakly.features.settings.view

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.dialog.alertDialog.SpeaklyAlertDialog
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes
import com.dalrivan.speakly.libraries.speaklyView.functions.findView as viewById

internal class LangsAndSubsFragmentDisplayLevelWarningDialogClosure(private val fragment: Fragment, private val langsFragment: LangsAndSubsFragment) : (Context) -> SpeaklyAlertDialog {
    override fun invoke(context: Context): SpeaklyAlertDialog {
        // The cast throws ClassCastException if the given fragment is not a DialogFragment.
        return SpeaklyAlertDialog(fragment as DialogFragment, R.layout.dialog_level_warning).also {
            langsFragment.alertDialog = it
            it.cancelable = true
            it.root.viewById<TextView>(com.dalrivan.speakly.features.settings.view.R.id.G0).setTextRes(R.string.M5)
            it.root.viewById<TextView>(R.id.a3).setTextRes(R.string.o5)
            it.root.viewById<TextView>(R.id.a2).setTextRes(R.string.m5)
            it.root.viewById<View>(R.id.a2).setOnClickAction(LangsAndSubsFragmentDisplayLevelWarningDialogClosure1x1x1(langsFragment))
            it.root.viewById<View>(R.id.G1).setOnClickAction(LangsAndSubsFragmentDisplayLevelWarningDialogClosure1x1x2(langsFragment))
            // The dialog is shown last, after its texts and click actions are set, so it appears
            // fully configured.
            it.show(context)
        }
    }
}
