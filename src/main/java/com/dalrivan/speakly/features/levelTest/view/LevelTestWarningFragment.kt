package com.dalrivan.speakly.features.levelTest.view

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.dalrivan.speakly.features.levelTest.viewModel.LevelTestWarningViewModel
import com.dalrivan.speakly.libraries.speaklyView.fragment.BottomPopupFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.action
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.livedata.ResourceObserver

/**
 * Bottom popup warning before a level test. The user can start the test or skip it, and closing
 * the popup counts as skipping.
 */
class LevelTestWarningFragment : BottomPopupFragment() {
    override val layoutId: Int = R.layout.fragment_level_test_warning

    val viewModel: LevelTestWarningViewModel by lazy { getViewModelUI() }
    override fun getBaseViewModel(): BaseUIViewModel {
        return viewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireView().findViewById<TextView>(R.id.startTest).action {
            performAction { viewModel.onStartTestClick() }
        }

        requireView().findViewById<AppCompatTextView>(R.id.skipTest).action {
            performAction { viewModel.onSkipTestClick() }
        }

        // A LevelTestWarningContinue event is handled the same as pressing skip, so the view model
        // can dismiss the warning on its own.
        viewModel.warningState.observe(viewLifecycleOwner, ResourceObserver<LevelTestWarningViewModel.LevelTestWarningActions> {
            when (it) {
                LevelTestWarningViewModel.LevelTestWarningActions.LevelTestWarningContinue -> performAction { viewModel.onSkipTestClick() }
            }
        })
    }

    /**
     * Closing is routed through the same skip handler, so dismissing never starts the test.
     */
    override fun onCloseRequested() {
        performAction { viewModel.onSkipTestClick() }
    }

    companion object {
        val factory: () -> LevelTestWarningFragment
            get() = { LevelTestWarningFragment() }
    }
}
