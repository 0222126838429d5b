/*
 * Inflates a preference screen from XML and sets up its auto-move list preference. Entries and
 * entry values are both built from ReviewModeAutoMoveOption.values() in the same order, so an
 * index found from a stored value maps back to the matching enum constant. The summary is set once
 * at setup and again on each change.
 */
package com.dalrivan.speakly.features.reviewMode.view

import android.os.Bundle
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.dalrivan.speakly.features.reviewMode.viewModel.ReviewModeAutoMoveOption
import com.dalrivan.speakly.libraries.speaklyView.fragment.BasePrefFragment

class ReviewModeSettingsContentFragment : BasePrefFragment() {
    /**
     * OFF gets a fixed label, and both delay options share one template filled with whole seconds;
     * for example, a delayMs of 10000 fills in 10.
     */
    private fun formatOption(option: ReviewModeAutoMoveOption): String {
        return when (option) {
            ReviewModeAutoMoveOption.OFF ->
                requireContext().getString(com.dalrivan.speakly.libraries.speaklyView.R.string.Z2)
            ReviewModeAutoMoveOption.DELAY_1_SEC ->
                requireContext().getString(com.dalrivan.speakly.libraries.speaklyView.R.string.Q4, (option.delayMs / 1000).toInt())
            ReviewModeAutoMoveOption.DELAY_10_SEC ->
                requireContext().getString(com.dalrivan.speakly.libraries.speaklyView.R.string.Q4, (option.delayMs / 1000).toInt())
        }
    }

    private fun initAutoMovePreference() {
        // The key comes from a string resource, and the !! throws if the inflated XML has no
        // preference with that key.
        val autoMovePref: ListPreference =
            findPreference<Preference>(getString(com.dalrivan.speakly.features.reviewMode.repository.R.string.a))!! as ListPreference

        autoMovePref.entries = ReviewModeAutoMoveOption.values()
            .map(::formatOption).toTypedArray()

        // Stored values use prefValue in the same order as the labels, so entries[i] and
        // entryValues[i] describe the same option.
        autoMovePref.entryValues = ReviewModeAutoMoveOption.values()
            .map { it.prefValue }.toTypedArray()

        updateSummary(autoMovePref)
        // The new value is passed in explicitly because the preference still holds the old value
        // while this listener runs; returning true lets the change be saved.
        autoMovePref.setOnPreferenceChangeListener { changedPreference, value ->
            updateSummary(autoMovePref, value.toString())
            true
        }
    }

    /**
     * By default it uses the currently stored value, which is what the initial call at setup
     * needs.
     */
    private fun updateSummary(
        listPreference: ListPreference,
        option: String = listPreference.value
    ) {
        // Because entryValues were built from values() in order, the index found here equals the
        // enum ordinal.
        val index = listPreference.findIndexOfValue(option)
        listPreference.summary =
            formatOption(ReviewModeAutoMoveOption.values()[index])
    }

    override fun onCreatePreferences(
        savedInstanceState: Bundle?,
        rootKey: String?
    ) {
        // This must come before initAutoMovePreference, because findPreference only sees the
        // hierarchy once it is inflated.
        setPreferencesFromResource(R.xml.a, rootKey)

        initAutoMovePreference()
    }
}
