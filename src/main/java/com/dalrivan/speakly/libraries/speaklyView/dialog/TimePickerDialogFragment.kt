/*
 * Shows a platform TimePickerDialog inside a DialogFragment, opened at the hour and minute that
 * the companion show stores as arguments. The picked time and the removal choice reach the caller
 * through two lambdas that the caller sets on the returned fragment. onCreateDialog reads the
 * arguments and picks 12- or 24-hour display from the device setting. It then adds three buttons,
 * and the neutral one calls the removal lambda. The fragment registers itself as the time-set
 * listener, so onTimeSet passes the time on to onTimePicked.
 */
package com.dalrivan.speakly.libraries.speaklyView.dialog

import android.app.Dialog
import android.app.TimePickerDialog
import android.app.TimePickerDialog.OnTimeSetListener
import android.content.DialogInterface
import android.os.Bundle
import android.text.format.DateFormat
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.functions.withArguments

class TimePickerDialogFragment : DialogFragment(), OnTimeSetListener {
    /**
     * Both callbacks default to no-ops, so they can be invoked without null checks even when no
     * setter was called.
     */
    private var onTimePicked: (hours: Int, minutes: Int) -> Unit = { _, _ -> }
    private var onTimeRemoved: () -> Unit = { }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws if the fragment has no arguments at all, while a missing key
        // alone makes getInt return 0.
        val hour = requireArguments().getInt("ARG_TIME_HOURS")
        val minute = requireArguments().getInt("ARG_TIME_MINS")
        val is24HourFormat = DateFormat.is24HourFormat(context)
        val dialog = TimePickerDialog(requireContext(), this, hour, minute, is24HourFormat)
        // The neutral button only calls onTimeRemoved, and the dialog still closes as with any
        // AlertDialog button.
        dialog.setButton(TimePickerDialog.BUTTON_NEUTRAL, getString(R.string.G4)) { d, w ->
            onTimeRemoved()
        }
        dialog.setButton(TimePickerDialog.BUTTON_POSITIVE, getString(R.string.a3)) { d, which ->
            onPositiveClick(d, which)
        }
        dialog.setButton(TimePickerDialog.BUTTON_NEGATIVE, getString(R.string.z)) { d, which ->
            onNegativeClick(d, which)
        }

        return dialog
    }

    private fun onNegativeClick(dialog: DialogInterface?, which: Int) {
    }

    private fun onPositiveClick(dialog: DialogInterface?, which: Int) {
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        onTimePicked(hourOfDay, minute)
    }


    fun setOnTimePicked(block: (hours: Int, minutes: Int) -> Unit) {
        this.onTimePicked = block
    }

    fun setOnTimeRemoved(block: () -> Unit) {
        this.onTimeRemoved = block
    }

    companion object {
        /**
         * Showing on the parent's childFragmentManager ties the dialog's lifetime to that
         * fragment, and callers attach callbacks to the returned instance.
         */
        fun show(parent: Fragment, hours: Int, minutes: Int): TimePickerDialogFragment {
            val fragment = TimePickerDialogFragment()
                .withArguments(
                    "ARG_TIME_HOURS" to hours,
                    "ARG_TIME_MINS" to minutes
                )
            fragment.show(parent.childFragmentManager, "ListDialogFragment")
            return fragment
        }

    }
}
