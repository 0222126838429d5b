/*
 * Shows a dialog with three ReviewModeAutoMoveOption choices for moving to the next review card
 * and passes the chosen one to the listener. The layout is inflated and wired first. The
 * AlertDialog is then built around it, shown and faded in. Each choice calls the listener first,
 * then animates the content out and dismisses the dialog.
 */
package com.dalrivan.speakly.features.reviewMode.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dalrivan.speakly.features.reviewMode.viewModel.ReviewModeAutoMoveOption
import com.dalrivan.speakly.features.reviewMode.viewModel.getDisplayText
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.getAppContext
import com.dalrivan.speakly.libraries.speaklyView.functions.disappear
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeInWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.requireView
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText

class SpeaklyChoseNextCardTimeout(
    private val listener: (ReviewModeAutoMoveOption) -> Unit
) {
    fun show(context: Context): AlertDialog {
        // Declared before the view so the click lambdas can capture it. Those lambdas only run
        // after a tap, and by then the assignment below has run, so the lateinit is set whenever
        // it is read.
        lateinit var dialog: AlertDialog
        // The root label lets each click handler animate the whole inflated ViewGroup rather than
        // only the tapped TextView.
        val view = (LayoutInflater.from(getAppContext()).inflate(R.layout.dialog_review_mode_next_card_timeout, null, false) as ViewGroup).apply root@{
            requireView<TextView>(R.id.R1).apply {
                val option = ReviewModeAutoMoveOption.DELAY_1_SEC
                setPlainText(option.getDisplayText(context))
                setOnClickAction {
                    listener.invoke(option)
                    // The dismiss waits inside the disappear(100L) callback so the content is
                    // hidden before the window closes.
                    this@root.disappear(100L) { dialog.dismiss() }
                }
            }

            requireView<TextView>(R.id.o3).apply {
                val option = ReviewModeAutoMoveOption.DELAY_10_SEC
                setPlainText(option.getDisplayText(context))
                setOnClickAction {
                    listener.invoke(option)
                    this@root.disappear(100L) { dialog.dismiss() }
                }
            }

            requireView<TextView>(R.id.O1).apply {
                val option = ReviewModeAutoMoveOption.OFF
                setPlainText(option.getDisplayText(context))
                setOnClickAction {
                    listener.invoke(option)
                    this@root.disappear(100L) { dialog.dismiss() }
                }
            }
        }
        // The transparent window background leaves only the inflated layout's own drawing visible.
        // setCancelable(true) lets the user cancel the dialog without picking an option, and then
        // the listener is not called.
        dialog = AlertDialog
            .Builder(context)
            .setView(view)
            .setCancelable(true)
            .create()
            .apply { window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }
            .also { it.show() }
        // This runs after show() so the view is attached when the fade starts. The dialog is
        // returned so the caller can also dismiss it.
        view.fadeInWithDefaults(300L)
        return dialog
    }
}
