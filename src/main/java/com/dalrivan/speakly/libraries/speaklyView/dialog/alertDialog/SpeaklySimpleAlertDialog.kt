/*
 * Builds and shows a custom alert dialog with a title, a message and up to two buttons. show
 * inflates a layout and fills its text views from plain strings or string resources. Each button
 * animates the layout out, dismisses the dialog afterwards and runs its callback at once. The
 * layout is then wrapped in an AlertDialog with a transparent window and animated in.
 */
package com.dalrivan.speakly.libraries.speaklyView.dialog.alertDialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.functions.appearWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.disappear
import com.dalrivan.speakly.libraries.speaklyView.functions.toStringRes
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.requireViewById
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyView.getAppContext
import java.util.Locale

/**
 * Each text uses its plain-string parameter when that is non-null, otherwise its resource id. A
 * null button resource hides that button. negativeDestructive only recolors the negative button.
 */
class SpeaklySimpleAlertDialog(
    private val titleRes: Int = 0,
    private val title: String? = null,
    private val messageRes: Int = 0,
    private val message: String? = null,
    @StringRes private val positiveTextRes: Int?,
    val positive: () -> Unit = {},
    @StringRes private val negativeTextRes: Int?,
    val negative: () -> Unit = {},
    private val cancelable: Boolean = true,
    // 確定系(OK, Yesなど)のものか キャンセル系(Delete, Cancelなど)のものか
    private val negativeDestructive: Boolean = false,
    private val cancel: () -> Unit = {}
) {
    fun show(context: Context): AlertDialog {
        // Declared before the layout so the click lambdas can capture it. It is assigned before
        // the dialog is shown, so no click can find it null.
        var alertDialog: AlertDialog? = null
        val view = (LayoutInflater.from(getAppContext()).inflate(R.layout.i, null, false) as ViewGroup).also { layout ->

            if (title != null) {
                layout.requireViewById<TextView>(R.id.C3).setPlainText(title)
            } else {
                // With title null, titleRes (default 0) goes to setTextRes.
                layout.requireViewById<TextView>(R.id.C3).setTextRes(titleRes)
            }
            if (message != null) {
                // An empty message hides the message view, while a null message falls back to
                // messageRes.
                if (message.isEmpty()) {
                    layout.requireViewById<TextView>(R.id.y1).hide()
                } else {
                    layout.requireViewById<TextView>(R.id.y1).setPlainText(message)
                }
            } else {
                layout.requireViewById<TextView>(R.id.y1).setTextRes(messageRes)
            }
            layout.requireViewById<TextView>(R.id.Z1).apply {
                // The label is resolved from the resource and upper-cased in the default locale,
                // so a "Save" string shows as "SAVE".
                positiveTextRes?.let { text ->
                    show().setPlainText(text.toStringRes()
                        .uppercase(Locale.getDefault())
                    ).setOnClickAction {
                        // アニメーションの後で閉じ、元のアクションはすぐに実行する
                        layout.disappear(100L) { alertDialog!!.dismiss() }
                        // The callback runs immediately, before the 100 ms disappear finishes, so
                        // it cannot rely on the dialog already being dismissed.
                        this@SpeaklySimpleAlertDialog.positive()
                    }
                } ?: run {
                    hide()
                }
            }
            layout.requireViewById<TextView>(R.id.F1).apply {
                if (negativeDestructive) {
                    // The color uses the passed context, while the layout was inflated from the
                    // app context.
                    setTextColor(ContextCompat.getColor(context, R.color.g0))
                }
                negativeTextRes?.let { text ->
                    show().setPlainText(text.toStringRes()
                        .uppercase(Locale.getDefault())
                    ).setOnClickAction {
                        // アニメーションの後で閉じ、元のアクションはすぐに実行する
                        layout.disappear(100L) { alertDialog!!.dismiss() }
                        this@SpeaklySimpleAlertDialog.negative()
                    }
                } ?: run {
                    hide()
                }
            }
        }
        alertDialog =
            AlertDialog.Builder(context)
                .setView(view)
                .setCancelable(cancelable)
                .setOnCancelListener { cancel() }
                .create()
        alertDialog.window?.apply {
            // A transparent window background leaves only the inflated layout's own background
            // visible.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        alertDialog.show()
        // Started after show, so the view is already attached to the dialog window.
        view.appearWithDefaults(300L)
        return alertDialog
    }
}
