/*
 * Builds a settings screen by inflating header, text and switch rows into the sections layout,
 * plus two switch rows with icons into the footer. Row clicks and switch taps are passed to the
 * view model. The two footer switches follow a preferences LiveData, whose Loading, Success and
 * Failure states toggle the progress bar and the footer. Study preferences reload each time the
 * fragment is shown. While resumed, a recurring action refreshes the learning focus text.
 * itemLearningText2 and timezoneText1 must be assigned in onViewCreated before either update
 * method runs.
 */
package com.dalrivan.speakly.features.settings.view

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.dalrivan.speakly.features.settings.view.databinding.FragmentStudySettingsBinding
import com.dalrivan.speakly.features.settings.viewModel.StudySettingsViewModel
import com.dalrivan.speakly.libraries.androidUtils.Actions
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.queueActionWithOwner
import com.dalrivan.speakly.libraries.miniFeatures.learningFocus.LearningFocusChoice
import com.dalrivan.speakly.libraries.speaklyView.R as SpeaklyR
import com.dalrivan.speakly.libraries.speaklyView.appContext
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.getStringRes
import com.dalrivan.speakly.libraries.speaklyView.functions.hide
import com.dalrivan.speakly.libraries.speaklyView.functions.requireViewById
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setPlainText
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes
import com.dalrivan.speakly.libraries.speaklyView.functions.setupToolbarNavigation
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceObserver

class StudySettingsFragment :
    BaseUIFragment<FragmentStudySettingsBinding>(FragmentStudySettingsBinding::inflate) {

    /**
     * Resolved on first access by building a callable from this fragment, invoking it and casting
     * the result. If the result is not a StudySettingsViewModel, the cast throws
     * ClassCastException.
     */
    override val viewModel: StudySettingsViewModel by lazy { StudySettingsFragmentSpecialInlinedUiViewModelClosure(this)() as StudySettingsViewModel }

    /**
     * Non-null only between onResume and onPause, so that onPause has a handle to cancel the
     * periodic refresh.
     */
    private var recurringAction: Actions.Recurring? = null
    /**
     * Each Success emission replaces this reference, so only the most recently queued action can
     * be cancelled in onDestroyView.
     */
    private var actionQueue: Actions.Queue? = null

    /**
     * Assigned while the learning focus row is built. Calling updateLearningFocusText before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var itemLearningText2: TextView
    /**
     * Assigned while the timezone row is built. updateTimezoneText is public, and it throws
     * UninitializedPropertyAccessException if called before onViewCreated.
     */
    private lateinit var timezoneText1: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarNavigation(binding.toolbar)

        // region Learning Focus
        (LayoutInflater.from(appContext)
            .inflate(R.layout.item_settings_header, binding.sectionsLayout, false) as TextView).apply {
            // Inflating with attachToRoot false only supplies layout params from sectionsLayout.
            // This explicit addView sets the order, so rows appear in the order the regions below
            // run.
            binding.sectionsLayout.addView(this)
            setTextRes(SpeaklyR.string.learning_focus)
        }
        (LayoutInflater.from(appContext)
            .inflate(R.layout.item_settings_text, binding.sectionsLayout, false) as ViewGroup).apply {
            binding.sectionsLayout.addView(this)

            requireViewById<TextView>(R.id.text1).apply {
                setText(SpeaklyR.string.learning_focus_and)
            }
            // Must be captured before the next line, because updateLearningFocusText writes into
            // it.
            itemLearningText2 = requireViewById(R.id.text2)
            updateLearningFocusText()
            this.setOnClickAction {
                viewModel.openSettings()
            }
        }
        // endregion
        // region Timezone
        (LayoutInflater.from(appContext)
            .inflate(R.layout.item_settings_header, binding.sectionsLayout, false) as TextView).apply {
            binding.sectionsLayout.addView(this)
            setTextRes(SpeaklyR.string.daily_goal_and)
        }
        (LayoutInflater.from(appContext)
            .inflate(R.layout.item_settings_text, binding.sectionsLayout, false) as ViewGroup).apply {
            binding.sectionsLayout.addView(this)

            // Captured before updateTimezoneText runs, since that method writes the timezone name
            // here.
            timezoneText1 = requireViewById<TextView>(R.id.text1)
            updateTimezoneText()
            requireViewById<TextView>(R.id.text2).apply {
                setTextRes(SpeaklyR.string.select_and)
            }
            this.setOnClickAction {
                viewModel.goBack()
            }
        }
        // endregion
        // region Account
        (LayoutInflater.from(appContext)
            .inflate(R.layout.item_settings_header, binding.sectionsLayout, false) as TextView).apply {
            binding.sectionsLayout.addView(this)
            setTextRes(SpeaklyR.string.account_and)
        }
        (LayoutInflater.from(appContext)
            .inflate(R.layout.item_settings_text, binding.sectionsLayout, false) as ViewGroup).apply {
            binding.sectionsLayout.addView(this)

            requireViewById<TextView>(R.id.text1).apply {
                setText(SpeaklyR.string.personal_info_and_)
            }
            // The account row shows only its title, so the secondary line is hidden.
            requireViewById<TextView>(R.id.text2).hide()
            this.setOnClickAction {
                viewModel.openAccount()
            }
        }
        // endregion
        // region Study
        (LayoutInflater.from(appContext)
            .inflate(R.layout.item_settings_header, binding.sectionsLayout, false) as TextView).apply {
            binding.sectionsLayout.addView(this)
            setTextRes(SpeaklyR.string.study_and)
        }
        (LayoutInflater.from(appContext)
            .inflate(R.layout.item_settings_switch, binding.sectionsLayout, false) as ViewGroup).apply {
            binding.sectionsLayout.addView(this)

            requireViewById<TextView>(R.id.switchTitle).apply {
                setTextRes(SpeaklyR.string.keep_saved_study_preference_and)
            }
            val switch = requireViewById<SwitchCompat>(R.id.switchButton).apply {
                // The initial state is set before the listener is attached, so loading the stored
                // value does not call setSavedStudyPreference.
                isChecked = viewModel.hasSavedStudyPreference()
                setOnCheckedChangeListener { _, isChecked -> viewModel.setSavedStudyPreference(isChecked) }
            }
            this.setOnClickAction {
                viewModel.toggleSavedStudyPreference()
                // The state is read back after toggling. If it differs from the switch, the
                // checked-change listener above fires and passes the same value to
                // setSavedStudyPreference.
                switch.isChecked = viewModel.hasSavedStudyPreference()
            }
        }
        // endregion
        // region Cards
        // Inflated against the sections layout, but shown in the footer
        val speakingSwitch: SwitchCompat
        (LayoutInflater.from(appContext)
            .inflate(R.layout.item_settings_switch, binding.sectionsLayout, false) as ViewGroup).apply {
            binding.footerLayout.addView(this)

            requireViewById<TextView>(R.id.switchTitle).apply {
                setTextRes(SpeaklyR.string.speaking_and)
            }
            requireViewById<ImageView>(R.id.switchIcon).apply {
                show()
                setImageResource(SpeaklyR.drawable.ic_speaking)
                setColorFilter(
                    ContextCompat.getColor(requireContext(), SpeaklyR.color.speaking_icon),
                    PorterDuff.Mode.SRC_IN
                )
                background = ContextCompat.getDrawable(requireContext(), SpeaklyR.drawable.bg_speaking_icon)
            }
            speakingSwitch = requireViewById<SwitchCompat>(R.id.switchButton).apply {
                // A click listener, not a checked-change listener, is used here. The Success
                // branch sets isChecked from loaded data without sending an update, and only a
                // user tap toggles the speaking flag.
                setOnClickListener { viewModel.updateStudyPreferences(toggleSpeakCards = true) }
            }
        }
        val writingSwitch: SwitchCompat
        (LayoutInflater.from(appContext)
            .inflate(R.layout.item_settings_switch, binding.sectionsLayout, false) as ViewGroup).apply {
            binding.footerLayout.addView(this)

            requireViewById<TextView>(R.id.switchTitle).apply {
                setTextRes(SpeaklyR.string.writing_and)
            }
            requireViewById<ImageView>(R.id.switchIcon).apply {
                show()
                setImageResource(SpeaklyR.drawable.ic_writing)
                setColorFilter(
                    ContextCompat.getColor(requireContext(), SpeaklyR.color.writing_icon),
                    PorterDuff.Mode.SRC_IN
                )
                background = ContextCompat.getDrawable(requireContext(), SpeaklyR.drawable.bg_writing_icon)
            }
            writingSwitch = requireViewById<SwitchCompat>(R.id.switchButton).apply {
                setOnClickListener { viewModel.updateStudyPreferences(toggleWriteCards = true) }
            }
        }
        // endregion

        viewModel.getPreferencesLiveData().observe(viewLifecycleOwner, ResourceObserver {
            // Loading hides the footer switches behind the progress bar. Failure restores the
            // footer and shows a load-error toast. Success fills the switches and then restores
            // the footer after a delay.
            when (it) {
                is Resource.Failure -> {
                    binding.progressBar.hide()
                    binding.footerLayout.show()
                    Toast.makeText(
                        requireActivity(),
                        SpeaklyR.string.sa_failed_to_load_study_preferences_and,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                is Resource.Loading -> {
                    binding.footerLayout.hide()
                    binding.progressBar.show()
                }
                is Resource.Success -> {
                    // payload is asserted non-null, so a Success with a null payload throws
                    // NullPointerException. Setting isChecked here triggers no update because the
                    // switches only react to clicks.
                    speakingSwitch.isChecked = it.payload!!.isSpeakCardsEnabled
                    writingSwitch.isChecked = it.payload!!.isWriteCardsEnabled
                    // After 1000 ms the progress bar is swapped for the footer. The isError flag
                    // of this same payload decides whether the save-failure toast appears.
                    actionQueue = queueActionWithOwner(this@StudySettingsFragment, 1000L) {
                        binding.progressBar.hide()
                        binding.footerLayout.show()
                        // check error
                        if (it.payload!!.isError) {
                            Toast.makeText(
                                requireActivity(),
                                SpeaklyR.string.sa_failed_to_save_study_preferences_and,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        })
    }

    override fun onShown(hidden: Boolean) {
        super.onShown(hidden)
        // onShown receives a hidden flag, and preferences load only when the fragment becomes
        // visible.
        if (!hidden) {
            viewModel.loadStudyPreferences()
        }
    }

    override fun onResume() {
        // The null check keeps a second recurring action from starting if onResume runs again
        // without an onPause in between.
        if (recurringAction == null) {
            // Both timing arguments are 2000 ms. Each run re-reads the learning focus choice, so a
            // change made elsewhere shows up here within a few seconds.
            recurringAction = Actions.recurring(2000L, 2000L, this) {
                updateLearningFocusText()
            }
        }
        super.onResume()
    }

    override fun onPause() {
        // The action is paused, then cancelled, then the reference is cleared. The next onResume
        // then creates a fresh action instead of skipping it.
        recurringAction?.pause()
        recurringAction?.cancel()
        recurringAction = null
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This cancels the delayed Success action, which would otherwise still reach binding and
        // requireActivity after the view is gone.
        actionQueue?.cancel()
    }

    private fun updateLearningFocusText() {
        // Each known choice maps to a string resource. Any other value reaches the empty else
        // branch, which leaves the previous text unchanged.
        when (viewModel.getLearningFocusChoice()) {
            LearningFocusChoice.TYPING -> {
                itemLearningText2.setTextRes(SpeaklyR.string.typing_and)
            }
            LearningFocusChoice.MULTIPLE_CHOICE -> {
                itemLearningText2.setTextRes(SpeaklyR.string.multiple_choice_and)
            }
            LearningFocusChoice.COMBINED -> {
                itemLearningText2.setTextRes(SpeaklyR.string.multiple_choice_and_typing_and)
            }
            else -> {
            }
        }
    }

    fun updateTimezoneText() {
        // Falls back to the default string when getUserTimezone returns null. Otherwise the
        // timezone's name is shown as plain text.
        timezoneText1.setPlainText(
            viewModel.getUserTimezone()?.name ?: getStringRes(SpeaklyR.string.default_and)
        )
    }

    companion object {
        /**
         * Returns a factory lambda. Each invocation constructs a new StudySettingsFragment.
         */
        fun creator() = { StudySettingsFragment() }
    }
}
