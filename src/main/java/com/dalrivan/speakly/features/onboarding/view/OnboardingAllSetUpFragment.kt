package com.dalrivan.speakly.features.onboarding.view

import android.os.Bundle
import android.view.View
import com.dalrivan.speakly.features.onboarding.view.databinding.FragmentOnboardingAllSetUpBinding
import com.dalrivan.speakly.features.onboarding.viewModel.OnboardingAllSetUpViewModel
import com.dalrivan.speakly.libraries.androidUtils.Actions
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.bloopWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeInWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.gone
import com.dalrivan.speakly.libraries.speaklyView.functions.plus
import com.dalrivan.speakly.libraries.speaklyView.functions.setSystemBarColors
import org.koin.androidx.viewmodel.ext.android.getViewModel

class OnboardingAllSetUpFragment :
    BaseUIFragment<FragmentOnboardingAllSetUpBinding>(FragmentOnboardingAllSetUpBinding::inflate) {
    // Resolved from Koin on first use and handed the fragment arguments
    override val viewModel: OnboardingAllSetUpViewModel by lazy {
        getViewModel<OnboardingAllSetUpViewModel>().also { it.initArguments(arguments) }
    }

    companion object {
        /**
         * Returns a factory rather than an instance, so each call of the lambda builds a new
         * fragment.
         */
        fun creator() = { OnboardingAllSetUpFragment() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three views start hidden so the delayed bloop and fade-in reveal them from nothing.
        binding.logoImage
            .gone()
            .plus(
                binding.checkIcon
                    .gone()
            )
            .plus(
                binding.titleText
                    .gone()
            )

        // The reveal runs 500 ms after the view is created, and the next step waits a further 1500
        // ms.
        Actions.firstAction(500L) {
            binding.logoImage.bloopWithDefaults()
            binding.checkIcon.bloopWithDefaults()
            binding.titleText.fadeInWithDefaults()
        }.addAction(1500L) {
            // Moves on with no user tap once the queued delay has passed.
            viewModel.onNextClicked()
        }.startQueue(this)
    }

    override fun onShown2(isResumed: Boolean) {
        super.onShown2(isResumed)
        // Runs each time the screen is shown, passing whether this showing is a resume.
        viewModel.trackScreenOpened(isResumed)
        activity.setSystemBarColors(
            colorBackId = R.color.onboardingAllSetUpBack,
            showDarkBackIcons = false,
            colorStatusId = R.color.onboardingAllSetUpStatus,
            showDarkStatusIcons = false
        )
    }
}
