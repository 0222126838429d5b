/*
 * Runs the user's sign-up completion and shows its progress. While the result is loading, two
 * bubbles pulse in opposite phase. On failure, an error panel with a retry control replaces them.
 * The observer on resultLiveData is attached before the first completeUserSignUp call, and the
 * retry path calls the same method with true. Success needs no handling here. onShown records the
 * opening and sets light system bars in the finishing colour.
 */
package com.dalrivan.speakly.features.onboarding.view

import android.os.Bundle
import android.view.View
import com.dalrivan.speakly.features.onboarding.view.databinding.FragmentOnboardingFinishingBinding
import com.dalrivan.speakly.features.onboarding.viewModel.OnboardingFinishingViewModel
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.animate
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeInWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.hide as gone
import com.dalrivan.speakly.libraries.speaklyView.functions.requireViewByIdChecked
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.applySystemBars
import com.dalrivan.speakly.libraries.speaklyView.functions.show
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceObserver
import org.koin.androidx.viewmodel.ext.android.getViewModel

class OnboardingFinishingFragment :
    BaseUIFragment<FragmentOnboardingFinishingBinding>(FragmentOnboardingFinishingBinding::inflate) {
    // Resolved from Koin on first use and handed the fragment arguments
    override val viewModel: OnboardingFinishingViewModel by lazy {
        getViewModel<OnboardingFinishingViewModel>().also { it.arguments = arguments }
    }

    companion object {
        fun creator() = { OnboardingFinishingFragment() }
    }

    // Fades the view from 0.3 up to full alpha, then continues with the fade-out cycle
    private fun View.animateFadeInCycle(): View = animate(
        duration = 500L,
        alpha = 1f,
        onPre = { alpha = 0.3f }
    ) {
        // Mutual recursion with animateFadeOutCycle: each finished animation starts the opposite
        // one, so a bubble goes 0.3 → 1 → 0.3 and on, with no stop condition in this code.
        animateFadeOutCycle()
    }

    // Fades the view from full alpha down to 0.3, then continues with the fade-in cycle
    private fun View.animateFadeOutCycle(): View = animate(
        duration = 500L,
        alpha = 0.3f,
        onPre = { alpha = 1f }
    ) {
        animateFadeInCycle()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The error panel starts hidden, so only the loading bubbles appear on entry.
        binding.loadingError.root.gone()
        // R.id.t3 is looked up inside the error panel. Its click retries with true, while the
        // first attempt below uses the default argument.
        binding.loadingError.root.requireViewByIdChecked(R.id.t3).setOnClickAction {
            viewModel.completeUserSignUp(true)
        }
        viewModel.resultLiveData.observe(
            viewLifecycleOwner,
            ResourceObserver {
                when (it) {
                    is Resource.Loading -> {
                        // This is true only after a failure. The Failure branch hid the bubbles,
                        // so they must be shown again and the panel hidden before pulsing resumes.
                        if (binding.loadingError.root.visibility == View.VISIBLE) {
                            binding.loadingBubble1.show()
                            binding.loadingBubble2.show()
                            binding.loadingError.root.gone()
                        }
                        // One bubble starts fading in and the other fading out, which keeps them
                        // in opposite phase, e.g. one near 0.3 while the other is near 1.
                        binding.loadingBubble1.animateFadeInCycle()
                        binding.loadingBubble2.animateFadeOutCycle()
                    }
                    is Resource.Failure -> {
                        // The bubbles are removed rather than faded, leaving the error panel as
                        // the only content until a later Loading state reverses this.
                        binding.loadingBubble1.gone()
                        binding.loadingBubble2.gone()
                        binding.loadingError.root.fadeInWithDefaults()
                    }
                    is Resource.Success -> {}
                }
            }
        )
        // This is called after observe, so the observer is registered before the view model begins
        // publishing states.
        viewModel.completeUserSignUp()
    }

    override fun onShown(isResumed: Boolean) {
        super.onShown(isResumed)
        viewModel.trackScreenOpened(isResumed)
        // Both light flags are true here, unlike the all-set-up screen, so the bar icons are set
        // for a light background.
        activity.applySystemBars(
            navigationBarColorRes = R.color.onboardingFinishing,
            lightNavigationBar = true,
            statusBarColorRes = R.color.onboardingFinishing,
            lightStatusBar = true
        )
    }
}
