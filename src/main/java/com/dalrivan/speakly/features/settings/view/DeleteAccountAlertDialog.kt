/*
 * Builds a delete-account confirmation dialog from an inflated layout and shows it. Each of its
 * three buttons calls one callback on the listener, then runs a 100 ms disappear on the container
 * and dismisses the dialog when that ends. The click handlers capture the dialog variable before
 * the dialog is assigned, so they read it only at click time. After show(), the container runs
 * appearWithDefaults with 300.
 */
package com.dalrivan.speakly.features.settings.view

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalrivan.speakly.libraries.speaklyView.appContext
import com.dalrivan.speakly.libraries.speaklyView.functions.appearWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.disappear
import com.dalrivan.speakly.libraries.speaklyView.functions.findView as requireChild
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction

class DeleteAccountAlertDialog(
    private val listener: Listener
) {
    /**
     * Callbacks for the three buttons, one per button.
     */
    interface Listener {
        fun onDeleteConfirmed()
        fun onKeepAccount()
        fun onCancel()
    }

    fun show(context: Context): AlertDialog? {
        // Starts as null and is set only after the click handlers are wired; the lambdas read it
        // when clicked, and the ?. makes dismiss a no-op if it is still null.
        var dialog: AlertDialog? = null
        // Inflated from appContext rather than the context argument, with no parent and
        // attachToRoot false, so the view is free to be passed to setView.
        val container = LayoutInflater.from(appContext)
            .inflate(R.layout.dialog_delete_account, null, false) as ViewGroup

        val confirmDelete = container.requireChild<View>(R.id.confirm_delete)
        val primaryBtnText = container.requireChild<View>(R.id.primary_btn_text)
        val secondaryBtnText = container.requireChild<View>(R.id.secondary_btn_text)

        // Each handler notifies the listener first, so the callback runs even though dismissal
        // waits for the 100 ms animation.
        confirmDelete.setOnClickAction {
            listener.onDeleteConfirmed()
            container.disappear(100L, onEnd = { dialog?.dismiss() })
        }
        primaryBtnText.setOnClickAction {
            listener.onKeepAccount()
            container.disappear(100L, onEnd = { dialog?.dismiss() })
        }
        secondaryBtnText.setOnClickAction {
            listener.onCancel()
            container.disappear(100L, onEnd = { dialog?.dismiss() })
        }

        dialog = AlertDialog.Builder(context)
            .setView(container)
            .setCancelable(true)
            .create()
        // A transparent window background leaves only the inflated container visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.show()
        // Called after show() so the container is already in the dialog window when it animates
        // in.
        container.appearWithDefaults(300L)
        return dialog
    }
}
