/*
 * Creates a fresh AuthFragment on each call and passes it to withArguments with the given
 * AuthViewModel.Type paired to the key DATA_TYPE.
 */
package com.dalrivan.speakly.features.onboarding.view

import com.dalrivan.speakly.features.onboarding.viewModel.AuthViewModel
import com.dalrivan.speakly.libraries.speaklyView.functions.withArguments

internal class AuthFragmentCompanionCreatorClosure(private val type: AuthViewModel.Type): Function0<AuthFragment> {
    override fun invoke(): AuthFragment {
        return AuthFragment().withArguments(
            "DATA_TYPE" to type
        )
    }
}
