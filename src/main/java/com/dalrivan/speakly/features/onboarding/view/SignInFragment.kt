/*
 * Shows the sign-in screen. After the base setup it wires the toolbar navigation. It then places
 * an AuthFragment, built for AuthViewModel.Type.SIGN_IN, into the container under the tag
 * AuthFragment with no animation.
 */
package com.dalrivan.speakly.features.onboarding.view

import android.os.Bundle
import android.view.View
import com.dalrivan.speakly.features.onboarding.view.databinding.FragmentSignInBinding
import com.dalrivan.speakly.features.onboarding.viewModel.AuthViewModel
import com.dalrivan.speakly.features.onboarding.viewModel.SignInViewModel
import com.dalrivan.speakly.libraries.speaklyView.fragment.BaseUIFragment
import com.dalrivan.speakly.libraries.speaklyView.fragment.FragmentAnimations
import com.dalrivan.speakly.libraries.speaklyView.functions.replaceChildFragment
import com.dalrivan.speakly.libraries.speaklyView.functions.setupToolbarNavigation
import com.dalrivan.speakly.libraries.speaklyView.fragment.uiViewModel

class SignInFragment : BaseUIFragment<FragmentSignInBinding>(FragmentSignInBinding::inflate) {
    override val viewModel: SignInViewModel by uiViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarNavigation(binding.toolbar)
        replaceChildFragment(binding.container.id, "AuthFragment", AuthFragment.creator(AuthViewModel.Type.SIGN_IN), FragmentAnimations.None)
    }

    companion object {
        /**
         * Each call of creator builds a fresh SignInFragment; unlike AuthFragment.creator it takes
         * no arguments.
         */
        val creator = { SignInFragment() }
    }
}
