/*
 * Shows a bottom popup whose title and description depend on the view model's suggestion case. One
 * button moves on, and the other closes the popup and then applies the keyboard suggestions.
 * Backdrop taps and the view model's OnBackPressed event both take the same path: the popup closes
 * through doOnClose, then onCancelClicked is called.
 */
package com.dalrivan.speakly.features.levelTest.view

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.dalrivan.speakly.features.levelTest.viewModel.LevelTestKeyboardSuggestionViewModel
import com.dalrivan.speakly.libraries.miniFeatures.common.keyboardSuggestions.getCaseResources
import com.dalrivan.speakly.libraries.speaklyView.fragment.BottomPopupFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.findRequiredView
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.setTextRes
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import org.koin.androidx.viewmodel.ext.android.getViewModel

class LevelTestKeyboardSuggestionFragment : BottomPopupFragment() {
    override fun getLayoutResId(): Int = R.layout.fragment_level_test_keyboard_suggestion

    override val viewModel by lazy {
        getViewModel<LevelTestKeyboardSuggestionViewModel>().also {
            it.arguments = arguments
        }
    }

    /**
     * A background tap does the same as a back press: dismiss, then report cancel through the
     * doOnClose callback.
     */
    override fun onBackdropClicked() {
        doOnClose {
            viewModel.onCancelClicked()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Both texts come from one lookup on suggestionCase, so the title and description always
        // match the same case.
        viewModel.suggestionCase.getCaseResources()
            .let { cr ->
                binding.root.findRequiredView<TextView>(R.id.S).setTextRes(cr.titleRes)
                binding.root.findRequiredView<TextView>(R.id.T).setTextRes(cr.descriptionRes)
            }

        binding.root.findRequiredView<AppCompatTextView>(R.id.b).apply {
            setOnClickAction {
                // Unlike the other button's handler, this one does not call doOnClose.
                viewModel.onNextClicked()
            }
        }
        binding.root.findRequiredView<AppCompatTextView>(R.id.c).apply {
            setOnClickAction {
                // The popup closes first, and the suggestions are applied in the doOnClose
                // callback.
                doOnClose {
                    viewModel.applyKeyboardSuggestions()
                }
            }
        }

        // Events other than OnBackPressed are ignored here, and observing with viewLifecycleOwner
        // ties the subscription to the view's lifetime.
        viewModel.eventsLiveData.observe(viewLifecycleOwner, OnceObserver { event ->
            if (event == LevelTestKeyboardSuggestionViewModel.Event.OnBackPressed) {
                doOnClose {
                    viewModel.onCancelClicked()
                }
            }
        })
    }

    companion object {
        /**
         * A constructor reference used as a factory that takes no arguments.
         */
        fun creator() =
            ::LevelTestKeyboardSuggestionFragment
    }
}
