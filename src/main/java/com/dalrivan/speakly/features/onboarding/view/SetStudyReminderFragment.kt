/*
 * Lets the user turn a study reminder on or off, pick its time, and continue, with
 * SetStudyReminderViewModel holding the values. On activity creation, the fragment sets the switch
 * from the view model and then writes changes back, fills the time label from the view model, and
 * opens a time picker when the label is tapped. A picked time is stored in the view model, then
 * the label is filled again from it. Visibility changes go to the view model and reset the system
 * bars.
 */
package com.dalrivan.speakly.features.onboarding.view

import android.os.Bundle
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.dalrivan.speakly.R
import com.dalrivan.speakly.features.onboarding.viewModel.SetStudyReminderViewModel
import com.dalrivan.speakly.libraries.androidUtils.logcat
import com.dalrivan.speakly.libraries.speaklyView.dialog.TimePickerDialog
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.applyClick
import com.dalrivan.speakly.libraries.speaklyView.functions.applyText
import com.dalrivan.speakly.libraries.speaklyView.functions.setSystemBars
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SetStudyReminderFragment : BaseUIFragment() {

    override val layoutId: Int = R.layout.fragment_set_study_reminder

    /**
     * Koin resolves the view model on first access, and it receives the fragment's arguments
     * exactly once at that moment.
     */
    val viewModel: SetStudyReminderViewModel by lazy {
        this.getViewModel<SetStudyReminderViewModel>().also {
            it.setArguments(arguments)
        }
    }

    companion object {
        /**
         * Each call of the returned lambda builds a new fragment.
         */
        fun factory(): () -> SetStudyReminderFragment = { SetStudyReminderFragment() }
    }

    override fun provideViewModel(): BaseUIViewModel = viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireView().findViewById<SwitchCompat>(R.id.studyReminderSwitch)
            .also {
                // The checked state is set before the listener is attached, so filling in the
                // stored value does not call setReminderEnabled.
                it.isChecked = viewModel.isReminderEnabled()
                it.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                        logcat("studyReminderSwitch.setOnCheckedChangeListener($isChecked)")
                        viewModel.setReminderEnabled(isChecked)
                    }
                })
            }

        requireView().findViewById<TextView>(R.id.reminderTimeText)
            .applyText(viewModel.reminderTimeText())

        // The same label view is looked up again here and in the pick callback, rather than reused
        // from the line above.
        requireView().findViewById<TextView>(R.id.reminderTimeText)
            .applyClick {
                logcat("reminderTimeTime.applyClick")
                // The pair's first and second values are passed to the picker as its starting hour
                // and minute.
                val time = viewModel.reminderTime()
                TimePickerDialog
                    .show(this, time.first, time.second)
                    .onTimePicked { hour, min ->
                        logcat("reminderTimeTime.onTimePicked: $hour, $min")
                        viewModel.setReminderTime(hour, min)
                        // After saving, the label is filled from reminderTimeText, so it shows the
                        // view model's text, not the raw picked numbers.
                        requireView().findViewById<TextView>(R.id.reminderTimeText)
                            .applyText(viewModel.reminderTimeText())
                    }

            }

        requireView().findViewById<TextView>(R.id.continueButton)
            .applyClick {
                // The continue tap carries no switch or time values; the view model uses what it
                // already holds.
                viewModel.onContinueClick()
            }
    }

    override fun onUserVisibleChanged(visible: Boolean) {
        super.onUserVisibleChanged(visible)
        // Unlike the other handlers, this passes visibility to the view model before the system
        // bars are set.
        viewModel.setUserVisible(visible)

        activity.setSystemBars(
            statusBarColor = R.color.screen_background,
            lightStatusBar = true,
            navigationBarColor = R.color.screen_background,
            lightNavigationBar = true
        )
    }
}
