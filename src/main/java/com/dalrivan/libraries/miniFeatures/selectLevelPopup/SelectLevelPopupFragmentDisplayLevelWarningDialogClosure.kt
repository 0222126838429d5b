/*
 * Builds, fills and shows the level warning dialog. The dialog is stored on the popup fragment
 * before its dismiss button is wired, because DismissWarningDialogAction looks it up there at
 * click time. isLevelTest chooses which content the fragment writes into the dialog's root. show
 * runs last, once the content and the click handling are in place.
 */
package com.dalrivan.libraries.miniFeatures.selectLevelPopup

import android.content.Context
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.dialog.alertDialog.SpeaklyAlertDialog
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction

internal class SelectLevelPopupFragmentDisplayLevelWarningDialogClosure(
    private val hostFragment: Fragment,
    private val levelFragment: SelectLevelPopupFragment,
    private val isLevelTest: Boolean
) : (Context) -> SpeaklyAlertDialog {

    override fun invoke(context: Context): SpeaklyAlertDialog {
        // hostFragment must be a DialogFragment, or this cast throws ClassCastException.
        return SpeaklyAlertDialog(
            hostFragment as DialogFragment,
            R.layout.dialog_alert
        ).also { fragment ->
            levelFragment.alertDialog = fragment
            fragment.cancelable = true

            if (isLevelTest) levelFragment.setLevelTestContent(fragment.root) else
                levelFragment.setLevelChangeContent(fragment.root)

            // requireViewById throws if the layout has no view with the dismiss id.
            fragment.root.requireViewById<View>(R.id.dismiss)
                .setOnClickAction(
                    DismissWarningDialogAction(
                        levelFragment
                    )
                )
        }
            .also { it.show(context) }
    }

}
