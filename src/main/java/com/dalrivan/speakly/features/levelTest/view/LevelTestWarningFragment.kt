/*
 * Shows a bottom popup that warns before a level test and lets the learner start or skip it,
 * passing the choice to LevelTestWarningViewModel inside doOnClose. The skip button, a backdrop
 * tap and a Success(LevelTestWarningContinue) from getWarningState all call onSkipTestClick, so
 * only the start button leads to onStartTestClick.
 */
package com.dalrivan.speakly.features.levelTest.view

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.dalrivan.speakly.features.levelTest.viewModel.LevelTestWarningViewModel
import com.dalrivan.speakly.libraries.speaklyView.fragment.BottomPopupFragment
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyView.fragment.uiViewModel
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceObserver

class LevelTestWarningFragment : BottomPopupFragment() {
    override fun getLayoutResId(): Int = R.layout.fragment_level_test_warning

    override val viewModel: LevelTestWarningViewModel by uiViewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireView().findViewById<TextView>(R.id.startTest).setOnClickAction {
            doOnClose { viewModel.onStartTestClick() }
        }

        requireView().findViewById<AppCompatTextView>(R.id.skipTest).setOnClickAction {
            doOnClose { viewModel.onSkipTestClick() }
        }

        // Non-Success resources and other payloads are ignored. The observer is bound to
        // viewLifecycleOwner, so it stops receiving updates once the view is destroyed.
        viewModel.getWarningState().observe(viewLifecycleOwner, ResourceObserver<LevelTestWarningViewModel.LevelTestWarningActions> {
            when ((it as? Resource.Success)?.payload) {
                LevelTestWarningViewModel.LevelTestWarningActions.LevelTestWarningContinue -> doOnClose { viewModel.onSkipTestClick() }
                else -> Unit
            }
        })
    }

    override fun onBackdropClicked() {
        doOnClose { viewModel.onSkipTestClick() }
    }

    companion object {
        val factory: () -> LevelTestWarningFragment
            get() = { LevelTestWarningFragment() }
    }
}
