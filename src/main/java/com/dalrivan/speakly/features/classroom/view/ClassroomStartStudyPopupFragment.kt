package com.dalrivan.speakly.features.classroom.view

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import com.dalrivan.speakly.features.classroom.viewModel.ClassroomStartStudyPopupViewModel
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.speaklyDomain.Language
import com.dalrivan.speakly.libraries.speaklyView.fragment.BottomPopupFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.action
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes
import com.dalrivan.speakly.libraries.speaklyView.functions.stringRes
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.livedata.ResourceObserver

/**
 * Bottom popup that lets the user pick how to begin studying their current language, either from
 * the beginning or via a level test; closing it continues study.
 */
class ClassroomStartStudyPopupFragment : BottomPopupFragment() {
    override val layoutId: Int = R.layout.fragment_classroom_start_study_popup

    val viewModel: ClassroomStartStudyPopupViewModel by lazy { getViewModelUI() }
    override fun getBaseViewModel(): BaseUIViewModel {
        return viewModel
    }

    /**
     * Views are looked up through requireView(), so this must run after the view exists.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<AppCompatTextView>(R.id.title).setTextRes(
            R.string.start_study_title,
            stringRes(
                when (Language.fromCode(viewModel.currentUser().language)) {
                    Language.ENGLISH -> R.string.language_english
                    Language.ESTONIAN -> R.string.language_estonian
                    Language.FINNISH -> R.string.language_finnish
                    Language.LATVIAN -> R.string.language_latvian
                    Language.LITHUANIAN -> R.string.language_lithuanian
                    Language.RUSSIAN -> R.string.language_russian
                    Language.POLISH -> R.string.language_polish
                    Language.SPANISH -> R.string.language_spanish
                    Language.FRENCH -> R.string.language_french
                    Language.GERMAN -> R.string.language_german
                    Language.ITALIAN -> R.string.language_italian
                    Language.SLOVENIAN -> R.string.language_slovenian
                    Language.CZECH -> R.string.language_czech
                }
            )
        )

        // Each option logs the same event name with the chosen option, and only then hands the
        // choice to the view model inside performAction.
        requireView().findViewById<AppCompatTextView>(R.id.startFromBeginning).action {
            Analytics.log(
                "Intent:LearningStart/OptionChosen",
                "Flang" to viewModel.currentUser().language,
                "OptionChosen" to "StartFromBeginning"
            )
            performAction { viewModel.startFromBeginning() }
        }

        requireView().findViewById<AppCompatTextView>(R.id.takeLevelTest).action {
            Analytics.log(
                "Intent:LearningStart/OptionChosen",
                "Flang" to viewModel.currentUser().language,
                "OptionChosen" to "TakeLevelTest"
            )
            performAction { viewModel.takeLevelTest() }
        }

        // Every Idle event continues study, and onInitialize emits Idle, so this observer may move
        // on without any button press.
        viewModel.state.observe(viewLifecycleOwner, ResourceObserver<ClassroomStartStudyPopupViewModel.Event> {
            when (it) {
                ClassroomStartStudyPopupViewModel.Event.Idle -> performAction { viewModel.continueStudy() }
            }
        })
    }

    /**
     * Closing the popup counts as choosing to continue studying.
     */
    override fun onCloseRequested() {
        performAction { viewModel.continueStudy() }
    }

    override fun onPopupVisibilityChanged(visible: Boolean) {
        super.onPopupVisibilityChanged(visible)
        // Logged only when the popup becomes visible, not when it is hidden.
        if (visible) {
            Analytics.log(
                "View:LearningStart/OptionsDisplayed",
                "Flang" to viewModel.currentUser().language
            )
        }
    }

    companion object {
        val factory: () -> ClassroomStartStudyPopupFragment
            get() = { ClassroomStartStudyPopupFragment() }
    }
}
