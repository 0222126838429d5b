/*
 * Shows the last onboarding confirmation screen. When the view is created, the logo, check icon
 * and title start hidden. An Actions queue, started against this fragment, then reveals them and
 * afterwards asks the view model to move on. The view model is built lazily from Koin and given
 * the fragment arguments. Each time the screen is shown it records the opening and sets non-light
 * system bars in this screen's colours.
 */
package com.dalrivan.speakly.features.onboarding.view

import android.os.Bundle
import android.view.View
import com.dalrivan.speakly.features.onboarding.view.databinding.FragmentOnboardingAllSetUpBinding
import com.dalrivan.speakly.features.onboarding.viewModel.OnboardingAllSetUpViewModel
import com.dalrivan.speakly.libraries.androidUtils.Actions
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.bloop as bloopWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeInWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.hide as gone
import com.dalrivan.speakly.libraries.speaklyView.functions.pick
import com.dalrivan.speakly.libraries.speaklyView.functions.applySystemBars
import org.koin.androidx.viewmodel.ext.android.getViewModel

class OnboardingAllSetUpFragment :
    BaseUIFragment<FragmentOnboardingAllSetUpBinding>(FragmentOnboardingAllSetUpBinding::inflate) {
    // Resolved from Koin on first use and handed the fragment arguments
    override val viewModel: OnboardingAllSetUpViewModel by lazy {
        getViewModel<OnboardingAllSetUpViewModel>().also { it.arguments = arguments }
    }

    companion object {
        /**
         * Returns a factory lambda rather than an instance, so each call of the lambda builds a
         * new fragment.
         */
        fun creator() = { OnboardingAllSetUpFragment() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The three views are passed through gone() here so that the queued bloop and fade-in
        // below start from a hidden state.
        pick(
            pick(
                binding.logoImage
                    .gone(),
                binding.checkIcon
                    .gone()
            ),
            binding.titleText
                .gone()
        )

        // The first step reveals all three views together. The second step, added with the 1500
        // value, calls onNextClicked, so the screen advances without any user input.
        Actions.create(500L) {
            binding.logoImage.bloopWithDefaults()
            binding.checkIcon.bloopWithDefaults()
            binding.titleText.fadeInWithDefaults()
        }.addAction(1500L) {
            viewModel.onNextClicked()
        }.startQueue(this)
    }

    override fun onShown(isResumed: Boolean) {
        super.onShown(isResumed)
        // isResumed from the base class is passed unchanged to the tracking call.
        viewModel.trackScreenOpened(isResumed)
        // Both light flags are false, so the bar icons are not set for a light background.
        activity.applySystemBars(
            navigationBarColorRes = R.color.onboardingAllSetUpBack,
            lightNavigationBar = false,
            statusBarColorRes = R.color.onboardingAllSetUpStatus,
            lightStatusBar = false
        )
    }
}
