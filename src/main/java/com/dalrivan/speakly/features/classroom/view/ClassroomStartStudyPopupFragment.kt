/*
 * Shows a bottom popup asking the learner how to begin studying their current language, and passes
 * the choice to ClassroomStartStudyPopupViewModel, which forwards it to its actions. The title is
 * filled with the localized name of the repository's language. Each of the two option buttons logs
 * an analytics event with the language code and then hands the matching view model call to
 * doOnClose. A backdrop tap and any Success(Idle) on the view model's state both lead to
 * continueStudy, so the popup has three ways out.
 */
package com.dalrivan.speakly.features.classroom.view

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import com.dalrivan.speakly.features.classroom.viewModel.ClassroomStartStudyPopupViewModel
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyView.fragment.BottomPopupFragment
import com.dalrivan.speakly.libraries.speaklyView.fragment.uiViewModel
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceObserver

class ClassroomStartStudyPopupFragment : BottomPopupFragment() {
    override fun getLayoutResId(): Int = R.layout.fragment_classroom_start_study_popup

    override val viewModel: ClassroomStartStudyPopupViewModel by uiViewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The language name is the format argument of start_study_title; for FINNISH, the title is
        // built from the text of language_finnish. It is set once here, so a later language change
        // does not update an open popup.
        requireView().findViewById<AppCompatTextView>(R.id.title).text = getString(
            R.string.start_study_title,
            getString(
                when (viewModel.currentLanguage()) {
                    SpeaklyLanguage.ENGLISH -> R.string.language_english
                    SpeaklyLanguage.ESTONIAN -> R.string.language_estonian
                    SpeaklyLanguage.FINNISH -> R.string.language_finnish
                    SpeaklyLanguage.LATVIAN -> R.string.language_latvian
                    SpeaklyLanguage.LITHUANIAN -> R.string.language_lithuanian
                    SpeaklyLanguage.RUSSIAN -> R.string.language_russian
                    SpeaklyLanguage.POLISH -> R.string.language_polish
                    SpeaklyLanguage.SPANISH -> R.string.language_spanish
                    SpeaklyLanguage.FRENCH -> R.string.language_french
                    SpeaklyLanguage.GERMAN -> R.string.language_german
                    SpeaklyLanguage.ITALIAN -> R.string.language_italian
                    SpeaklyLanguage.SLOVENIAN -> R.string.language_slovenian
                    SpeaklyLanguage.CZECH -> R.string.language_czech
                    // the languages this popup's version didn't know read as English, as findBy falls back
                    else -> R.string.language_english
                }
            )
        )

        // Both buttons log the same event name and differ only in the OptionChosen value; the
        // language code is read at tap time.
        requireView().findViewById<AppCompatTextView>(R.id.startFromBeginning).setOnClickAction {
            Analytics.logEventWithPairs(
                "Intent:LearningStart/OptionChosen",
                "Flang" to viewModel.currentLanguage().code,
                "OptionChosen" to "StartFromBeginning"
            )
            // Like every exit in this fragment, the view model call is wrapped in doOnClose rather
            // than made directly.
            doOnClose { viewModel.startFromBeginning() }
        }

        requireView().findViewById<AppCompatTextView>(R.id.takeLevelTest).setOnClickAction {
            Analytics.logEventWithPairs(
                "Intent:LearningStart/OptionChosen",
                "Flang" to viewModel.currentLanguage().code,
                "OptionChosen" to "TakeLevelTest"
            )
            doOnClose { viewModel.takeLevelTest() }
        }

        // Every Idle event continues study, and back (the view model's onEnter) emits Idle, so this
        // observer may move on without any button press.
        viewModel.state.observe(viewLifecycleOwner, ResourceObserver<ClassroomStartStudyPopupViewModel.Event> {
            // Any Resource that is not a Success casts to null and falls to else, as does a
            // Success with a different payload.
            when ((it as? Resource.Success)?.payload) {
                ClassroomStartStudyPopupViewModel.Event.Idle -> doOnClose { viewModel.continueStudy() }
                else -> Unit
            }
        })
    }

    /**
     * A tap outside the sheet counts as choosing neither option and makes the same continueStudy
     * call as an Idle event.
     */
    override fun onBackdropClicked() {
        doOnClose { viewModel.continueStudy() }
    }

    override fun onShown(firstTime: Boolean) {
        super.onShown(firstTime)
        // Logged only when the popup is first shown, not each time it shows again.
        if (firstTime) {
            Analytics.logEventWithPairs(
                "View:LearningStart/OptionsDisplayed",
                "Flang" to viewModel.currentLanguage().code
            )
        }
    }

    companion object {
        /**
         * The getter returns a new lambda on each read, and each call of that lambda creates a new
         * fragment instance.
         */
        val factory: () -> ClassroomStartStudyPopupFragment
            get() = { ClassroomStartStudyPopupFragment() }
    }
}
