/*
 * Drives the splash screen from SplashViewModel: it starts loading startup data, shows an error
 * view with a retry action when loading fails, and fades that view out when a new load begins.
 * When the view model emits OnProceed, the logo fades out and onContinueClicked runs only after
 * that fade. Both observers are registered in onActivityCreated before loadInitData is called, and
 * onStart calls proceedIfLoaded each time the fragment starts.
 */
package com.dalrivan.speakly.features.onboarding.view

import android.os.Bundle
import androidx.core.view.isVisible
import com.dalrivan.speakly.features.onboarding.view.databinding.FragmentSplashBinding
import com.dalrivan.speakly.features.onboarding.viewModel.SplashViewModel
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyView.R
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeIn
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeOut
import com.dalrivan.speakly.libraries.speaklyView.functions.fadeOutWithDefaults
import com.dalrivan.speakly.libraries.speaklyView.functions.applySystemBars
import com.dalrivan.speakly.libraries.speaklyView.fragment.uiViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.OnceObserver
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.ResourceObserver

class SplashFragment : BaseUIFragment<FragmentSplashBinding>(FragmentSplashBinding::inflate) {

    companion object {
        fun creator(): () -> SplashFragment = { SplashFragment() }
    }

    override val viewModel by uiViewModel<SplashViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both system bars take the splash background color, and only the navigation bar is set to
        // light.
        activity.applySystemBars(
            statusBarColorRes = R.color.splashBackground,
            lightStatusBar = false,
            navigationBarColorRes = R.color.splashBackground,
            lightNavigationBar = true
        )

        binding.errorView.setOnActionClickListener {
            // A retry passes true, while the first load below uses the default argument.
            viewModel.loadInitData(true)
        }
        viewModel.loadState.observe(viewLifecycleOwner, ResourceObserver { resource ->
            when (resource) {
                is Resource.Loading -> {
                    // The fade-out runs only while the error view is showing, so a first load with
                    // no earlier error triggers no animation.
                    if (binding.errorView.isVisible) {
                        binding.errorView.fadeOut(disableView = binding.errorView.action)
                    }
                }
                is Resource.Failure -> {
                    binding.errorView.fadeIn(disableView = binding.errorView.action)
                    binding.errorView.showError(resource.throwable)
                }
                else -> {
                }
            }
        })
        viewModel.navigationEvents.observe(viewLifecycleOwner, OnceObserver {
            when (it) {
                is SplashViewModel.Event.OnProceed -> {
                    // Continuing waits for the completion callback of the logo fade.
                    binding.logoImage.fadeOutWithDefaults(200) {
                        viewModel.onContinueClicked()
                    }
                }
            }
        })
        viewModel.loadInitData()
    }

    override fun onStart() {
        super.onStart()
        viewModel.proceedIfLoaded()
    }

    override fun onShown(shown: Boolean) {
        super.onShown(shown)
        // The analytics event is logged only when the fragment becomes shown, not when it is
        // hidden.
        if (shown) {
            Analytics.logFaEvent("OB_Splash_Open")
        }
    }
}
