/*
 * Runs the study reminder step of onboarding. It loads the saved reminder time from
 * StudyReminderSettings into a Calendar, shows the formatted time and the enabled state, and opens
 * a time picker seeded from that Calendar. A picked time is written to both the Calendar and the
 * settings, and the label is then redrawn. When the user continues, the switch state is saved as
 * enabled or disabled, and InitialInfoFragment opens with the same language ids, code and level.
 */
package com.dalrivan.speakly.viewmodel.fragments.package_wizard;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import com.dalrivan.speakly.databinding.StudyReminderBinding;
import com.dalrivan.speakly.libraries.miniFeatures.common.studyReminder.StudyReminderSettings;
import com.dalrivan.speakly.viewmodel.fragments.LegacyBaseFragment;

import java.util.Calendar;

import kotlin.Pair;

public class StudyReminderFragment extends LegacyBaseFragment implements TimePickerDialog.OnTimeSetListener {

    /**
     * Holds the time the picker starts on; it is created in the constructor, so timeListener and
     * onCreate can always set it.
     */
    private Calendar calendar;
    private static final String FLANG = "fLang";
    private static final String BLANG = "bLang";
    private static final String BLANG_CODE = "KEY_B_LANG_CODE";
    private static final String LEVEL = "level";
    /**
     * These four values are read from the arguments only to be handed on to InitialInfoFragment.
     */
    private long fLang;
    private long bLang;
    private String bLangCode;
    private int level;
    /**
     * Read once in onCreate from the device's 24-hour setting and passed to the picker.
     */
    private boolean is24Hour;
    private StudyReminderBinding binding;


    /**
     * Seconds are zeroed so the Calendar holds exactly the picked minute. The settings receive the
     * hour and minute, and the label then redraws from the settings, not from the Calendar.
     */
    TimePickerDialog.OnTimeSetListener timeListener = (timePicker, hourOfDay, minute ) ->  {
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        StudyReminderSettings.INSTANCE.setTime(hourOfDay, minute);

        updateTimeLabel();
    };

    public StudyReminderFragment() {
        // The Calendar starts at the current time and keeps it if onCreate finds no arguments.
        calendar = Calendar.getInstance();
    }

    public static StudyReminderFragment newInstance(long fLang, long bLang, String bLangCode, int level) {
        StudyReminderFragment fragment = new StudyReminderFragment();
        Bundle args = new Bundle();
        args.putLong(FLANG, fLang);
        args.putLong(BLANG, bLang);
        args.putString(BLANG_CODE, bLangCode);
        args.putInt(LEVEL, level);
        fragment.setArguments(args);
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, is24Hour stays false, the Calendar keeps the current time, and the
        // forwarded values stay at their defaults.
        if (getArguments() != null && !getArguments().isEmpty()) {
            Bundle args = getArguments();

            this.fLang = args.getLong(FLANG);
            this.bLang = args.getLong(BLANG);
            this.bLangCode = args.getString(BLANG_CODE);
            this.level = args.getInt(LEVEL);

            is24Hour = DateFormat.is24HourFormat(getContext());
            // The Pair holds the hour first and the minute second, matching the Calendar fields
            // set below.
            Pair<Integer, Integer> time = StudyReminderSettings.INSTANCE.getTime();
            calendar.set(Calendar.HOUR_OF_DAY, time.getFirst());
            calendar.set(Calendar.MINUTE, time.getSecond());
            calendar.set(Calendar.SECOND, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = StudyReminderBinding.inflate(inflater, container, false);
        binding.setPresenter(this);
        // Progress step 5, one before InitialInfoFragment's step 6.
        activity.setProgressStep(5);

        refreshTimeUi();

        return binding.getRoot();
    }

    private void refreshTimeUi() {
        binding.reminderTime.setText(StudyReminderSettings.INSTANCE.getFormattedTime());
        // The switch shows the saved enabled state; it is only written back when the user
        // continues.
        binding.reminderSwitch.setChecked(StudyReminderSettings.INSTANCE.isEnabled());
    }

    public void cancelTrackedCalls() {
        if (binding.reminderSwitch.isChecked()) {
            StudyReminderSettings.INSTANCE.enable();
        } else {
            StudyReminderSettings.INSTANCE.disable();
        }
        // Opens the next screen after the switch state is saved, passing the arguments through
        // unchanged.
        activity.openFragment(InitialInfoFragment.newInstance(fLang, bLang, bLangCode, level));
    }

    public void dismissProgressDialog() {
        dismissProgressNow();
    }

    public void dismissProgressNow() {
        // The picker starts on the Calendar's hour and minute, so reopening it shows the last
        // chosen time; the user's choice is reported to timeListener.
        TimePickerDialog dialog = new TimePickerDialog(getContext(), timeListener,
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                is24Hour);
        dialog.show();
    }

    private void updateTimeLabel() {
        // Reads the text back from the settings, so the label shows the stored time.
        binding.reminderTime.setText(StudyReminderSettings.INSTANCE.getFormattedTime());
    }


    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
    }


}
