/*
 * Wraps a fragment as a no-argument function whose invocation returns that same fragment.
 */
package com.dalrivan.speakly.features.onboarding.view.passwordRecovery

import androidx.fragment.app.Fragment

class PasswordRecoverySetNewPasswordFragmentSpecialInlinedUiViewModelClosure1x1(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
