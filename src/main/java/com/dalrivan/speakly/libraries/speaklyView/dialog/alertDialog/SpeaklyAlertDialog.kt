/*
 * Builds a custom alert dialog view and shows it inside an AppCompat AlertDialog. The view is
 * inflated once when the object is built. The title, message and button text setters redraw their
 * part of that view on every assignment. Clicking a button fades the view out before the dialog is
 * dismissed, and show() fades it in. The owning DialogFragment's lifecycle is observed, so its
 * destroy event detaches the observer and drops the fragment reference.
 */
package com.dalrivan.speakly.libraries.speaklyView.dialog.alertDialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dalrivan.speakly.libraries.androidUtils.text.toUpperCaseDefault
import com.dalrivan.speakly.libraries.speaklyView.appContext
import com.dalrivan.speakly.libraries.speaklyView.databinding.DialogSpeaklyAlertBinding
import com.dalrivan.speakly.libraries.speaklyView.functions.appearWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.disappear
import com.dalrivan.speakly.libraries.speaklyView.functions.dpToPx
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.setCharSequenceText
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.show

/**
 * fragment must be non-null when constructed, because the first init block dereferences it with
 * !!. layoutRes, if given, is inflated into the content container below the texts.
 */
open class SpeaklyAlertDialog(private var fragment: DialogFragment?, private val layoutRes: Int? = null) {
    var title: CharSequence? = null
        set(value) {
            field = value
            updateTitle()
        }
    var message: CharSequence? = null
        set(value) {
            field = value
            updateMessage()
        }
    var positiveText: String? = null
        set(value) {
            field = value
            updatePositiveButton()
        }
    var negativeText: String? = null
        set(value) {
            field = value
            updateNegativeButton()
        }
    var dialog: AlertDialog? = null
        private set
    var positiveAction = {}
    var positiveAnimate = true
    var negativeAction = {}
    var negativeAnimate = true
        private set
    /**
     * The initial true is not pushed to the fragment; only later assignments are. After release()
     * only the field changes.
     */
    var cancelable = true
        set(value) {
            field = value
            fragment?.isCancelable = value
        }
    var onDismissListener = fun () {}

    private val lifecycleObserver = LocalLifecycleObserver()

    init {
        // This runs before the binding exists. Property initializers and init blocks run in
        // declaration order, so nothing here may touch binding.
        fragment!!.lifecycle.addObserver(lifecycleObserver)
    }

    lateinit var binding: DialogSpeaklyAlertBinding
        private set
    /**
     * This inflation also sets binding. It uses the application context rather than the context
     * later passed to show(). The second init block depends on it having run first.
     */
    val root: View =
        DialogSpeaklyAlertBinding.inflate(LayoutInflater.from(appContext)).also { binding = it }.root

    init {
        if (layoutRes != null) LayoutInflater.from(appContext).inflate(layoutRes, binding.dsaContainer, true)
        else binding.dsaContainer.hide()
        // The row is hidden first, and the two button updaters below show it again if either label
        // is set.
        binding.flexboxLayout.hide()
        updateTitle()
        updateMessage()
        updateTopMargin()
        updatePositiveButton()
        updateNegativeButton()
    }

    // Spacing above the content container only applies when a title or message is shown
    private fun updateTopMargin() {
        val margin = if (title == null && message == null) 0 else 12.dpToPx

        // Only ConstraintLayout params are changed; any other parent type leaves the margin
        // untouched. Assigning the params back makes the view lay out again.
        with(binding.dsaContainer.layoutParams) {
            (this as? ConstraintLayout.LayoutParams)?.let {
                it.topMargin = margin
                binding.dsaContainer.layoutParams = it
            }
        }
    }

    private fun updateMessage() {
        if (message == null) binding.appCompatTextView.hide()
        else binding.appCompatTextView.show().setCharSequenceText(message!!)
        updateTopMargin()
    }

    private fun updateNegativeButton() {
        // Both button updaters recompute this row visibility, so setting either label leaves it
        // right. For example, clearing negativeText while positiveText is set keeps the row shown.
        if (positiveText == null && negativeText == null) binding.flexboxLayout.hide()
        else binding.flexboxLayout.show()
        if (negativeText == null) binding.textView1.hide()
        else binding.textView1.show().setPlainText(negativeText!!.toUpperCaseDefault()).setOnClickAction {
            if (negativeAnimate) {
                binding.root.disappear(100) {
                    dialog?.dismiss()
                }
            }
            negativeAction.invoke()
        }
    }

    private fun updatePositiveButton() {
        if (positiveText == null && negativeText == null) binding.flexboxLayout.hide()
        else binding.flexboxLayout.show()
        if (positiveText == null) binding.textView2.hide()
        else binding.textView2.show().setPlainText(positiveText!! .toUpperCaseDefault()).setOnClickAction {
            if (positiveAnimate) {
                binding.root.disappear(100) {
                    dialog?.dismiss()
                }
            }
            positiveAction.invoke()
        }
    }

    private fun updateTitle() {
        if (title == null) binding.textView3.hide()
        else binding.textView3.show().setCharSequenceText(title!!)
        updateTopMargin()
    }

    fun release() {
        // A second call (by hand after the destroy event, or twice by hand, as the purchase popup
        // releases its other alerts when one shows and all of them when its view goes) finds no
        // fragment and does nothing.
        fragment?.lifecycle?.removeObserver(lifecycleObserver)
        fragment = null
    }

    /**
     * The !! makes this throw if disappear returns null.
     */
    fun animateDismiss() = binding.root.disappear(100) {
        dialog?.dismiss()
    }!!

    /**
     * On the fragment's ON_DESTROY event this calls release(), which unregisters the observer and
     * clears fragment.
     */
    inner class LocalLifecycleObserver : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            release()
        }
    }

    fun show(context: Context, adjustSoftInput: Boolean = false): AlertDialog {
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        // Each call creates a new AlertDialog and replaces the reference that the dismiss
        // callbacks use.
        dialog = AlertDialog.Builder(context)
            .setView(binding.root).create()
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (adjustSoftInput) dialog!!.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        dialog!!.show()

        binding.root.appearWithDefaults(300)

        return dialog!!
    }

}
