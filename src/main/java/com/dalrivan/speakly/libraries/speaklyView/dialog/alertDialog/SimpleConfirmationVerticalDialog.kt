/*
 * Builds and shows a confirmation AlertDialog from an inflated custom layout, filling in the
 * title, the message and up to two text buttons from string resource ids. A button appears only
 * when its text id is non-null and is hidden otherwise. Clicking a shown button starts the
 * disappear animation on the layout root and calls the matching lambda at once. The dialog is
 * dismissed only when that animation finishes.
 */
package com.dalrivan.speakly.libraries.speaklyView.dialog.alertDialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.getAppContext
import com.dalrivan.speakly.libraries.speaklyView.functions.appearWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.disappear
import com.dalrivan.speakly.libraries.speaklyView.functions.findView
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.resourceText
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes
import com.dalrivan.speakly.libraries.speaklyView.functions.show

/**
 * positive and negative are called on click, and cancelable goes to setCancelable, so false stops
 * closing by back press or outside touch.
 */
class SimpleConfirmationVerticalDialog(
    val titleResId: Int,
    val messageResId: Int,
    val positiveTextResId: Int?,
    val positive: () -> Unit = {},
    val negativeTextResId: Int?,
    val negative: () -> Unit = {},
    val cancelable: Boolean = true
) {

    fun show(context: Context): AlertDialog {
        // The click handlers are built before the dialog exists, so they reach it through this
        // variable. It is assigned right after create, before any click can arrive.
        lateinit var d: AlertDialog
        val root = LayoutInflater.from(getAppContext())
            .inflate(R.layout.j, null, false) as ViewGroup
        val title = root.findView<TextView>(R.id.C3)
        title.setTextRes(titleResId)
        val message = root.findView<TextView>(R.id.y1)
        message.setTextRes(messageResId)

        val positive = root.findView<TextView>(R.id.Z1)
        if (positiveTextResId != null) {
            val positiveText = resourceText(positiveTextResId)
            positive.show().setPlainText(positiveText).setOnClickAction {
                // Dismissal is deferred to the animation's completion block, while the callback
                // below runs immediately, so the lambda fires before the dialog closes.
                root.disappear(100) {
                    d.dismiss()
                }
                // The constructor lambda has to be reached through this, because the local val
                // positive shadows it.
                this.positive()
            }
        } else {
            positive.hide()
        }

        val negative = root.findView<TextView>(R.id.F1)
        if (negativeTextResId != null) {
            val negativeText = resourceText(negativeTextResId)
            negative.show().setPlainText(negativeText).setOnClickAction {
                root.disappear(100) {
                    d.dismiss()
                }
                this.negative()
            }
        } else {
            negative.hide()
        }

        val dialog = AlertDialog.Builder(context)
            .setView(root)
            .setCancelable(cancelable)
            .create()
        d = dialog
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        // The entrance animation starts after show, once the root is attached to the dialog
        // window.
        root.appearWithDefaults(300)
        return dialog
    }
}
