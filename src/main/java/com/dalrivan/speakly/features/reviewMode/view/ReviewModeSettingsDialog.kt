/*
 * Bottom sheet that reads and writes two entries in the default shared preferences: a boolean
 * behind a switch and the auto-move option, shown as text. onViewCreated loads the stored values
 * before attaching listeners, so setting the switch's initial state does not trigger a write. Each
 * change is saved at once. The auto-move choice comes from a separate picker, whose callback both
 * stores the option's prefValue and refreshes the label.
 */
package com.dalrivan.speakly.features.reviewMode.view

import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.dalrivan.speakly.features.reviewMode.view.databinding.DialogReviewModeSettingsBinding
import com.dalrivan.speakly.features.reviewMode.viewModel.ReviewModeAutoMoveOption
import com.dalrivan.speakly.features.reviewMode.viewModel.getDisplayText
import com.dalrivan.speakly.libraries.speaklyView.dialog.bottom_sheet.BaseBottomSheetDialog
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.resString as uiString

class ReviewModeSettingsDialog
    : BaseBottomSheetDialog<DialogReviewModeSettingsBinding>(DialogReviewModeSettingsBinding::inflate) {

    // If the flag has never been stored, it reads as false.
    private fun loadSettings() {
        binding.reviewModeSwitch.isChecked =
            PreferenceManager.getDefaultSharedPreferences(requireContext())
                .getBoolean(uiString(com.dalrivan.speakly.features.reviewMode.repository.R.string.auto_show_keyboard_in_word_input_mode_preference), false)

        // If no string is stored, the default "error" is looked up; when findByPrefValue yields
        // null, the safe calls leave the text null.
        binding.titleText.text =
            PreferenceManager.getDefaultSharedPreferences(requireContext())
                .getString(uiString(com.dalrivan.speakly.features.reviewMode.repository.R.string.auto_move_on_level_completed_preference), "error")
                ?.let { ReviewModeAutoMoveOption.findByPrefValue(it) }
                ?.getDisplayText(requireContext())
    }

    private fun initListeners() {
        // Tapping the description text closes the sheet without any further saving, since every
        // setting is already written when it changes.
        binding.descriptionText.setOnClickAction {
            dismiss()
        }

        // The KTX edit block commits asynchronously by default, under the same key that
        // loadSettings reads.
        binding.reviewModeSwitch.setOnCheckedChangeListener { _, isChecked ->
            PreferenceManager.getDefaultSharedPreferences(requireContext())
                .edit {
                    putBoolean(uiString(com.dalrivan.speakly.features.reviewMode.repository.R.string.auto_show_keyboard_in_word_input_mode_preference), isChecked)
                }
        }

        binding.optionView.setOnClickAction {
            // The picker's callback receives the chosen option as it and writes its prefValue
            // under the key that loadSettings reads, so reopening the dialog shows the same
            // choice.
            SpeaklyChoseNextCardTimeout {
                PreferenceManager.getDefaultSharedPreferences(requireContext())
                    .edit {
                        putString(
                            uiString(com.dalrivan.speakly.features.reviewMode.repository.R.string.auto_move_on_level_completed_preference),
                            it.prefValue
                        )
                    }

                // The label is updated by hand because nothing here observes the preference;
                // requestLayout makes the view measure the new text again.
                binding.titleText.setPlainText(it.getDisplayText(requireContext()))
                    .requestLayout()
            }.show(requireContext())
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Loading must come first, otherwise the switch listener would save the value that is only
        // being restored.
        loadSettings()
        initListeners()
    }
}
