/*
 * Hosts the sign-up screen: it sets up the toolbar's navigation and places an AuthFragment built
 * for the SIGN_UP type into its container, so the form itself lives in that child fragment.
 */
package com.dalrivan.speakly.features.onboarding.view

import android.os.Bundle
import android.view.View
import com.dalrivan.speakly.features.onboarding.view.databinding.FragmentSignUpBinding
import com.dalrivan.speakly.features.onboarding.viewModel.AuthViewModel
import com.dalrivan.speakly.features.onboarding.viewModel.SignUpViewModel
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.fragment.FragmentAnimations
import com.dalrivan.speakly.libraries.speaklyView.functions.replaceChildFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.setupToolbarNavigation
import com.dalrivan.speakly.libraries.speaklyView.fragment.uiViewModel

class SignUpFragment : BaseUIFragment<FragmentSignUpBinding>(FragmentSignUpBinding::inflate) {
    companion object {
        /**
         * Returns a factory rather than an instance, so the fragment is only created when a caller
         * invokes the lambda.
         */
        fun creator(): () -> SignUpFragment = { SignUpFragment() }
    }

    override val viewModel by uiViewModel<SignUpViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarNavigation(binding.toolbar)
        // The child goes under the "AuthFragment" tag with no animation, and the
        // AuthViewModel.Type passed to its creator selects sign-up mode.
        replaceChildFragment(
            binding.container.id,
            "AuthFragment",
            AuthFragment.creator(AuthViewModel.Type.SIGN_UP),
            FragmentAnimations.None
        )
    }
}
